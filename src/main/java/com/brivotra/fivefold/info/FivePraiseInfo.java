/*
 * Sends a praise for the shop with the given sid and records the server's msg and numeric code; no
 * data payload is read.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class FivePraiseInfo extends MyHttpAbst {

    private String sid;

	public FivePraiseInfo(String sid) {
        this.sid = sid;
	}

	@Override
	public String getUrl() {
		return "https://www.citycard.example/mocuz/card/index.php?/api/shop/praise";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("sid", sid);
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
                // Reached only if msg was found; a missing msg leaves erroCode at its previous
                // value.
                erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
