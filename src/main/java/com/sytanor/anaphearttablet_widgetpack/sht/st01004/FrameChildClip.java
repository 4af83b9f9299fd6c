/*
 * One-frame clip that paints one named bitmap at its origin: "bi14" by default, "bi15" from
 * GroupChildClip. Each step moves the bitmap to this clip's frame, and each paint fetches its
 * image through StaticBitmap.
 */
package com.sytanor.anaphearttablet_widgetpack.sht.st01004;

import android.graphics.Canvas;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * One-frame clip that shows one bitmap, "bi14".
 */
public class FrameChildClip extends zMovieClip{
	/**
	 * Copied at construction, so root._root must already be set.
	 */
	public root _root=root._root;

zBitmap bitmap;
public FrameChildClip()
{
	this("bi14");
}

FrameChildClip(String name)
{
	bitmap=new zBitmap(name);
	_totalframes=1;
	layoutBitmap();
	init();
}

//frame:1
public void layoutBitmap()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,0f,0f,0f,1.0f}};
	int AM[]={255};
	bitmap.FormatFrame(frames, MxM, AM);
}
@Override
public void init()
{
	bitmap.defFlag=3;
	bitmap.init();
	super.init();
}
@Override
public int logic(int tFrame,float RATIO)
{
	int re=super.logic(tFrame, RATIO);
	bitmap.logic(_currentframe ,RATIO);
	return re;
}
@Override
public void paint(Canvas Can,int al)
{
	if(visible)
	{
	initPaint(Can);
	if(bitmap.visible){
		bitmap.bitmap=StaticBitmap.getBitmap(bitmap.mName);
	}
	Can.save();
	// Alpha compounds: alpha 128 and al 128 give 128*128/255 = 64.
	bitmap.paint(Can,alpha*al/255);
	}
	super.paint(Can, al);
}

}
