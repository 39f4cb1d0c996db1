/*
 * Collects a phone number and an address in a dialog prefilled from the "jiaoling" preferences
 * file. On submit it checks the phone, saves both values back and passes them to the
 * CallBackForDialog. The constructor calls show(), which runs onCreate, so toMy, shared and
 * windowWidth must be set before that call.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.jiaoling.R;

public class DuiHuanDialog extends Dialog {
	private TextView dh_submit;
	private LinearLayout dh_close;
	public Context context;
	private CallBackForDialog myCallBack;
	private EditText dh_telnum;
	private String telNum,adress;
	private EditText dh_adress;
	public int windowWidth = 0;
	private Toast_Dialog_My toMy;
	public SharedPreferences shared;

	public DuiHuanDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		toMy = new Toast_Dialog_My(context);
		shared = context.getSharedPreferences("jiaoling",
				Context.MODE_PRIVATE);
		// Holds the display width in pixels. onCreate uses it as the content width, so the dialog
		// spans the screen.
		windowWidth = context.getResources().getDisplayMetrics().widthPixels;
		show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.duihuan_dialog, null);
		this.setContentView(v, new ViewGroup.LayoutParams(
				windowWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dh_submit = (TextView) v.findViewById(R.id.dh_submit);
		dh_close = (LinearLayout) v.findViewById(R.id.dh_close);
		dh_telnum = (EditText) v.findViewById(R.id.dh_telnum);
		dh_adress=(EditText) v.findViewById(R.id.dh_adress);
		telNum=shared.getString("jiaoling_spdhtelnum", "");
		// The cursor moves to the end of the restored number so typing continues after it.
		if(!StringUtils.isEmpty(telNum)){
			dh_telnum.setText(telNum);
			try {
				dh_telnum.setSelection(telNum.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		adress=shared.getString("jiaoling_spdhadress", "");
		if(!StringUtils.isEmpty(adress)){
			dh_adress.setText(adress);
		}
		dh_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				telNum=dh_telnum.getText().toString();
				if(StringUtils.isEmpty(telNum)){
					toMy.toshow("手机号不能为空");
					return;
				}
				
				// Empty input is rejected first, so checkPhoneNumStrict only sees non-empty text.
				// The address is never checked and may be saved empty.
				if(!Util.checkPhoneNumStrict(telNum)){
					toMy.toshow("请输入正确的手机号");
					return;
				}
				
				adress=dh_adress.getText().toString();
				
				// The dialog closes before saving. commit writes synchronously, so both values are
				// stored before yes_click runs, and an exception thrown by the callback is printed
				// and swallowed.
				dismiss();
				SharedPreferences.Editor editor=shared.edit();
				editor.putString("jiaoling_spdhtelnum", telNum);
				editor.putString("jiaoling_spdhadress", adress);
				editor.commit();
				try {
					if (myCallBack != null) {
						myCallBack.yes_click(telNum,adress);
					}
				} catch (Exception e) {

					e.printStackTrace();
				}
			}
		});
		// Closing only dismisses: nothing is saved and no callback is made.
		dh_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});
	}
}
