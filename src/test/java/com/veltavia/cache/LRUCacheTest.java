package com.veltavia.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.veltavia.common.ServerCache;

import org.junit.Test;

public class LRUCacheTest {

    @Test
    public void keepsRecentObjectsAndDropsTheLeastRecentlyUsedPastItsSize() {
        ServerCache cache = new LRUCache(2);
        cache.storeObjectInCache("a", "apple");
        cache.storeObjectInCache("b", "banana");
        assertEquals("apple", cache.getCachedObject("a"));

        cache.storeObjectInCache("c", "cherry");

        assertNull(cache.getCachedObject("b"));
        assertEquals("apple", cache.getCachedObject("a"));
        assertEquals("cherry", cache.getCachedObject("c"));
    }
}
