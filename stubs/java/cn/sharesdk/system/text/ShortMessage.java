/** Stand-in for ShareSDK's SMS platform, which can't be had here: its name and params type. */
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage {

	public static final String NAME = "ShortMessage";

	public static class ShareParams extends Platform.ShareParams {
	}
}
