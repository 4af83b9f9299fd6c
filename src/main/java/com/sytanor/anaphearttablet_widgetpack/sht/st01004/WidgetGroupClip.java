/*
 * Stacks five GroupChildClip instances at evenly spaced vertical offsets under one bitmap layer,
 * in a single-frame clip. The constructor lays out and creates the parts before init readies them.
 * The per-tick logic calls step each part with this clip's current frame. paint draws the children
 * from childClip4 to childClip0 and then the bitmap. The mask pass and touch input go to all five
 * child clips, and only while this clip is visible.
 */
package com.sytanor.anaphearttablet_widgetpack.sht.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class WidgetGroupClip extends zMovieClip{
	GroupChildClip childClip0;
	GroupChildClip childClip1;
	GroupChildClip childClip2;
	GroupChildClip childClip3;
	GroupChildClip childClip4;
	public root _root=root._root;

zBitmap bitmap=new zBitmap("bi13");
public WidgetGroupClip()
{
	// Parts are laid out before init() because init calls into childClip0 through childClip4,
	// which stay null until their layout methods construct them.
	_totalframes=1;
	CID=98603;
	layoutBitmap();
	layoutChildClip0();
	layoutChildClip1();
	layoutChildClip2();
	layoutChildClip3();
	layoutChildClip4();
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
//frame:1
public void layoutChildClip0()
{
	int frames[]={1};
	// Vertical offsets step by 548: childClip4 at 0, childClip3 at 548, childClip2 at 1096,
	// childClip1 at 1644 and childClip0 at 4 times 548 = 2192. Every child has x offset 0.
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,2192f,0f,0f,1.0f}};
	int AM[]={255};
	childClip0=new GroupChildClip();
	childClip0.FormatFrame(frames, MxM, AM);
	childClip0._parent=this;
}
//frame:1
public void layoutChildClip1()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,1644f,0f,0f,1.0f}};
	int AM[]={255};
	childClip1=new GroupChildClip();
	childClip1.FormatFrame(frames, MxM, AM);
	childClip1._parent=this;
}
//frame:1
public void layoutChildClip2()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,1096f,0f,0f,1.0f}};
	int AM[]={255};
	childClip2=new GroupChildClip();
	childClip2.FormatFrame(frames, MxM, AM);
	childClip2._parent=this;
}
//frame:1
public void layoutChildClip3()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,548f,0f,0f,1.0f}};
	int AM[]={255};
	childClip3=new GroupChildClip();
	childClip3.FormatFrame(frames, MxM, AM);
	childClip3._parent=this;
}
//frame:1
public void layoutChildClip4()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,0f,0f,0f,1.0f}};
	int AM[]={255};
	childClip4=new GroupChildClip();
	childClip4.FormatFrame(frames, MxM, AM);
	childClip4._parent=this;
}
@Override
public void init()
{
	// defFlag is set before each init call: 3 for the bitmap and 0 for every child clip.
	bitmap.defFlag=3;
	bitmap.init();
	childClip0.defFlag=0;
	childClip0.init();
	childClip1.defFlag=0;
	childClip1.init();
	childClip2.defFlag=0;
	childClip2.init();
	childClip3.defFlag=0;
	childClip3.init();
	childClip4.defFlag=0;
	childClip4.init();
	super.init();
}
@Override
public void setFlag(int flag)
{
	super.setFlag( flag);
}
@Override
public void script()
{
}
@Override
public int logic(int tFrame,float RATIO)
{
	script();
	// The children are stepped after super.logic with _currentframe rather than tFrame. logicG
	// below does the same without running script().
	int re=super.logic(tFrame, RATIO);
	bitmap.logic(_currentframe ,RATIO);
	childClip0.logic(_currentframe ,RATIO);
	childClip1.logic(_currentframe ,RATIO);
	childClip2.logic(_currentframe ,RATIO);
	childClip3.logic(_currentframe ,RATIO);
	childClip4.logic(_currentframe ,RATIO);
	return re;
}
@Override
public int logicG(int tFrame,float RATIO)
{
	int re=super.logicG(tFrame, RATIO);
	bitmap.logic(_currentframe ,RATIO);
	childClip0.logic(_currentframe ,RATIO);
	childClip1.logic(_currentframe ,RATIO);
	childClip2.logic(_currentframe ,RATIO);
	childClip3.logic(_currentframe ,RATIO);
	childClip4.logic(_currentframe ,RATIO);
	return re;
}
@Override
public void paint(Canvas Can,int al)
{
	if(visible)
	{
	initPaint(Can);//參數設定
	// Painting starts with childClip4 at offset 0 and ends with the bitmap, so the bitmap is drawn
	// over all five children. Each child's alpha is alpha*al/255; for example, 255 and 128 give
	// 128.
	Can.save();
	childClip4.paint(Can,alpha*al/255);
	Can.save();
	childClip3.paint(Can,alpha*al/255);
	Can.save();
	childClip2.paint(Can,alpha*al/255);
	Can.save();
	childClip1.paint(Can,alpha*al/255);
	Can.save();
	childClip0.paint(Can,alpha*al/255);
	// The bitmap is refreshed from StaticBitmap by name only while visible, though its paint call
	// runs either way.
	if(bitmap.visible){
		bitmap.bitmap=StaticBitmap.getBitmap(bitmap.mName);
	}
	Can.save();
	bitmap.paint(Can,alpha*al/255);
	}
	super.paint(Can, al);
}
@Override
public void initPaint(Canvas Can)
{
	super.initPaint(Can);
}
@Override
public void maskPaint(Canvas Can,Matrix m)
{
	super.maskPaint(Can,m);
	if(visible)
	{
	// Children receive the inherited maskMx, not the m argument, after super.maskPaint has run.
	childClip0.maskPaint(Can,maskMx);
	childClip1.maskPaint(Can,maskMx);
	childClip2.maskPaint(Can,maskMx);
	childClip3.maskPaint(Can,maskMx);
	childClip4.maskPaint(Can,maskMx);
	}
}
@Override
public void  onTouchEvent(MotionEvent event) {
	if(visible)
	{
	// Touch events reach the children in index order, childClip0 first, which is the reverse of
	// their paint order. The superclass receives the event whether or not this clip is visible.
	childClip0.onTouchEvent(event);
	childClip1.onTouchEvent(event);
	childClip2.onTouchEvent(event);
	childClip3.onTouchEvent(event);
	childClip4.onTouchEvent(event);
	}
	super.onTouchEvent(event) ;
	}

}
