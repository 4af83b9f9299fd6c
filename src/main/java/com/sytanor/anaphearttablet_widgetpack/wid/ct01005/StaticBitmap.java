package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

import android.graphics.Bitmap;

import com.sytanor.anaphearttablet_widgetpack.MovieView;

/** The movie's images: "biN" is the drawable wid01005_biN. */
public class StaticBitmap {
	public static Bitmap getBitmap(String name) {
		return MovieView.getBitmap("wid01005_" + name);
	}
}
