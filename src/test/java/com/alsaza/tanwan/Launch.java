package com.alsaza.tanwan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.alsaza.tanwan.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app (not a test: run it with `mvn test -Dtest=Launch`). The stub media server
 * stands in for the backend; Robolectric creates App from the manifest and launches
 * MainActivity, and the window is saved to target/screens/main.png once the first video page
 * has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		TestSupport.server();
		TestSupport.setNetwork(ConnectivityManager.TYPE_WIFI);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView videos = activity.findViewById(R.id.video_list);
		TestSupport.waitFor("the first video page", () -> videos.getCount() > 0);
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File out = new File("target/screens/main.png");
		out.getParentFile().mkdirs();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("Screenshot written to " + out.getAbsolutePath());
	}
}
