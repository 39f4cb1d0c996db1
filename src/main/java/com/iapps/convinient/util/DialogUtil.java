/*
 * Keeps one shared loading dialog and rebuilds it whenever a different context asks.
 */
package com.iapps.convinient.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.mocuz.jiaoling.R;

/**
 * The one loading dialog, made for the context that asks for it.
 */
public class DialogUtil {
	private static final DialogUtil instance = new DialogUtil();
	private ProgressDialog dialog;
	private Context context;

	public static DialogUtil getInstance() {
		return instance;
	}

	public ProgressDialog getDialog(Context context) {
		// Contexts are compared by identity: a new activity gets a fresh dialog after the old one
		// is closed, while the same activity gets the same dialog back.
		if (this.context != context) {
			dismiss();
			this.context = context;
			dialog = new ProgressDialog(context);
			dialog.setMessage(context.getString(R.string.loading));
		}
		return dialog;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
