/*
 * Checks a finished request and, when it failed, fills the error view it was given.
 */
package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;
import com.mocuz.jiaoling.R;

public class JsonErroMsg {
	private Context context;
	private ErroView erroView;

	public JsonErroMsg(Context context, ErroView erroView) {
		this.context = context;
		this.erroView = erroView;
	}

	/**
	 * True when a reply came and its code is 0; otherwise shows the error view with the server's
	 * message, or the network error when no reply came.
	 */
	public boolean checkJson_new(MyHttpAbst abst) {
		// On success the view is left as it was, so callers hide it themselves.
		if (abst.relust != null && abst.erroCode == 0) {
			return true;
		}
		erroView.setVisibility(View.VISIBLE);
		erroView.showGif(1);
		// A reply with code 1 and message "x" shows "x"; no reply, or an empty message, shows the
		// network error text.
		erroView.getText1().setText(abst.relust == null || StringUtils.isEmpty(abst.errMsg)
				? context.getString(R.string.error_net) : abst.errMsg);
		return false;
	}
}
