/*
 * Checks which ProtocolCallback method a ProtocolTask reaches for each way a request can end, and
 * checks that the fromJson parsers drop incomplete entries. The test implements the callback
 * itself, appending one string per call to calls, so each step's outcome is read by its index.
 * send builds a task with a 5000 timeout and a fixed body asking for one entry from index 0, and
 * await polls until the AsyncTask status is FINISHED. Request counts on the stub server show when
 * nothing was sent.
 */
package com.alsaza.tanwan.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.os.AsyncTask;

import com.alsaza.tanwan.TestSupport;
import com.alsaza.tanwan.data.MusicList;
import com.alsaza.tanwan.data.VideoList;
import com.alsaza.tanwan.stubserver.MediaServer;
import com.alsaza.tanwan.utils.DeviceInfo;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** How a request ends reaches the right ProtocolCallback method; bad entries are skipped. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTaskTest implements ProtocolCallback {
	/**
	 * One entry per callback in call order: none, error, or the reply body as text.
	 */
	private final List<String> calls = new ArrayList<>();
	private MediaServer server;

	@Before
	public void setUp() throws Exception {
		server = TestSupport.prepare(ConnectivityManager.TYPE_WIFI);
	}

	@Override
	public void onNoNetworking() {
		calls.add("none");
	}

	@Override
	public void onSuccess(byte[] data) {
		// The reply bytes are decoded with the platform default charset and checked in outcomes
		// for the Chinese song name.
		calls.add(new String(data));
	}

	@Override
	public void onError() {
		calls.add("error");
	}

	private ProtocolTask send(String url) {
		ProtocolTask task = new ProtocolTask(RuntimeEnvironment.getApplication());
		task.timeout = 5000;
		task.setCallback(this);
		// The arguments, in order, are the URL, a JSON body asking for one entry from index 0, the
		// string Test and the device id.
		task.execute(url, "{\"index\":0,\"num\":1}", "Test", DeviceInfo.getDeviceId());
		return task;
	}

	private void await(ProtocolTask task) throws Exception {
		// AsyncTask sets FINISHED only after the task's result or cancellation has been delivered.
		TestSupport.waitFor("the task", () -> task.getStatus() == AsyncTask.Status.FINISHED);
	}

	@Test
	public void outcomes() throws Exception {
		await(send("http://media.example/app/music.php"));
		assertTrue(calls.get(0), calls.get(0).contains("\"name\":\"雨后\""));
		// An unknown path on the server ends in onError.
		await(send("http://media.example/app/nothing.php"));
		assertEquals("error", calls.get(1));
		// holdMedia keeps the server from answering media requests, so the task waits there with
		// its requester set.
		server.holdMedia();
		ProtocolTask held = send("http://media.example/files/m3.mp3");
		TestSupport.waitFor("the held reply", () -> server.requestCount("/m3.mp3") == 1 && held.requester != null);
		Thread.sleep(300);
		// onCancelled aborts the HTTP request; once the server releases, the task finishes with no
		// callback, so calls stays at two.
		held.onCancelled();
		assertTrue(held.requester.isAborted());
		server.releaseMedia();
		await(held);
		assertEquals(2, calls.size());
		// With the network set to -1 the task calls onNoNetworking without sending anything, as
		// the unchanged .php count shows.
		TestSupport.setNetwork(-1);
		int sent = server.requestCount(".php");
		await(send("http://media.example/app/music.php"));
		assertEquals("none", calls.get(2));
		assertEquals(sent, server.requestCount(".php"));
		// A null URL ends in onError.
		await(send(null));
		assertEquals("error", calls.get(3));
	}

	@Test
	public void fromJsonSkipsIncomplete() throws Exception {
		String video = "{\"id\":2,\"name\":\"a\",\"picurl\":\"p\",\"srcurl\":\"s\",\"recommend\":\"r\",\"time\":\"9\","
				+ "\"size\":\"1\",\"style\":\"x\",\"liker\":1,\"createtime\":\"c\"}";
		String song = "{\"id\":3,\"name\":\"b\",\"singer\":\"g\",\"picurl\":\"p\",\"srcurl\":\"s\",\"lrcurl\":\"l\","
				+ "\"recommend\":\"r\",\"style\":\"x\",\"liker\":1,\"createtime\":\"c\"}";
		// Of three videos only the first is complete; one has no name and one has a null size, so
		// one entry, id 2, is left.
		VideoList videos = VideoList.fromJson(new JSONArray("[" + video + "," + video.replace("\"name\":\"a\",", "")
				+ "," + video.replace("\"size\":\"1\"", "\"size\":null") + "]"));
		assertEquals(1, videos.getList().size());
		assertEquals(2, videos.getList().get(0).getId());
		// Of four songs only the second is complete; the others lack singer, lrcurl or createtime.
		MusicList songs = MusicList.fromJson(new JSONArray("[" + song.replace("\"singer\":\"g\",", "") + "," + song + ","
				+ song.replace("\"lrcurl\":\"l\",", "") + "," + song.replace(",\"createtime\":\"c\"", "") + "]"));
		assertEquals(1, songs.getList().size());
		assertEquals(3, songs.getList().get(0).getId());
	}
}
