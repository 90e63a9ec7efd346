/** Stand-in for ShareSDK's PlatformActionListener, which can't be had here: the result of a platform action. */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

	// Raw HashMap, as ShareActivity's override declares it.
	void onComplete(Platform platform, int action, HashMap res);

	void onError(Platform platform, int action, Throwable t);

	void onCancel(Platform platform, int action);
}
