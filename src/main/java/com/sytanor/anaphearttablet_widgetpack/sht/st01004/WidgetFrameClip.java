/*
 * Builds a single-frame display clip from fourteen bitmap layers and one FrameChildClip, each
 * placed at a fixed offset, and passes the framework's per-tick calls on to them. The constructor
 * runs every layout method to create and position the parts, then init readies them. logic and
 * logicG advance this clip and then step each part with this clip's current frame. paint draws the
 * parts back to front under a combined alpha. Masking and touch input reach only the child clip,
 * and only while this clip is visible.
 */
package com.sytanor.anaphearttablet_widgetpack.sht.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class WidgetFrameClip extends zMovieClip{
	/**
	 * Created in layoutChildClip rather than at declaration, so it stays null until the
	 * constructor reaches that call.
	 */
	FrameChildClip childClip;
	public root _root=root._root;

/**
 * The top and middle frame layers share the image name "bi0" and differ only in the offsets given
 * in their layout methods.
 */
zBitmap frameBitmapTop=new zBitmap("bi0");
zBitmap frameBitmapMiddle=new zBitmap("bi0");
zBitmap frameBitmapBottom=new zBitmap("bi1");
zBitmap panelBitmap1=new zBitmap("bi2");
zBitmap panelBitmap2=new zBitmap("bi3");
zBitmap panelBitmap3=new zBitmap("bi4");
zBitmap panelBitmap4=new zBitmap("bi5");
zBitmap dialBitmap0=new zBitmap("bi6");
zBitmap dialBitmap1=new zBitmap("bi7");
zBitmap dialBitmap2=new zBitmap("bi8");
zBitmap dialBitmap3=new zBitmap("bi9");
zBitmap dialBitmap4=new zBitmap("bi10");
zBitmap dialBitmap5=new zBitmap("bi11");
zBitmap dialBitmap6=new zBitmap("bi12");
public WidgetFrameClip()
{
	// With a single frame, every layout below supplies exactly one entry, for frame 1.
	_totalframes=1;
	CID=98602;
	// All layout calls must come before init(), because init dereferences childClip and only
	// layoutChildClip creates it; running init first would throw a NullPointerException.
	layoutFrameTop();
	layoutFrameMiddle();
	layoutFrameBottom();
	layoutChildClip();
	layoutPanel1();
	layoutPanel2();
	layoutPanel3();
	layoutPanel4();
	layoutDial0();
	layoutDial1();
	layoutDial2();
	layoutDial3();
	layoutDial4();
	layoutDial5();
	layoutDial6();
	init();
}

//frame:1
public void layoutFrameTop()
{
	// Each layout passes parallel arrays indexed by frame: the frame numbers, one nine-value
	// matrix per frame and one alpha per frame. Here the matrix keeps scale 1, with 343 and 1892
	// in the slots android.graphics.Matrix uses for x and y translation. 255 is full opacity on
	// the same 0 to 255 scale that paint uses.
	int frames[]={1};
	float MxM[][]={{1.0f,0f,343f,0f,1.0f,1892f,0f,0f,1.0f}};
	int AM[]={255};
	frameBitmapTop.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutFrameMiddle()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,343f,0f,1.0f,1337f,0f,0f,1.0f}};
	int AM[]={255};
	frameBitmapMiddle.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutFrameBottom()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,176f,0f,1.0f,505f,0f,0f,1.0f}};
	int AM[]={255};
	frameBitmapBottom.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutChildClip()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,240f,0f,1.0f,2470f,0f,0f,1.0f}};
	int AM[]={255};
	// Unlike the bitmap layers, this part is constructed inside its layout method and is linked
	// back to this clip through _parent.
	childClip=new FrameChildClip();
	childClip.FormatFrame(frames, MxM, AM);
	childClip._parent=this;
}
//frame:1
public void layoutPanel1()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,61f,0f,1.0f,1891f,0f,0f,1.0f}};
	int AM[]={255};
	panelBitmap1.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutPanel2()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,61f,0f,1.0f,1965f,0f,0f,1.0f}};
	int AM[]={255};
	panelBitmap2.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutPanel3()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,61f,0f,1.0f,2039f,0f,0f,1.0f}};
	int AM[]={255};
	panelBitmap3.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutPanel4()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,62f,0f,1.0f,505f,0f,0f,1.0f}};
	int AM[]={255};
	panelBitmap4.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutDial0()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,24f,0f,1.0f,150f,0f,0f,1.0f}};
	int AM[]={255};
	dialBitmap0.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutDial1()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,24f,0f,1.0f,1749f,0f,0f,1.0f}};
	int AM[]={255};
	dialBitmap1.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutDial2()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,24f,0f,1.0f,1121f,0f,0f,1.0f}};
	int AM[]={255};
	dialBitmap2.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutDial3()
{
	int frames[]={1};
	// The x offset is zero here; layoutDial5 below uses zero for both offsets, which puts that
	// layer at this clip's origin.
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,315f,0f,0f,1.0f}};
	int AM[]={255};
	dialBitmap3.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutDial4()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,18f,0f,1.0f,51f,0f,0f,1.0f}};
	int AM[]={255};
	dialBitmap4.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutDial5()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,0f,0f,1.0f,0f,0f,0f,1.0f}};
	int AM[]={255};
	dialBitmap5.FormatFrame(frames, MxM, AM);
}
//frame:1
public void layoutDial6()
{
	int frames[]={1};
	float MxM[][]={{1.0f,0f,24f,0f,1.0f,373f,0f,0f,1.0f}};
	int AM[]={255};
	dialBitmap6.FormatFrame(frames, MxM, AM);
}
@Override
public void init()
{
	// Each part gets its defFlag before its own init call, so the value is already set when init
	// runs. Bitmap layers use 3 and the child clip uses 0. super.init() runs only after every part
	// is ready.
	frameBitmapTop.defFlag=3;
	frameBitmapTop.init();
	frameBitmapMiddle.defFlag=3;
	frameBitmapMiddle.init();
	frameBitmapBottom.defFlag=3;
	frameBitmapBottom.init();
	childClip.defFlag=0;
	childClip.init();
	panelBitmap1.defFlag=3;
	panelBitmap1.init();
	panelBitmap2.defFlag=3;
	panelBitmap2.init();
	panelBitmap3.defFlag=3;
	panelBitmap3.init();
	panelBitmap4.defFlag=3;
	panelBitmap4.init();
	dialBitmap0.defFlag=3;
	dialBitmap0.init();
	dialBitmap1.defFlag=3;
	dialBitmap1.init();
	dialBitmap2.defFlag=3;
	dialBitmap2.init();
	dialBitmap3.defFlag=3;
	dialBitmap3.init();
	dialBitmap4.defFlag=3;
	dialBitmap4.init();
	dialBitmap5.defFlag=3;
	dialBitmap5.init();
	dialBitmap6.defFlag=3;
	dialBitmap6.init();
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
	// script() runs before the superclass step, and here it is empty. The parts are stepped after
	// super.logic, so they receive _currentframe as the superclass leaves it, not the incoming
	// tFrame. The return value is the superclass's.
	script();
	int re=super.logic(tFrame, RATIO);
	frameBitmapTop.logic(_currentframe ,RATIO);
	frameBitmapMiddle.logic(_currentframe ,RATIO);
	frameBitmapBottom.logic(_currentframe ,RATIO);
	childClip.logic(_currentframe ,RATIO);
	panelBitmap1.logic(_currentframe ,RATIO);
	panelBitmap2.logic(_currentframe ,RATIO);
	panelBitmap3.logic(_currentframe ,RATIO);
	panelBitmap4.logic(_currentframe ,RATIO);
	dialBitmap0.logic(_currentframe ,RATIO);
	dialBitmap1.logic(_currentframe ,RATIO);
	dialBitmap2.logic(_currentframe ,RATIO);
	dialBitmap3.logic(_currentframe ,RATIO);
	dialBitmap4.logic(_currentframe ,RATIO);
	dialBitmap5.logic(_currentframe ,RATIO);
	dialBitmap6.logic(_currentframe ,RATIO);
	return re;
}
@Override
public int logicG(int tFrame,float RATIO)
{
	// Steps the same parts as logic but does not call script() first; the parts are still advanced
	// through their logic, not logicG.
	int re=super.logicG(tFrame, RATIO);
	frameBitmapTop.logic(_currentframe ,RATIO);
	frameBitmapMiddle.logic(_currentframe ,RATIO);
	frameBitmapBottom.logic(_currentframe ,RATIO);
	childClip.logic(_currentframe ,RATIO);
	panelBitmap1.logic(_currentframe ,RATIO);
	panelBitmap2.logic(_currentframe ,RATIO);
	panelBitmap3.logic(_currentframe ,RATIO);
	panelBitmap4.logic(_currentframe ,RATIO);
	dialBitmap0.logic(_currentframe ,RATIO);
	dialBitmap1.logic(_currentframe ,RATIO);
	dialBitmap2.logic(_currentframe ,RATIO);
	dialBitmap3.logic(_currentframe ,RATIO);
	dialBitmap4.logic(_currentframe ,RATIO);
	dialBitmap5.logic(_currentframe ,RATIO);
	dialBitmap6.logic(_currentframe ,RATIO);
	return re;
}
@Override
public void paint(Canvas Can,int al)
{
	// When this clip is hidden nothing in this block is drawn, but super.paint still runs. Layers
	// are painted in reverse of their declaration order, from dialBitmap6 up to frameBitmapTop, so
	// later layers cover earlier ones on the canvas.
	if(visible)
	{
	initPaint(Can);//參數設定
	// A layer's bitmap is fetched by name from StaticBitmap only while the layer is visible. A
	// hidden layer keeps whatever bitmap it already held, and its paint is still called.
	if(dialBitmap6.visible){
		dialBitmap6.bitmap=StaticBitmap.getBitmap(dialBitmap6.mName);
	}
	Can.save();
	// Child alpha is this clip's alpha scaled by the incoming al with integer division. For
	// example, alpha 200 and al 100 give 20000/255, truncated to 78; with al 255 the child gets
	// alpha unchanged.
	dialBitmap6.paint(Can,alpha*al/255);
	if(dialBitmap5.visible){
		dialBitmap5.bitmap=StaticBitmap.getBitmap(dialBitmap5.mName);
	}
	Can.save();
	dialBitmap5.paint(Can,alpha*al/255);
	if(dialBitmap4.visible){
		dialBitmap4.bitmap=StaticBitmap.getBitmap(dialBitmap4.mName);
	}
	Can.save();
	dialBitmap4.paint(Can,alpha*al/255);
	if(dialBitmap3.visible){
		dialBitmap3.bitmap=StaticBitmap.getBitmap(dialBitmap3.mName);
	}
	Can.save();
	dialBitmap3.paint(Can,alpha*al/255);
	if(dialBitmap2.visible){
		dialBitmap2.bitmap=StaticBitmap.getBitmap(dialBitmap2.mName);
	}
	Can.save();
	dialBitmap2.paint(Can,alpha*al/255);
	if(dialBitmap1.visible){
		dialBitmap1.bitmap=StaticBitmap.getBitmap(dialBitmap1.mName);
	}
	Can.save();
	dialBitmap1.paint(Can,alpha*al/255);
	if(dialBitmap0.visible){
		dialBitmap0.bitmap=StaticBitmap.getBitmap(dialBitmap0.mName);
	}
	Can.save();
	dialBitmap0.paint(Can,alpha*al/255);
	if(panelBitmap4.visible){
		panelBitmap4.bitmap=StaticBitmap.getBitmap(panelBitmap4.mName);
	}
	Can.save();
	panelBitmap4.paint(Can,alpha*al/255);
	if(panelBitmap3.visible){
		panelBitmap3.bitmap=StaticBitmap.getBitmap(panelBitmap3.mName);
	}
	Can.save();
	panelBitmap3.paint(Can,alpha*al/255);
	if(panelBitmap2.visible){
		panelBitmap2.bitmap=StaticBitmap.getBitmap(panelBitmap2.mName);
	}
	Can.save();
	panelBitmap2.paint(Can,alpha*al/255);
	if(panelBitmap1.visible){
		panelBitmap1.bitmap=StaticBitmap.getBitmap(panelBitmap1.mName);
	}
	Can.save();
	panelBitmap1.paint(Can,alpha*al/255);
	// The child clip is drawn after the panels and before the three frame bitmaps, so those frames
	// sit above it. It has no StaticBitmap lookup.
	Can.save();
	childClip.paint(Can,alpha*al/255);
	if(frameBitmapBottom.visible){
		frameBitmapBottom.bitmap=StaticBitmap.getBitmap(frameBitmapBottom.mName);
	}
	Can.save();
	frameBitmapBottom.paint(Can,alpha*al/255);
	if(frameBitmapMiddle.visible){
		frameBitmapMiddle.bitmap=StaticBitmap.getBitmap(frameBitmapMiddle.mName);
	}
	Can.save();
	frameBitmapMiddle.paint(Can,alpha*al/255);
	if(frameBitmapTop.visible){
		frameBitmapTop.bitmap=StaticBitmap.getBitmap(frameBitmapTop.mName);
	}
	Can.save();
	frameBitmapTop.paint(Can,alpha*al/255);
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
	// The child is masked with the inherited maskMx rather than the m argument, after
	// super.maskPaint has run. The bitmap layers take no part in the mask pass.
	super.maskPaint(Can,m);
	if(visible)
	{
	childClip.maskPaint(Can,maskMx);
	}
}
@Override
public void  onTouchEvent(MotionEvent event) {
	if(visible)
	{
	// Touch events go to the child clip only while this clip is visible, and always continue to
	// the superclass afterwards.
	childClip.onTouchEvent(event);
	}
	super.onTouchEvent(event) ;
	}

}
