/*
 * Sends one MyHttpAbst request and always ends with exactly one setData call, passing the reply
 * object, or null on any failure.
 */
package com.brivotra.myhttp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

public class HttpConnect {
	/**
	 * When this system property is set (as "http://127.0.0.1:8080"), it replaces the scheme and
	 * host of every request's URL.
	 */
	public static final String SERVER_PROPERTY = "jiaoling.server";

	/**
	 * Posts abst's params form-encoded to its URL and hands the reply to setData, or null when the
	 * request or the parse fails. Blocks: call it on a worker thread.
	 */
	public static void postStringRequest(MyHttpAbst abst) {
		JSONObject reply = null;
		HttpURLConnection conn = null;
		try {
			String url = abst.getUrl();
			String server = System.getProperty(SERVER_PROPERTY);
			if (server != null) {
				url = server + url.replaceFirst("^[a-zA-Z]+://[^/]+", "");
			}
			StringBuilder body = new StringBuilder();
			JSONObject params = abst.getParams();
			// Keys are joined with & in the order keys() yields them; both keys and values are
			// URL-encoded, so a space becomes a plus sign.
			for (Iterator<String> keys = params.keys(); keys.hasNext();) {
				String key = keys.next();
				body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8"))
						.append('=').append(URLEncoder.encode(params.optString(key), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Fifteen seconds each to connect and to read; a timeout throws and gives null.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.toString().getBytes("UTF-8"));
			}
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			// A status of 400 or more makes getInputStream throw, so such replies also give null.
			try (InputStream in = conn.getInputStream()) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					text.write(buf, 0, n);
				}
			}
			// A reply that is not a single JSON object throws here and also gives null.
			reply = new JSONObject(text.toString("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		abst.setData(reply);
	}
}
