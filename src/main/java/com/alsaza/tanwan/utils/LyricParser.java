package com.alsaza.tanwan.utils;

/**
 * Lyrics: the text of an LRC file without its tags.
 */
public class LyricParser {

	/**
	 * Strips the leading [..] tags of each line (a line may carry several time tags); lines left
	 * empty, such as [ti:..] metadata, are skipped.
	 *
	 * @return the lines joined by "\n", "" when the file is missing
	 */
	public static String parseLyric(String path) {
		StringBuilder sb = new StringBuilder();
		for (String line : FileUtils.readText(path).split("\r?\n")) {
			String text = line.replaceFirst("^(\\s*\\[[^\\]]*\\])+", "").trim();
			if (text.length() > 0) {
				sb.append(sb.length() > 0 ? "\n" : "").append(text);
			}
		}
		return sb.toString();
	}
}
