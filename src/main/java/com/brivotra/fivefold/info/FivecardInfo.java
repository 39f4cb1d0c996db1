/*
 * Loads card details as one CardInfo object, sending only what Util.getStatisticalData returns for
 * an empty map. setData reads msg, forces erroCode to 0, and uses gson to parse data.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.CardInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class FivecardInfo extends MyHttpAbst {

    private CardInfo cardInfo;

	@Override
	public String getUrl() {
		return "https://www.citycard.example/mocuz/card/index.php?/api/card/info";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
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
            // Set to 0 whatever the server sends; a failed request shows up only as cardInfo
            // staying null or unchanged.
            erroCode = 0;
			try {
				cardInfo = gson.fromJson(js.getString("data"), new TypeToken<CardInfo>(){}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	public CardInfo getCardInfo() {
		return cardInfo;
	}

	public void setCardInfo(CardInfo cardInfo) {
		this.cardInfo = cardInfo;
	}
}
