package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

/**
 * Single-frame clip that shows one bitmap, "bi6", centred on the clip's x: the image is 400 wide.
 */
public class BottomItemClip extends BitmapClip9
{
	public BottomItemClip(){
		image.mName = "bi6";
		int[]		tMatrixMode = {1};
		float [][]	tMatrix = {{1,0,-200 , 0,1,0 , 0,0,1}};
		int[]		tAlpha = {0xff};
		image.FormatFrame(tMatrixMode, tMatrix, tAlpha);
	}
}
