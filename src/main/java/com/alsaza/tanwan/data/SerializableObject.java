/*
 * Serializable envelope pairing a cache key with its value. SaveTask writes it, and loadFromDisk
 * unwraps value.
 */
package com.alsaza.tanwan.data;

import java.io.Serializable;

public class SerializableObject implements Serializable {
    public String key;
    public Object value;

    public SerializableObject(final String key, final Object value) {
        super();
        this.key = key;
        this.value = value;
    }
}
