/** Stand-in for Vitamio's MediaController, which can't be had here: it is Android's own MediaController. */
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {

	public MediaController(Context context) {
		super(context);
	}
}
