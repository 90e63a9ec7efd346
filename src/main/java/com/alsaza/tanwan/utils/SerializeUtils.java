/*
 * Makes a copy of an object graph by serializing it to bytes and reading them back, so every
 * object in it must be serializable.
 */
package com.alsaza.tanwan.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Deep copies through Java serialization.
 */
public class SerializeUtils {

	/**
	 * @throws IllegalStateException when obj can't be serialized
	 */
	public static Object deepCopy(Object obj) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(obj);
			// Closing flushes the object stream, so all bytes are in the array before they are
			// read back.
			out.close();
			return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		} catch (Exception e) {
			throw new IllegalStateException("deepCopy failed", e);
		}
	}
}
