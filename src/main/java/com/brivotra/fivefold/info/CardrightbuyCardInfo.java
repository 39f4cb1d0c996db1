/*
 * Requests the user's card purchase records, passing an empty map through Util.getStatisticalData.
 * setData keeps the raw response, reads msg and code, then uses gson to turn data into a list of
 * BuyCardInfo. The two steps sit in separate try blocks, so the list is still parsed when msg or
 * code is missing.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.BuyCardInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CardrightbuyCardInfo extends MyHttpAbst {

    /**
     * Stays null until a response whose data parses as a list; each successful setData replaces it
     * rather than adding to it.
     */
    private List<BuyCardInfo> buyInfos;

    @Override
    public String getUrl() {
        return "https://www.citycard.example/mocuz/card/index.php?/api/user/card_record";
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
                erroCode = Integer.parseInt(js.getString("code"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // The data text is parsed as a JSON array of BuyCardInfo; malformed or non-array
                // data throws before the assignment and leaves buyInfos at its previous value.
                buyInfos = gson.fromJson(js.getString("data"), new TypeToken<List<BuyCardInfo>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public List<BuyCardInfo> getBuyInfos() {
        return buyInfos;
    }

    public void setBuyInfos(List<BuyCardInfo> buyInfos) {
        this.buyInfos = buyInfos;
    }

}
