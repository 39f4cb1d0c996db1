/*
 * Emptiness checks that accept null; a string of spaces is not empty.
 */
package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** True for a null or empty list. */
	public static boolean isList(List<?> list) {
		return list == null || list.isEmpty();
	}
}
