/**
 * Replacement for xUtils 2 (not served here): downloads a request's body to a file on a worker
 * thread, reporting progress to its RequestCallBack. With autoResume and a partial file present it
 * asks for the rest ("Range: bytes=len-") and appends when the server replies 206, starting over on
 * a 200.
 */
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpHandler implements Runnable {

	public enum State {
		WAITING(0), STARTED(1), LOADING(2), FAILURE(3), CANCELLED(4), SUCCESS(5);

		private final int value;

		State(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}

		/** An unknown code reads as FAILURE, so the row is retried. */
		public static State valueOf(int value) {
			for (State s : values()) {
				if (s.value == value) {
					return s;
				}
			}
			return FAILURE;
		}
	}

	/** At most three downloads at a time; daemon threads, so they never hold the process up. */
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
		Thread t = new Thread(r, "download");
		t.setDaemon(true);
		return t;
	});

	private final HttpRequest request;
	private final File target;
	private final boolean autoResume;
	private final RequestCallBack<File> callBack;
	private boolean cancelled;
	private volatile HttpURLConnection conn;

	public HttpHandler(HttpRequest request, String target, boolean autoResume,
			RequestCallBack<File> callBack) {
		this.request = request;
		this.target = new File(target);
		this.autoResume = autoResume;
		this.callBack = callBack;
	}

	public void start() {
		EXECUTOR.execute(this);
	}

	/** Once this returns the file is not written again and only onCancelled follows. */
	public void cancel() {
		synchronized (this) {
			cancelled = true;
		}
		HttpURLConnection c = conn;
		if (c != null) {
			c.disconnect();
		}
	}

	private synchronized boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void run() {
		if (isCancelled()) {
			callBack.onCancelled();
			return;
		}
		try {
			long done = autoResume && target.isFile() ? target.length() : 0;
			conn = request.open();
			if (done > 0) {
				conn.setRequestProperty("Range", "bytes=" + done + "-");
			}
			int code = conn.getResponseCode();
			if (code == 416 && done > 0) {
				// nothing left past the partial file: it is already whole
				callBack.onSuccess(target);
				return;
			}
			if (code == HttpURLConnection.HTTP_OK) {
				done = 0;
			} else if (code != HttpURLConnection.HTTP_PARTIAL || done == 0) {
				throw new IOException("HTTP " + code + " for " + request.getUrl());
			}
			long length = conn.getContentLengthLong();
			long total = length < 0 ? -1 : done + length;
			target.getAbsoluteFile().getParentFile().mkdirs();
			FileOutputStream file;
			synchronized (this) {
				if (cancelled) {
					throw new IOException("cancelled");
				}
				// opened (and, on a 200, emptied) only while not cancelled
				file = new FileOutputStream(target, done > 0);
			}
			byte[] buf = new byte[8192];
			try (FileOutputStream out = file; InputStream in = conn.getInputStream()) {
				callBack.onLoading(total, done);
				int n;
				while ((n = in.read(buf)) != -1) {
					synchronized (this) {
						if (cancelled) {
							break;
						}
						out.write(buf, 0, n);
					}
					done += n;
					callBack.onLoading(total, done);
				}
			}
			if (isCancelled()) {
				callBack.onCancelled();
			} else if (total >= 0 && done < total) {
				throw new IOException("connection closed at " + done + " of " + total);
			} else {
				callBack.onSuccess(target);
			}
		} catch (IOException e) {
			if (isCancelled()) {
				callBack.onCancelled();
			} else {
				callBack.onFailure(e);
			}
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
