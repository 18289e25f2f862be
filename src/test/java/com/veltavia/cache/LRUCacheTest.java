/*
 * Checks LRUCache through the ServerCache interface with a capacity of two. A read refreshes an
 * entry's recency, and the least recently used entry is evicted when a third key arrives. Neither
 * a lookup miss nor overwriting a stored key uses up a slot.
 */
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
        // Reading a makes b the least recently used entry, so storing c must evict b and not a.
        assertEquals("apple", cache.getCachedObject("a"));

        cache.storeObjectInCache("c", "cherry");

        assertNull(cache.getCachedObject("b"));
        assertEquals("apple", cache.getCachedObject("a"));
        assertEquals("cherry", cache.getCachedObject("c"));
    }

    @Test
    public void aMissedLookUpOrANewValueForAStoredKeyTakesNoRoom() {
        ServerCache missed = new LRUCache(2);
        missed.storeObjectInCache("a", "apple");
        assertNull(missed.getCachedObject("x"));
        missed.storeObjectInCache("b", "banana");
        assertEquals("apple", missed.getCachedObject("a"));

        ServerCache replaced = new LRUCache(2);
        replaced.storeObjectInCache("a", "apple");
        // Replacing a's value still counts as one entry, so b fits without evicting a, and a keeps
        // its newer value.
        replaced.storeObjectInCache("a", "apricot");
        replaced.storeObjectInCache("b", "banana");
        assertEquals("apricot", replaced.getCachedObject("a"));
        assertEquals("banana", replaced.getCachedObject("b"));
    }
}
