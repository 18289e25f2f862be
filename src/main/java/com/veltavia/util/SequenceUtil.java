/*
 * Named counters backed by SequenceDao. Each constant registers its sequence when the enum is
 * first used, getNextSequence asks the DAO for the next number, and fromString looks constants up
 * by name.
 */
package com.veltavia.util;

import com.veltavia.dao.SequenceDao;

import java.util.HashMap;
import java.util.Map;

public enum SequenceUtil {

	PixelDB("PixelDB"), CookieDB("CookieDB");

	private String sequenceName;

	private SequenceDao seqDao;

	SequenceUtil(String sequenceName) {
		this.sequenceName = sequenceName;
		seqDao = SequenceDao.INSTANCE();

		// Register the sequence starting at 0.
		seqDao.addNewSequence(sequenceName, 0);
	}

	public String getText() {
		return sequenceName;
	}

	public int getNextSequence() {
		System.out.println("Entering getNextSequence() function ");
		return seqDao.getNextSequence(sequenceName);
	}

	/**
	 * Enum constants are built before this static field, so values() is fully populated here.
	 */
	public static final Map<String, SequenceUtil> sequenceMap = new HashMap<String, SequenceUtil>() {
		private static final long serialVersionUID = 1L;
		{
			for (SequenceUtil handler : SequenceUtil.values()) {
				put(handler.sequenceName, handler);
			}
		}
	};

	/**
	 * Returns null for a null or unknown name.
	 */
	public static SequenceUtil fromString(String sequenceName) {
		SequenceUtil sequence = null;
		if (sequenceName != null) {
			sequence = sequenceMap.get(sequenceName);
		}
		return sequence;
	}

}
