/*
 * Hosts the forum fragment in the content view.
 */
package com.brivotra.app;

import android.app.Activity;
import android.os.Bundle;

/** The launcher: it shows the forum screen. */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself, so adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(android.R.id.content, new ModeFragment()).commit();
		}
	}
}
