/*
 * Builds and drives the top-level clip of the scene. The constructor publishes itself as the
 * static root._root, builds five child clips and a background bitmap, places each with its own
 * matrix, and parents the clips to itself. init then initializes every child and links the touch
 * manager back here. Each tick, logic runs the frame script, advances the base clip, and then
 * advances each child to this clip's current frame. paint draws the children back to front and
 * ends with the touch manager, while onTouchEvent hands each event to the child clips and then to
 * the touch manager.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTouchManager;

public class root extends zMovieClip
{
	/**
	 * This holds the most recently constructed root; other clips read it from their field
	 * initializers.
	 */
	public static root _root;
	
	/*コンテンツ*/
	BottomItemClip		bottom_item_01;
	LinkChoiceClip		linkChoiceClip;
	DesignSelectClip		designSelectClip;
	ItemClip4		item4;
	zBitmap							background;
	ShapeClip		item6;
	
	/*タッチマネージャー*/
	public zTouchManager touchManager = new zTouchManager();
	
//////////////////////////////////////////////////////////////////
	public root(){
		// コンテンツの登録。
		background = new zBitmap("bi0");

		_totalframes = 1;
		CID = 98607;
		// This is set before the setup calls below, so any child whose field initializer reads
		// root._root while being built here gets this instance.
		_root = this;

// フレームに配置されたデータをセットアップします。
	setupBottomItem();
	setupLinkChoiceClip();
	setupDesignSelectClip();
	setupItem4();
	setupBackground();
	setupItem6();
	
		init();
	}
//////////////////////////////////////////////////////////////////
	public	void	setupBottomItem(){
		{
	int[]		tMatrixMode = {1};
	// Read as a row-major affine matrix, the third and sixth entries are offsets, placing this
	// child 240 across and 1232 down; the other setups use only a vertical offset or none.
	float [][]	tMatrix = {{1,0,240 , 0,1,1232 , 0,0,1}};
	int[]		tAlpha = {0xff};
	bottom_item_01 = new BottomItemClip();
	bottom_item_01.FormatFrame(
		tMatrixMode,		/*マトリクス指定モード*/
		tMatrix,	/*マトリクス*/
		tAlpha);	/*アルファ*/
	// Each clip child gets _parent set in its setup; the background zBitmap is formatted but never
	// parented.
	bottom_item_01._parent = this;
	}
	}
//////////////////////////////////////////////////////////////////
	public	void	setupLinkChoiceClip(){
		{
	int[]		tMatrixMode = {1};
	float [][]	tMatrix = {{1,0,0 , 0,1,703 , 0,0,1}};
	int[]		tAlpha = {0xff};
	linkChoiceClip = new LinkChoiceClip();
	linkChoiceClip.FormatFrame(
		tMatrixMode,		/*マトリクス指定モード*/
		tMatrix,	/*マトリクス*/
		tAlpha);	/*アルファ*/
	linkChoiceClip._parent = this;
	}
	}
//////////////////////////////////////////////////////////////////
	public	void	setupDesignSelectClip(){
		{
	int[]		tMatrixMode = {1};
	float [][]	tMatrix = {{1,0,0 , 0,1,450 , 0,0,1}};
	int[]		tAlpha = {0xff};
	designSelectClip = new DesignSelectClip();
	designSelectClip.FormatFrame(
		tMatrixMode,		/*マトリクス指定モード*/
		tMatrix,	/*マトリクス*/
		tAlpha);	/*アルファ*/
	designSelectClip._parent = this;
	}
	}
//////////////////////////////////////////////////////////////////
	public	void	setupItem4(){
		{
	int[]		tMatrixMode = {1};
	float [][]	tMatrix = {{1,0,0 , 0,1,80 , 0,0,1}};
	int[]		tAlpha = {0xff};
	item4 = new ItemClip4();
	item4.FormatFrame(
		tMatrixMode,		/*マトリクス指定モード*/
		tMatrix,	/*マトリクス*/
		tAlpha);	/*アルファ*/
	item4._parent = this;
	}
	}
//////////////////////////////////////////////////////////////////
	public	void	setupBackground(){
		{
	int[]		tMatrixMode = {1};
	float [][]	tMatrix = {{1,0,0 , 0,1,0 , 0,0,1}};
	int[]		tAlpha = {0xff};
	background.FormatFrame(
		tMatrixMode,		/*マトリクス指定モード*/
		tMatrix,	/*マトリクス*/
		tAlpha);	/*アルファ*/
	}
	}
//////////////////////////////////////////////////////////////////
	public	void	setupItem6(){
		{
	int[]		tMatrixMode = {1};
	float [][]	tMatrix = {{1,0,0 , 0,1,0 , 0,0,1}};
	int[]		tAlpha = {0xff};
	item6 = new ShapeClip();
	item6.FormatFrame(
		tMatrixMode,		/*マトリクス指定モード*/
		tMatrix,	/*マトリクス*/
		tAlpha);	/*アルファ*/
	item6._parent = this;
	}
	}
//////////////////////////////////////////////////////////////////
	public void init()
	{
		// Children initialize in declaration order before super.init runs; the background gets
		// defFlag 0x3 and the clip children get 0.
		bottom_item_01.defFlag = 0;
		bottom_item_01.init();
		linkChoiceClip.defFlag = 0;
		linkChoiceClip.init();
		designSelectClip.defFlag = 0;
		designSelectClip.init();
		item4.defFlag = 0;
		item4.init();
		background.defFlag = 0x3;
		background.init();
		item6.defFlag = 0;
		item6.init();
		
		// 変数、オブジェクト初期化-----------------------------
		touchManager.root = this;
		zInit();
		// ----------------------------------------------------

		super.init();
	}
//////////////////////////////////////////////////////////////////
	public void setFlag(int Flag)
	{
		super.setFlag(Flag);
	}
//////////////////////////////////////////////////////////////////
	public void script()
	{
		switch(  _currentframe )
		{
		case 1:
			// With _totalframes set to 1, the only frame stops playback the first time the script
			// runs.
			stopPlayback();//停止
			break;
		default:
			break;
		}
	}
//////////////////////////////////////////////////////////////////
	public int logic(int Frame,float RATIO)
	{
		int re;

		script();

		// script runs before the base advance, and every child is advanced after it so that each
		// receives this clip's updated _currentframe; logicG repeats the child steps without the
		// script.
		re=super.logic(Frame,RATIO);
		bottom_item_01.logic(_currentframe,RATIO);
		bottom_item_01._y(Utils.bottom,RATIO);
		linkChoiceClip.logic(_currentframe,RATIO);
		designSelectClip.logic(_currentframe,RATIO);
		item4.logic(_currentframe,RATIO);
		background.logic(_currentframe,RATIO);
		item6.logic(_currentframe,RATIO);

		return	re;
	}
//////////////////////////////////////////////////////////////////
	public int logicG(int Frame,float RATIO)
	{
		int re;

		re=super.logicG(Frame,RATIO);
		bottom_item_01.logic(_currentframe,RATIO);
		bottom_item_01._y(Utils.bottom,RATIO);
		linkChoiceClip.logic(_currentframe,RATIO);
		designSelectClip.logic(_currentframe,RATIO);
		item4.logic(_currentframe,RATIO);
		background.logic(_currentframe,RATIO);
		item6.logic(_currentframe,RATIO);

		return	re;
	}
//////////////////////////////////////////////////////////////////
	/* paint function. */
//////////////////////////////////////////////////////////////////
	public void paint(Canvas Can,int al)
	{
		if(visible){
			// 変更されたalpha値などを反映させます。
			initPaint( Can );
			
			Can.save();

			// item6 is painted first, so the background bitmap and every later child draw over it;
			// bottom_item_01 ends on top.
			item6.paint(Can,alpha*al/255);
			if( background.visible ){
				// While the background is visible, its Bitmap is fetched from StaticBitmap by name
				// on every paint.
				background.bitmap = StaticBitmap.getBitmap(background.mName);
			}
			Can.save();

			background.paint(Can,alpha*al/255);
			Can.save();

			item4.paint(Can,alpha*al/255);
			Can.save();

			designSelectClip.paint(Can,alpha*al/255);
			Can.save();

			linkChoiceClip.paint(Can,alpha*al/255);
			Can.save();

			// touchManager.Step follows this call and receives the unscaled al, so whatever it
			// draws lands over all content.
			bottom_item_01.paint(Can,alpha*al/255);
			/* paint touch point */
			touchManager.Step(Can,al);
		}
		super.paint(Can,al);
	}
//////////////////////////////////////////////////////////////////
	public void initPaint( Canvas Can ){
		super.initPaint(Can);
	}
//////////////////////////////////////////////////////////////////
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		/* マスク用画像のみレンダリング */
		if(visible){
			// Children receive the inherited maskMx rather than the m argument, and the background
			// bitmap is left out of mask painting.
			bottom_item_01.maskPaint(Can,maskMx);
			linkChoiceClip.maskPaint(Can,maskMx);
			designSelectClip.maskPaint(Can,maskMx);
			item4.maskPaint(Can,maskMx);
			item6.maskPaint(Can,maskMx);
		}
	}
//////////////////////////////////////////////////////////////////
public void stopPlayback(){
	stop();//アニメ停止
}
public void moveScreen(){
}
public void moveScreenLeft(){
}
public void moveScreenRight(){
}
public void touchLeft(){
}
public void touchRight(){
}
public void zInit(){
}
public void onTouch(){
}
public void RegisterTouch(zMovieClip mc,int tmode,int time,int max,int range){
	// The caller's order (tmode, time, max, range) is rearranged into the manager's (time, max,
	// tmode, range), with scale 1.0f; the overload below passes range 0.
	touchManager.RegisterTouch( mc,time,max,tmode,range,1.0f );
}
public void RegisterTouch(zMovieClip mc,int tmode,int time,int max){
	touchManager.RegisterTouch( mc,time,max,tmode,0,1.0f );
}
//////////////////////////////////////////////////////////////////
	/* onTouchEvent */
//////////////////////////////////////////////////////////////////
	public void onTouchEvent( MotionEvent event ){
		if(visible){
		
			// Children get the event in the order bottom_item_01, linkChoiceClip,
			// designSelectClip, item4, item6. The background bitmap gets none, and the touch
			// manager sees the event only after all of them.
			bottom_item_01.onTouchEvent(event);
			linkChoiceClip.onTouchEvent(event);
			designSelectClip.onTouchEvent(event);
			item4.onTouchEvent(event);
			item6.onTouchEvent(event);
			touchManager.onTouchEvent( event );
			touchManager.addTouchToScreen(event);
		}
		// This is reached even when the clip is hidden, so the base handler receives every event.
		super.onTouchEvent( event );
	}
}
