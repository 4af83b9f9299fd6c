package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Bitmap;

import com.sytanor.anaphearttablet_widgetpack.MovieView;

/** The movie's images: "biN" is the drawable wis01005_biN. */
public class StaticBitmap {
	public static Bitmap getBitmap(String name) {
		return MovieView.getBitmap("wis01005_" + name);
	}
}
