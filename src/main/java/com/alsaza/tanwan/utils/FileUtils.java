package com.alsaza.tanwan.utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads and writes text files in UTF-8.
 */
public class FileUtils {

	/**
	 * @return the file's text, "" when it is missing or unreadable
	 */
	public static String readText(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return "";
		}
		try {
			byte[] data = new byte[(int) file.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			in.readFully(data);
			in.close();
			return new String(data, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Replaces the file's content with text.
	 */
	public static void writeText(String path, String text) {
		try {
			FileOutputStream out = new FileOutputStream(path);
			out.write(text.getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
