/*
 * Changes the shop admin password and refreshes the session token. getParams sends the new and old
 * passwords together with the sauth of the user held by AppApplication. setData reads msg and
 * code, then data.sauth, and writes that token back into the stored user only when code is 0.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.fivefold.entity.SuserInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class EdpwdInfo extends MyHttpAbst {

	private String old_password;
    private String new_password;

	public EdpwdInfo(String old_password,String new_password) {
        this.new_password  = new_password;
		this.old_password = old_password;
	}

	@Override
	public String getUrl() {
        return "https://www.citycard.example/mocuz/card/index.php?/shopadmin/index/password";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("new_password", new_password);
			map.put("old_password", old_password);
			// Needs AppApplication.getsUserItem() to return a user; a null one would throw
			// NullPointerException, which this catch does not handle.
			map.put("sauth", AppApplication.getsUserItem().getSauth());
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

				// sauth is read before the code check, so a response without a data object jumps
				// to the catch and never updates the stored token, even when code was 0.
				String sauth = js.getJSONObject("data").getString("sauth");
				// Any non-zero code leaves the stored user untouched.
				if(erroCode == 0) {
					SuserInfo suserInfo = AppApplication.getsUserItem();
					suserInfo.setSauth(sauth);
					AppApplication.setsUserItem(suserInfo);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
