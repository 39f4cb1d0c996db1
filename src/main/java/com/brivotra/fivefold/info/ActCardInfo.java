/*
 * Sends the given code to the user code endpoint and keeps the returned expiry. getParams wraps
 * the code in a JSON map and returns it through Util.getStatisticalData. setData stores the raw
 * response in relust, then reads msg, the numeric code, data.end_time and data.end_timestamp in
 * that order. A JSONException at any step leaves the later fields unset.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class ActCardInfo extends MyHttpAbst {

	private String code;

	private String end_time;
	private String end_timestamp;

	public ActCardInfo(String code) {
		this.code = code;
	}

	@Override
	public String getUrl() {
		return "https://www.citycard.example/mocuz/card/index.php?/api/user/code";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("code", code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust = js;
		if (js != null) {
			try {
				errMsg = js.getString("msg");
				// Integer.parseInt throws NumberFormatException, not JSONException, so a
				// non-numeric code is not caught here.
				erroCode = Integer.parseInt(js.getString("code"));
				// Both expiry values are read from the data object as strings; end_timestamp stays
				// text and is not parsed as a number.
				end_time = js.getJSONObject("data").getString("end_time");
				end_timestamp = js.getJSONObject("data").getString("end_timestamp");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getEnd_timestamp() {
		return end_timestamp;
	}

	public void setEnd_timestamp(String end_timestamp) {
		this.end_timestamp = end_timestamp;
	}

}
