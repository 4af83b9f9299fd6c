package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

/**
 * Single-frame clip that shows one bitmap, "bi5", like BitmapClip9.
 */
public class ItemClip4 extends BitmapClip9
{
	public ItemClip4(){
		image.mName = "bi5";
	}
}
