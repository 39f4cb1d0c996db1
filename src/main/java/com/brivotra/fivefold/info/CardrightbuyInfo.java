/*
 * Loads one page of the user's purchase records plus a total saved amount. The page string, from
 * the constructor or setPage, is sent as "page" through Util.getStatisticalData. setData reads msg
 * and code, then in a separate block reads the data object, taking save_money first and list
 * second. A bad list therefore still leaves the new save_money in place, while a missing
 * save_money leaves both fields at their previous values.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CardrightbuyInfo extends MyHttpAbst {

    private List<CardBuyInfo> buyInfos;

    /**
     * Kept as the server's string; no number parsing is done here.
     */
    private String save_money;

    /**
     * Sent as given; setPage must be called before the next getParams for a different page to be
     * requested.
     */
    private String page;

    public CardrightbuyInfo(String page) {
        this.page = page;
    }

    @Override
    public String getUrl() {
        return "https://www.citycard.example/mocuz/card/index.php?/api/user/buy_record";
    }

    @Override
    public JSONObject getParams() {
        JSONObject map = new JSONObject();
        try {
            map.put("page", page);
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
                erroCode = Integer.parseInt(js.getString("code"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONObject json = js.getJSONObject("data");
                save_money = json.getString("save_money");
                // Each call replaces buyInfos with only this page's rows, so collecting pages is
                // left to the caller.
                buyInfos = gson.fromJson(json.getString("list"), new TypeToken<List<CardBuyInfo>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    public List<CardBuyInfo> getBuyInfos() {
        return buyInfos;
    }

    public void setBuyInfos(List<CardBuyInfo> buyInfos) {
        this.buyInfos = buyInfos;
    }

    public String getSave_money() {
        return save_money;
    }

    public void setSave_money(String save_money) {
        this.save_money = save_money;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
