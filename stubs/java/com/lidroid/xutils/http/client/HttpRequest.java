/** Replacement for xUtils 2 (not served here): the request a download sends, a method and a URL. */
package com.lidroid.xutils.http.client;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest {
	private final String method;
	private final String url;

	public HttpRequest(String method, String url) {
		this.method = method;
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	/** Opens an unconnected connection for this request. */
	public HttpURLConnection open() throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		return conn;
	}
}
