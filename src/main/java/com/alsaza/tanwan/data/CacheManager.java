/*
 * Two-level string-keyed cache. Memory holds soft references that the garbage collector may clear,
 * and a disk copy is written on a background thread. store puts a value in memory and starts a
 * disk write. getOrLoad checks memory first; on a miss it loads from disk and caches what it got.
 */
package com.alsaza.tanwan.data;

import android.os.Environment;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class CacheManager {
    public static final String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final Map registry = new HashMap();
    /**
     * Maps each key to a SoftReference. An entry can stay in the map after its referent has been
     * collected, and getCached then returns null.
     */
    private static final HashMap softCache = new HashMap();

    public static Object getCached(final String key) {
        if (softCache.containsKey(key)) {
            return ((SoftReference) softCache.get(key)).get();
        }
        return null;
    }

    public static void putCached(final String key, final Object value) {
        if (softCache.containsKey(key)) {
            removeCached(key);
        }
        final SoftReference sr = new SoftReference<Object>(value);
        softCache.put(key, sr);
    }

    public static void removeCached(final String key) {
        if (softCache.containsKey(key)) {
            ((SoftReference) softCache.get(key)).clear();
            softCache.remove(key);
        }
    }

    public static synchronized void saveAsync(final String key, final Object value) {
        // The lock covers only starting the thread, and DiskCache.write runs later. A loadFromDisk
        // right after store can therefore run before the new value has been written.
        new Thread(new SaveTask(key, value)).start();
    }

    public static synchronized Object loadFromDisk(final String key) {
        final SerializableObject sobj = (SerializableObject) DiskCache.read(key);
        return (sobj == null || sobj.value == null) ? null : sobj.value;
    }

    public static void store(final String key, final Object value) {
        putCached(key, value);
        saveAsync(key, value);
    }

    // Memory cache first, then the copy on disk.
    public static synchronized Object getOrLoad(final String key) {
        Object obj = getCached(key);
        if (obj == null) {
            obj = loadFromDisk(key);
            // A null result is cached too. A soft reference to null reads back as null, so the
            // next call goes to disk again.
            putCached(key, obj);
        }
        return obj;
    }
}
