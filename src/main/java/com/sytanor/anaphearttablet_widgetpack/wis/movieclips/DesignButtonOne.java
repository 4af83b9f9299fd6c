package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

/**
 * The design 1 button: BitmapClip9 showing "bi3", the image of the design 1 label that it takes
 * the place of.
 */
public class DesignButtonOne extends BitmapClip9
{
	public DesignButtonOne(){
		image.mName = "bi3";
	}
}
