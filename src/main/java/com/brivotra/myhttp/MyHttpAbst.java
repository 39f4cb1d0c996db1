/*
 * HttpConnect calls getUrl and getParams, then setData, which fills these public fields.
 */
package com.brivotra.myhttp;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * One request to the server: where it goes, what it sends, and what it keeps of the reply.
 */
public abstract class MyHttpAbst {
	/** The reply, or null when the request failed. */
	public JSONObject relust;
	public String errMsg;
	/**
	 * Stays 0 when no reply came, so check relust as well.
	 */
	public int erroCode;
	protected Gson gson = new Gson();

	public abstract String getUrl();

	public abstract JSONObject getParams();

	public abstract void setData(JSONObject js);
}
