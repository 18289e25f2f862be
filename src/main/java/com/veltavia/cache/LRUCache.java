package com.veltavia.cache;

import com.veltavia.common.ServerCache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keys in the queue run from least recently used at the head to most recently used at the tail.
 * The map holds the values. Each stored key appears in the queue once.
 */
public class LRUCache implements ServerCache {

	private ConcurrentLinkedQueue<String> queue = null;
	private ConcurrentHashMap<String, Object> cacheStorage = null;
	private int maximumCacheSize = 1000;
	
	// Constructor for LRU cache.
	public LRUCache(int size)
	{
		// size is both the eviction bound and the map's initial capacity. It should be at least 1,
		// because with 0 the first store calls queue.remove() on an empty queue.
		maximumCacheSize = size;
		queue = new ConcurrentLinkedQueue<String>();
		cacheStorage = new ConcurrentHashMap<String, Object>(maximumCacheSize);
	}

	/** 
	 * When a key is asked to cache, it is searched in the 
	 * cache storage and if present the value is returned else 
	 * NULL is returned.  
	 */
	@Override
	public Object getCachedObject(String keyOfObject) {

		// For each get operations we keep the recently called
		// key values at the rear end of the queue.
		// if key is present then remove the item from the queue.
		if(queue.remove(keyOfObject))
		{
			// A hit moves the key to the tail. A miss leaves the queue unchanged.
			queue.add(keyOfObject);
		}
		return cacheStorage.get(keyOfObject);
	}


	/** 
	 * A stored key is put at the rear end of the queue, so that it
	 * won't be deleted due to aging. We also age the elements which
	 * are least recently used and remove them from cache if the
	 * upperlimit on cache storage has been reached. 
	 */
	@Override
	public void storeObjectInCache(String keyOfObject, Object objectToStore) {

		String key = "";
		Object existingObj = cacheStorage.get(keyOfObject);
		if(existingObj != null)
		{
			// Storing an equal value returns at once, so it does not refresh the key's recency.
			if(existingObj.equals(objectToStore))
			{
				// store operation is called on the same object.
				return;
			}
			// a new value for a stored key: its old place in the queue goes.
			queue.remove(keyOfObject);
		}
				
		// check for aging
		// if queue size has reached the maximum size 
		// then remove the least recently used key.
		if(queue.size() >= maximumCacheSize)
		{
			// The head is the least recently used key. An updated key has already left the queue
			// above, so replacing a value in a full cache evicts nothing.
			key =queue.remove();
			cacheStorage.remove(key);
		}

		// LRU approach
		// insert the key at the rear end of the queue.
		queue.add(keyOfObject);
		cacheStorage.put(keyOfObject, objectToStore);
	}

}
