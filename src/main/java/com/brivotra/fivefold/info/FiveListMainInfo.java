/*
 * Fetches a filtered, paged shop list together with an area list. The six constructor values are
 * sent under page, pagesize, order, level, category and area_id. setData reads the message from
 * errmsg rather than msg, forces erroCode to 0, then parses data.list into FiveShopMainInfo rows
 * and data.area into ShopinfoArea entries. The list is parsed first, so if it fails the areas are
 * not updated either.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.FiveShopMainInfo;
import com.brivotra.fivefold.entity.ShopinfoArea;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FiveListMainInfo extends MyHttpAbst {

	private List<FiveShopMainInfo> fiveShopMainInfos;

    /**
     * All filters are strings sent as given; a null filter is left out of the map, since
     * JSONObject.put with a null value removes the key.
     */
    private String page;
    private String pagesize;
    private String order;
    private String category;
    private String level;
    private String area_id;

    private List<ShopinfoArea> ares;

	public FiveListMainInfo(String page,String pagesize,String order,String category,String level,String area_id) {
        this.page = page;
        this.pagesize = pagesize;
        this.order = order;
        this.category = category;
        this.level = level;
        this.area_id = area_id;
	}

	@Override
	public String getUrl() {
		return "https://www.citycard.example/mocuz/card/index.php?/api/shop/get_list";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
			map.put("pagesize", pagesize);
			map.put("order", order);
			map.put("level", level);
			map.put("category", category);
			map.put("area_id", area_id);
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
				// This endpoint's message key is errmsg; when it is missing, only errMsg is
				// skipped and parsing goes on.
				errMsg = js.getString("errmsg");
			} catch (JSONException e) {
				e.printStackTrace();
			}
            // Set to 0 regardless of the response, so no server-reported failure code ever reaches
            // callers.
            erroCode = 0;
			try {
				JSONObject data = js.getJSONObject("data");
				fiveShopMainInfos = gson.fromJson(data.getString("list"), new TypeToken<List<FiveShopMainInfo>>(){}.getType());
                // Parsed after list; a JSONException or bad syntax in list skips this line and
                // keeps the previous areas.
                ares = gson.fromJson(data.getString("area"), new TypeToken<List<ShopinfoArea>>(){}.getType());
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

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	/**
	 * getCatetory and setCatetory read and write the category filter sent on the next getParams.
	 */
	public String getCatetory() {
		return category;
	}

	public void setCatetory(String category) {
		this.category = category;
	}

    public List<ShopinfoArea> getAres() {
        return ares;
    }

    public void setAres(List<ShopinfoArea> ares) {
        this.ares = ares;
    }
}
