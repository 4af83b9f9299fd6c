package com.sytanor.anaphearttablet_widgetpack.sht.st01004;

import android.graphics.Bitmap;

import com.sytanor.anaphearttablet_widgetpack.MovieView;

/** The movie's images: "biN" is the drawable sht01004_biN. */
public class StaticBitmap {
	public static Bitmap getBitmap(String name) {
		return MovieView.getBitmap("sht01004_" + name);
	}
}
