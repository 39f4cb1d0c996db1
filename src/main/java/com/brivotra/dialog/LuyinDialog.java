/*
 * Modal dialog with a spinning indicator and two buttons. Either button dismisses the dialog,
 * stops the spin and calls the matching no-argument yes_click or no_click on CallBackForDialog. As
 * with the other dialogs, show() in the constructor triggers onCreate, so the views and the
 * animation exist once construction finishes. Because of that, setCallBackForDialog can only be
 * called after the dialog is already on screen.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.jiaoling.R;

public class LuyinDialog extends Dialog {
	private TextView sayCancle,sayEnd;
	private Context context;
	private CallBackForDialog myCallBack;
	private RotateAnimation animation;
	private ImageView runView;
	public LuyinDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		this.setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		
		sayEnd=(TextView) v.findViewById(R.id.sayEnd);
		sayCancle=(TextView) v.findViewById(R.id.sayCancle);
		runView = (ImageView) v.findViewById(R.id.runView);
		
		
		// Spins one full turn about runView's centre every 1000 ms at constant speed, repeating
		// without end.
		animation = new RotateAnimation(0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		LinearInterpolator lin = new LinearInterpolator();
		animation.setInterpolator(lin);
		animation.setRepeatCount(Animation.INFINITE);
		// fillAfter keeps the last frame applied when the animation stops.
		animation.setFillAfter(true);
		animation.setDuration(1000);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// When the animation ends, it is started again on the same view.
				runView.startAnimation(animation);
			}
		});
		runView.setAnimation(animation);
		
		sayEnd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Dismissal and clearing happen before the callback, and any exception the
				// callback throws is printed and swallowed.
				dismiss();
				runView.clearAnimation();
				try {
					if (myCallBack != null) {
						myCallBack.yes_click();
					}
				} catch (Exception e) {

					e.printStackTrace();
				}
			}
		});
		sayCancle.setOnClickListener(new View.OnClickListener() {
		

			@Override
			public void onClick(View arg0) {
				// Cancel follows the same order as sayEnd but calls no_click.
				dismiss();
				runView.clearAnimation();
				try {
					if (myCallBack != null) {
						myCallBack.no_click();
					}
				} catch (Exception e) {

					e.printStackTrace();
				}
			
				
			}
		});
		
	}

}
