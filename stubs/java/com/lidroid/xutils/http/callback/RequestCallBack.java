/**
 * Replacement for xUtils 2 (not served here): what an HttpHandler reports. All calls come on the
 * download thread.
 */
package com.lidroid.xutils.http.callback;

public abstract class RequestCallBack<T> {

	/** total is -1 when the server does not give the length. */
	public void onLoading(long total, long current) {
	}

	public abstract void onSuccess(T result);

	public abstract void onFailure(Exception error);

	public void onCancelled() {
	}
}
