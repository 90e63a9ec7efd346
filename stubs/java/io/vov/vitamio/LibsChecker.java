/** Stand-in for Vitamio's LibsChecker, which can't be had here: playback uses Android's own player, so no native libraries are needed. */
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

	/** Always true: there are no Vitamio libraries to check. */
	public static boolean checkVitamioLibs(Activity activity) {
		return true;
	}
}
