/*
 * Contract for storing objects under string keys and fetching them back.
 */
package com.veltavia.common;

public interface ServerCache {

    public void storeObjectInCache(String key, Object obj);

    public Object getCachedObject(String key);

}
