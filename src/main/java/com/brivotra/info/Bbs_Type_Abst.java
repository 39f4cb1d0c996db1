/*
 * Forum request: it sends the type with the shared platform field, and setData keeps the reply,
 * its message and code, and the entries.
 */
package com.brivotra.info;

import com.Tools.UtilTool.Util;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the forum's entries of one type.
 */
public class Bbs_Type_Abst extends MyHttpAbst {

	/**
	 * Gson reads JSON numbers in these maps as Double, so 17 comes back as 17.0.
	 */
	public List<Map<String, Object>> dataList;

	private int type;

	public Bbs_Type_Abst(int type) {
		this.type = type;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.forum_thread;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		// Kept even when null, so callers can tell a failed request.
		relust = js;
		if (js != null) {
			try {
				// A missing key throws and skips the later fields: without "data", dataList stays
				// null.
				errMsg = js.getString("msg");
				erroCode = Integer.parseInt(js.getString("code"));
				dataList = gson.fromJson(js.getString("data"), new TypeToken<List<Map<String, Object>>>(){}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
