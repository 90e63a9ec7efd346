package com.alsaza.tanwan.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文本文件读写 (UTF-8).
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
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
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
			Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
