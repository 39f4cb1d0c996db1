/*
 * Holds a strict phone check and the fields shared by every request.
 */
package com.Tools.UtilTool;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/** A mainland mobile number: 11 digits, 1, then 3 to 9, then 9 more. */
	public static boolean checkPhoneNumStrict(String num) {
		// matches needs the whole string to fit, so an extra digit or a plus sign fails; null
		// gives false.
		return num != null && num.matches("1[3-9]\\d{9}");
	}

	/** Adds the fields that every request carries to map, and returns it. */
	public static JSONObject getStatisticalData(JSONObject map) {
		try {
			map.put("platform", "android");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
