/**
 * Stand-in for ShareSDK's Platform, which can't be had here: share keeps the params it was given
 * and reports a done share (action 9) to its listener.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {

	public static final int SHARE_WEBPAGE = 1;

	/** What is handed over for one share, each setter's value kept under its own key. */
	public static class ShareParams {
		private final HashMap<String, Object> values = new HashMap<String, Object>();

		public Object get(String key) {
			return values.get(key);
		}

		public void setShareType(int shareType) {
			values.put("shareType", shareType);
		}

		public void setTitle(String title) {
			values.put("title", title);
		}

		public void setTitleUrl(String titleUrl) {
			values.put("titleUrl", titleUrl);
		}

		public void setUrl(String url) {
			values.put("url", url);
		}

		public void setSite(String site) {
			values.put("site", site);
		}

		public void setSiteUrl(String siteUrl) {
			values.put("siteUrl", siteUrl);
		}

		public void setImageData(Bitmap imageData) {
			values.put("imageData", imageData);
		}

		public void setText(String text) {
			values.put("text", text);
		}

		public void setImagePath(String imagePath) {
			values.put("imagePath", imagePath);
		}

		public void setImageUrl(String imageUrl) {
			values.put("imageUrl", imageUrl);
		}
	}

	private PlatformActionListener listener;
	private ShareParams shareParams;

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public ShareParams getShareParams() {
		return shareParams;
	}

	public void share(ShareParams params) {
		shareParams = params;
		if (listener != null) {
			listener.onComplete(this, 9, new HashMap<String, Object>());
		}
	}
}
