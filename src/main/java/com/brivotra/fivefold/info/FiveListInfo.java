/*
 * Fetches the detail of one shop for a given date. sid and date go into the map passed through
 * Util.getStatisticalData. setData keeps the response, reads msg, sets erroCode to 0 whatever the
 * server sent, and uses gson to parse data as a single FiveShopInfo.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.FiveShopInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class FiveListInfo extends MyHttpAbst {

	private FiveShopInfo ShopInfos;

    private String sid;
    private String date;

	public FiveListInfo(String sid,String date) {
        this.sid = sid;
        this.date = date;
	}

	@Override
	public String getUrl() {
		return "https://www.citycard.example/mocuz/card/index.php?/api/shop/detail";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("sid", sid);
			map.put("date", date);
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
			} catch (JSONException e) {
				e.printStackTrace();
			}
            // Success is assumed once any response arrives; callers can see a failure only as
            // ShopInfos being null or unchanged.
            erroCode = 0;
			try {
				// data must be one JSON object; a parse failure leaves ShopInfos as it was.
				ShopInfos = gson.fromJson(js.getString("data"), new TypeToken<FiveShopInfo>(){}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	public FiveShopInfo getShopInfos() {
		return ShopInfos;
	}

	public void setShopInfos(FiveShopInfo shopInfos) {
		this.ShopInfos = shopInfos;
	}

}
