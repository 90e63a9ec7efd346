/**
 * Stand-in for the app's media backend, which can't be had here: on loopback, reached as the JVM's
 * HTTP proxy so the code's URLs stay. video.php / music.php {"index":i,"num":n} answer the first n
 * entries of /media/catalog.json with id above i; like.php {"type","id"} raises that entry's liker;
 * /files/<name> serves /media/files/<name> (media files honour "Range: bytes=N-").
 */
package com.alsaza.tanwan.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the catalog once, at construction, with regular expressions instead of a JSON parser, so
 * only flat objects with string or integer values are picked up. Requests are then served on an
 * eight-thread daemon pool, and the catalog map itself is the lock for listing, liking and
 * liker(). Any request method is accepted, and its body is parsed the same way.
 */
public class MediaServer {
	private static final Pattern LIST = Pattern.compile("\"(video|music)\"\\s*:\\s*\\[(.*?)\\]", Pattern.DOTALL);
	private static final Pattern ENTRY = Pattern.compile("\\{(.*?)\\}", Pattern.DOTALL);
	private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|-?\\d+)");
	private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

	private final HttpServer server;
	/** type ("video"/"music") -> id -> field -> raw JSON value; guarded by itself */
	private final Map<String, TreeMap<Integer, Map<String, String>>> catalog = new HashMap<>();
	private final Queue<String> paths = new ConcurrentLinkedQueue<>();
	/** Open (count 0) unless holdMedia() was called. */
	private volatile CountDownLatch gate = new CountDownLatch(0);

	private MediaServer() throws IOException {
		String text = new String(resource("/media/catalog.json"), StandardCharsets.UTF_8);
		Matcher list = LIST.matcher(text);
		while (list.find()) {
			TreeMap<Integer, Map<String, String>> entries = new TreeMap<>();
			Matcher entry = ENTRY.matcher(list.group(2));
			while (entry.find()) {
				Map<String, String> fields = fields(entry.group(1));
				entries.put(Integer.parseInt(fields.get("id")), fields);
			}
			catalog.put(list.group(1), entries);
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
			Thread t = new Thread(r, "media-server");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(pool);
		server.createContext("/", this::handle);
	}

	/** Starts a server on a free loopback port. */
	public static MediaServer start() {
		try {
			MediaServer s = new MediaServer();
			s.server.start();
			return s;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Makes this JVM's HTTP connections go through this server. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** Requests so far whose path ends with the suffix. */
	public int requestCount(String pathSuffix) {
		return (int) paths.stream().filter(p -> p.endsWith(pathSuffix)).count();
	}

	/** The entry's current like count, or -1 when there is no such entry. */
	public int liker(String type, int id) {
		synchronized (catalog) {
			Map<String, String> e = entry(type, id);
			return e == null ? -1 : Integer.parseInt(e.get("liker"));
		}
	}

	/** Media file responses stop half way until releaseMedia() (at most 10 s). */
	public void holdMedia() {
		if (gate.getCount() == 0) gate = new CountDownLatch(1);
	}

	public void releaseMedia() {
		gate.countDown();
	}

	private void handle(HttpExchange ex) throws IOException {
		// A proxied request carries an absolute URI; only its path matters.
		String path = ex.getRequestURI().getPath();
		paths.add(path);
		try {
			Map<String, String> req = fields(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			if (path.endsWith("/video.php") || path.endsWith("/music.php")) {
				int index = Integer.parseInt(req.getOrDefault("index", "0"));
				int num = Integer.parseInt(req.getOrDefault("num", "0"));
				StringJoiner out = new StringJoiner(",", "[", "]");
				synchronized (catalog) {
					for (Map<String, String> e : catalog.get(path.endsWith("/video.php") ? "video" : "music")
							.tailMap(index, false).values()) {
						// num counts down, so a zero or negative num gives an empty list.
						if (num-- <= 0) break;
						out.add(toJson(e));
					}
				}
				send(ex, 200, out.toString());
			} else if (path.endsWith("/like.php")) {
				Map<String, String> e;
				synchronized (catalog) {
					e = entry(req.getOrDefault("type", "").replace("\"", ""), Integer.parseInt(req.getOrDefault("id", "-1")));
					if (e != null) e.put("liker", String.valueOf(Integer.parseInt(e.get("liker")) + 1));
				}
				if (e == null) ex.sendResponseHeaders(404, -1);
				else send(ex, 200, "{\"result\":\"ok\"}");
			} else if (path.startsWith("/files/")) {
				sendFile(ex, path.substring("/files/".length()));
			} else {
				ex.sendResponseHeaders(404, -1);
			}
		} catch (RuntimeException e) {
			ex.sendResponseHeaders(400, -1);
		} finally {
			ex.close();
		}
	}

	private void sendFile(HttpExchange ex, String name) throws IOException {
		byte[] data = resource("/media/files/" + name);
		if (data == null) {
			ex.sendResponseHeaders(404, -1);
			return;
		}
		boolean media = !name.endsWith(".png") && !name.endsWith(".lrc");
		ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
				: name.endsWith(".lrc") ? "text/plain; charset=utf-8" : "application/octet-stream");
		ex.getResponseHeaders().set("Accept-Ranges", "bytes");
		String range = ex.getRequestHeaders().getFirst("Range");
		Matcher m = RANGE.matcher(range == null ? "" : range);
		int from = 0;
		if (m.matches()) {
			// Only the open-ended form bytes=N- is recognised; any other Range value gets the
			// whole file with a 200.
			from = Integer.parseInt(m.group(1));
			if (from >= data.length) {
				ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
				ex.sendResponseHeaders(416, -1);
				return;
			}
			ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
		}
		ex.sendResponseHeaders(m.matches() ? 206 : 200, data.length - from);
		OutputStream out = ex.getResponseBody();
		CountDownLatch held = gate;
		// While the gate is closed, a media file sends its first half and then waits: for 100
		// bytes from 0, bytes 0-49 go out, then the rest follows on release or after the 10 s
		// timeout.
		if (media && held.getCount() > 0) {
			int half = from + (data.length - from) / 2;
			out.write(data, from, half - from);
			out.flush();
			try {
				held.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				return; // stopped
			}
			from = half;
		}
		out.write(data, from, data.length - from);
	}

	private static void send(HttpExchange ex, int code, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(code, body.length);
		ex.getResponseBody().write(body);
	}

	private Map<String, String> entry(String type, int id) {
		TreeMap<Integer, Map<String, String>> entries = catalog.get(type);
		return entries == null ? null : entries.get(id);
	}

	/** The fields of one flat JSON object, values kept as raw JSON (strings with their quotes). */
	private static Map<String, String> fields(String object) {
		Map<String, String> fields = new LinkedHashMap<>();
		Matcher m = FIELD.matcher(object);
		while (m.find()) fields.put(m.group(1), m.group(2));
		return fields;
	}

	private static String toJson(Map<String, String> fields) {
		StringJoiner out = new StringJoiner(",", "{", "}");
		fields.forEach((k, v) -> out.add("\"" + k + "\":" + v));
		return out.toString();
	}

	private static byte[] resource(String name) throws IOException {
		try (InputStream in = MediaServer.class.getResourceAsStream(name)) {
			return in == null ? null : in.readAllBytes();
		}
	}
}
