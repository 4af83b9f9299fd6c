package com.sytanor.anaphearttablet_widgetpack.sht.st01004;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
 * Top-level clip of content 1004: the widget group, with the widget frame painted on top of it.
 */
public class root extends zMovieClip{
	/**
	 * Set by each root constructor before the children are built, so their field initializers
	 * find it.
	 */
	public static root _root;
	WidgetGroupClip groupClip;
	WidgetFrameClip frameClip;
public root()
{
	_totalframes=1;
	_root=this;
	groupClip=new WidgetGroupClip();
	frameClip=new WidgetFrameClip();
	layoutAtOrigin(groupClip);
	layoutAtOrigin(frameClip);
	init();
}

//frame:1
public void layoutAtOrigin(zMovieClip clip)
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,0f,0f,0f,1.0f}};
	int AM[]={255};
	clip.FormatFrame(frames, MxM, AM);
	clip._parent=this;
}
@Override
public void init()
{
	groupClip.defFlag=0;
	groupClip.init();
	frameClip.defFlag=0;
	frameClip.init();
	super.init();
}
@Override
public int logic(int tFrame,float RATIO)
{
	int re=super.logic(tFrame, RATIO);
	groupClip.logic(_currentframe ,RATIO);
	frameClip.logic(_currentframe ,RATIO);
	return re;
}
@Override
public void paint(Canvas Can,int al)
{
	if(visible)
	{
	initPaint(Can);
	// The group is drawn first, so the frame covers it.
	Can.save();
	groupClip.paint(Can,alpha*al/255);
	Can.save();
	frameClip.paint(Can,alpha*al/255);
	}
	super.paint(Can, al);
}
@Override
public void  onTouchEvent(MotionEvent event) {
	if(visible)
	{
	groupClip.onTouchEvent(event);
	frameClip.onTouchEvent(event);
	}
	super.onTouchEvent(event) ;
	}

}
