/*
 * Fetches one page of shops for a given date. page, pagesize and date go into the map passed
 * through Util.getStatisticalData. setData reads errmsg, forces erroCode to 0, and parses data
 * directly as a list of FiveShopMainInfo.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.FiveShopMainInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FivePreferentialInfo extends MyHttpAbst {

	private List<FiveShopMainInfo> fiveShopMainInfos;

    private String page;
    private String pagesize;
    /**
     * Has no getter or setter, so unlike page and pagesize it is fixed at construction.
     */
    private String date;

	public FivePreferentialInfo(String page, String pagesize, String date) {
		this.page = page;
        this.pagesize = pagesize;
        this.date = date;
	}

	@Override
	public String getUrl() {
		return "https://www.citycard.example/mocuz/card/index.php?/api/shop/get_level2_list";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
			map.put("pagesize", pagesize);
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
				errMsg = js.getString("errmsg");
			} catch (JSONException e) {
				e.printStackTrace();
			}
            // Success is assumed whenever a response arrives; callers judge the outcome by the
            // list alone.
            erroCode = 0;
			try {
				// Unlike FiveListMainInfo, data here is the array itself rather than an object
				// holding list; a parse failure keeps the previous list.
				fiveShopMainInfos = gson.fromJson(js.getString("data"), new TypeToken<List<FiveShopMainInfo>>(){}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	public List<FiveShopMainInfo> getFiveShopMainInfos() {
		return fiveShopMainInfos;
	}

	public void setFiveShopMainInfos(List<FiveShopMainInfo> fiveShopMainInfos) {
		this.fiveShopMainInfos = fiveShopMainInfos;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getPagesize() {
		return pagesize;
	}

	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}

}
