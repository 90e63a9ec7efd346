package com.alsaza.tanwan.data;

import com.alsaza.tanwan.utils.StoragePaths;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A disk cache: one serialized object per key, in the file StoragePaths.dataDir + key.
 */
public class DiskCache {

	public static void write(String key, Object obj) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(StoragePaths.dataDir + key))) {
			out.writeObject(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return the stored object, null when the file is missing or unreadable
	 */
	public static Object read(String key) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(StoragePaths.dataDir + key))) {
			return in.readObject();
		} catch (Exception e) {
			return null;
		}
	}
}
