/*
 * Confirmation dialog with a title, a message, yes and no buttons and a toggle row. On yes it
 * reports the toggle to CallBackDialog as "1" or "0"; on no it sends an empty string. The
 * constructor calls show(), which runs onCreate, so the views are bound by the time construction
 * returns. That binding is what lets setTwo_btn, setMyTitile and setMyContent be called right
 * afterwards.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.jiaoling.R;

public class Game_DelApk_Dialog extends Dialog {
	public Context context;
	private CallBackDialog callBackDialog;
	private TextView ye_btn,no_btn,msg_img;
	private TextView  msg_title,msg_neirong;
	private LinearLayout msg_select;
	private boolean selectFlag=true;
	
	public Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// Overrides the field's true default before onCreate runs, so the toggle always starts
		// off.
		selectFlag=false;
		show();
	}

	public void setCallBackDialog(CallBackDialog callBackDialog) {
		this.callBackDialog = callBackDialog;
	}
	
	public void setTwo_btn(String yesBtn,String NoBton){
		ye_btn.setText(yesBtn);
		no_btn.setText(NoBton);
	}
	
	public void setMyTitile(String MsgTitle){
		msg_title.setText(MsgTitle);
	}
	
	public void setMyContent(String MsgContent){
		// Text that StringUtils.isEmpty rejects clears the message instead of being passed to
		// setText.
		if(StringUtils.isEmpty(MsgContent)){
			msg_neirong.setText("");
		}else{
			msg_neirong.setText(MsgContent);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.delapk_dialog, null);
		this.setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		ye_btn=(TextView) v.findViewById(R.id.ye_btn);
		no_btn=(TextView) v.findViewById(R.id.no_btn);
		msg_img=(TextView) v.findViewById(R.id.msg_img);
		msg_title=(TextView) v.findViewById(R.id.msg_title);
		msg_select = (LinearLayout) v.findViewById(R.id.msg_select);
		msg_neirong=(TextView) v.findViewById(R.id.msg_neirong);
		msg_select.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Each tap flips selectFlag and swaps the icon to match. The flag, not the icon,
				// is what the yes button reports.
				if(selectFlag){
					selectFlag=false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				}else{
					selectFlag=true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
			}
		});
		
		ye_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Both buttons dismiss before calling back, and do only that when no callback has
				// been set.
				dismiss();
				if (callBackDialog != null) {
					callBackDialog.yes_btn(selectFlag?"1":"0");
				}
			}
		});
		
		no_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dismiss();
				if (callBackDialog != null) {
					callBackDialog.no_btn("");
				}
			}
		});
	}

	/**
	 * Exposes the toggle row so callers can change it after construction.
	 */
	public LinearLayout getMsg_select() {
		return msg_select;
	}
	
	
}
