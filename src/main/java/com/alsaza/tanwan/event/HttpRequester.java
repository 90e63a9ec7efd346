package com.alsaza.tanwan.event;

import android.content.Context;

import com.alsaza.tanwan.utils.ContextHolder;
import com.alsaza.tanwan.utils.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP requests over HttpURLConnection. Packet types: 4 ok (HTTP 200), 5 error reply, 7 no network,
 * 10 host unreachable, timeout or I/O failure.
 */
public class HttpRequester {
	private final Context context;
	private volatile HttpURLConnection connection;
	private volatile boolean aborted;

	/** ctx may be null (a page asks before it is attached); the held application context serves then. */
	public HttpRequester(Context ctx) {
		context = ctx != null ? ctx : ContextHolder.getContext();
	}

	/** POST of body. A timeout of 0 means none. */
	public Packet request(String url, byte[] body, HashMap<String, String> headers, int timeout) {
		return send(url, body, headers, timeout);
	}

	/** GET. A timeout of 0 means none. */
	public Packet request(String url, HashMap<String, String> headers, int timeout) {
		return send(url, null, headers, timeout);
	}

	private Packet send(String url, byte[] body, HashMap<String, String> headers, int timeout) {
		if ("none".equals(DeviceInfo.getNetworkType(context))) {
			return new Packet(7, null);
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			connection = conn;
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			for (Map.Entry<String, String> header : headers.entrySet()) {
				conn.setRequestProperty(header.getKey(), header.getValue());
			}
			if (body != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = conn.getResponseCode();
			InputStream in = code == 200 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; in != null && (n = in.read(buf)) != -1;) {
				data.write(buf, 0, n);
			}
			return new Packet(code == 200 ? 4 : 5, data.toByteArray());
		} catch (IOException e) {
			return new Packet(10, null);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Disconnects the request in flight, if any, on a thread of its own: disconnect waits for a
	 * read in progress, which must not hold up the caller.
	 */
	public void cancel() {
		aborted = true;
		HttpURLConnection conn = connection;
		if (conn != null) {
			new Thread(conn::disconnect).start();
		}
	}

	public boolean isAborted() {
		return aborted;
	}
}
