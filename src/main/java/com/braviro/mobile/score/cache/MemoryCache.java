package com.braviro.mobile.score.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * An in-memory map whose entries expire: each value is kept for the time it was put with, and a
 * read after that finds nothing (rrorg.TimedCache's response cache, ViewMetrics' measurements).
 */
public class MemoryCache<K, V> {

    private static final class Entry<V> {
        final V value;
        final long expiresAt;

        Entry(V value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    private final ConcurrentHashMap<K, Entry<V>> entries = new ConcurrentHashMap<>();

    public void put(K key, V value, long duration, TimeUnit unit) {
        if (key == null || value == null) return;
        entries.put(key, new Entry<>(value, System.currentTimeMillis() + unit.toMillis(duration)));
    }

    /** The value kept under the key, or null when there is none or it has expired. */
    public V get(K key) {
        if (key == null) return null;
        Entry<V> entry = entries.get(key);
        if (entry == null) return null;
        if (System.currentTimeMillis() >= entry.expiresAt) {
            entries.remove(key, entry);
            return null;
        }
        return entry.value;
    }
}
