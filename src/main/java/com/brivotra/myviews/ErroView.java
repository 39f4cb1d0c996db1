/*
 * Builds its picture, text and retry button in code, stacked and centred; callers set the text and
 * the button's listener through the getters.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.jiaoling.R;

/**
 * Shown in place of content: a picture of the kind of error, its text and a retry button.
 */
public class ErroView extends LinearLayout {
	private ImageView gif;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		gif = new ImageView(context);
		text1 = new TextView(context);
		myBtn = new Button(context);
		myBtn.setText(R.string.retry);
		addView(gif);
		addView(text1);
		// The order of addView is the order on screen, from top to bottom.
		addView(myBtn);
	}

	/** Shows the picture of that kind: 4 is "no content", any other a failure. */
	public void showGif(int kind) {
		// JsonErroMsg passes 1, for example, which gets the failure picture.
		gif.setImageResource(kind == 4 ? R.drawable.erro_empty : R.drawable.erro_net);
	}

	public void pauGif() {
		// Clears the picture; showGif sets it again.
		gif.setImageDrawable(null);
	}

	public TextView getText1() {
		return text1;
	}

	public Button getMyBtn() {
		return myBtn;
	}
}
