package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

public class Utils {
	/** The bottom item's place: its y on the 1280-high stage. */
	public static int bottom = 1232;
	/** Shortest time in ms between two releases of one button. */
	public static int touch_interval = 500;
}
