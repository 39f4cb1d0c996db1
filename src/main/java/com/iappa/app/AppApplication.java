/*
 * Starts the image loader and holds the signed-in admin for every screen.
 */
package com.iappa.app;

import android.app.Application;

import com.brivotra.fivefold.entity.SuserInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class AppApplication extends Application {
	/** The signed-in shop admin. */
	private static SuserInfo sUserItem;

	@Override
	public void onCreate() {
		super.onCreate();
		// Must run before any displayImage call, such as the one for the shop detail's picture.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static SuserInfo getsUserItem() {
		// Returns null until setsUserItem is called.
		return sUserItem;
	}

	public static void setsUserItem(SuserInfo userItem) {
		sUserItem = userItem;
	}
}
