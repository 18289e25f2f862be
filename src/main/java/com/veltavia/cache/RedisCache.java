package com.veltavia.cache;

import com.veltavia.common.ServerCache;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.exceptions.JedisConnectionException;

public class RedisCache implements ServerCache {

	private static final Logger LOGGER = LoggerFactory.getLogger(RedisCache.class);
	
	// A pool of jedis connections are stored in this pool object.
	// The cache uses these connections to perform caching operations.
	private JedisPool jedisPool = null;
	
	public RedisCache(String hostname,int maxActiveConnections)
	{
		try {
			// This is to create and initialize a pool of Jedis connections. 
			// Number of connections will be determined by the second parameter in this constructor.
			JedisPoolConfig config = new JedisPoolConfig();
			config.setMaxActive(maxActiveConnections);
			config.setTestOnBorrow(true);

			jedisPool = new JedisPool(config,hostname);
		} catch (JedisConnectionException ex) {
			LOGGER.error("Error connecting to redis server..Caching is not possible");
		}
	}
	
	/** 
	 * Implementation of {@inheritDoc}
	 */
	@Override
	public void storeObjectInCache(String keyOfObject,Object objectToStore)
	{
		Jedis jedis = null;
		
		// retrieve a resource from the pool and store the provided value there.
		try {
			jedis = jedisPool.getResource();
			jedis.hmset(keyOfObject, (HashMap) objectToStore);
		} finally {
			if (jedis != null)
			{				
				jedisPool.returnResource(jedis);
			}
		}
	}

	/** 
	 * Implementation of {@inheritDoc}
	 */
	@Override
	public Object getCachedObject(String keyOfObject)
	{
		Jedis jedis = null;
		Map<String,String> map = null;
		try {
			jedis = jedisPool.getResource();
			map = jedis.hgetAll(keyOfObject);
		} finally {
			if (jedis != null)
			{	
				jedisPool.returnResource(jedis);
			}
		}
		return map;
	}

}
