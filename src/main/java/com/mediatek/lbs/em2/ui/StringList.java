/*
 * Holds up to a fixed number of strings, discarding the oldest first, and joins them in insertion
 * order.
 */
package com.mediatek.lbs.em2.ui;

import java.util.Vector;

public class StringList {
	/**
	 * Capacity should be at least 1, or the first add calls remove(0) on an empty Vector and
	 * throws.
	 */
	public StringList(int stringNum) {
		mNum = stringNum;
	}
	
	public StringList() {
		this(16);
	}
	
	private Vector<String> mStrList = new Vector<String>();
	private int mNum = 0;

	public void add(String item) {
		// Trims once size reaches mNum, so at most mNum entries stay, e.g. 16 by default.
		if (mStrList.size() >= mNum) {
			mStrList.remove(0);
		}
		mStrList.add(item);
	}
	
	/**
	 * Joins without separators, oldest first; an empty list gives an empty string, and toString
	 * gives the same text.
	 */
	public String get() {
		String result = new String();
		for(String s : mStrList) {
		    result += s;
		}
		return result;
	}
	
	public void clear() {
		mStrList.clear();
	}
	
	@Override
	public String toString() {
		String result = new String();
		for(String s : mStrList) {
		    result += s;
		}
		return result;
	}
}
