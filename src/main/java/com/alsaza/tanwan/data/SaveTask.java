/*
 * Runnable that wraps a key and value in a SerializableObject and passes it to DiskCache.write on
 * whatever thread runs it.
 */
package com.alsaza.tanwan.data;

class SaveTask implements Runnable {
    private final String key;
    private final Object value;

    SaveTask(final String key, final Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        final SerializableObject obj = new SerializableObject(this.key, this.value);
        DiskCache.write(this.key, obj);
    }
}
