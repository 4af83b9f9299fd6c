/*
 * Shows one bitmap, registered under the name "bi8", as a clip with a single frame. The
 * constructor creates the zBitmap, sets the frame count and CID, and places the bitmap at full
 * alpha with an identity matrix through setupFrame. It then runs init, which initializes the
 * bitmap before the base clip. On each tick, logic or logicG first advances the base clip and then
 * drives the bitmap to the clip's resulting _currentframe. paint looks up the current Bitmap from
 * StaticBitmap by the image's name just before drawing it.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip8 extends zMovieClip
{
	/**
	 * The field initializer runs during construction, so this copies whatever root._root holds at
	 * that moment and does not follow later changes.
	 */
	public root _root = root._root;
	
	/*コンテンツ*/
	zBitmap							image;
	
//////////////////////////////////////////////////////////////////
	public BitmapClip8(){
		// コンテンツの登録。
		image = new zBitmap("bi8");

		_totalframes = 1;
		CID = 98615;
// フレームに配置されたデータをセットアップします。
	setupFrame();
	
		init();
	}
//////////////////////////////////////////////////////////////////
	public	void	setupFrame(){
		{
	int[]		tMatrixMode = {1};
	float [][]	tMatrix = {{1,0,0 , 0,1,0 , 0,0,1}};
	int[]		tAlpha = {0xff};
	image.FormatFrame(
		tMatrixMode,		/*マトリクス指定モード*/
		tMatrix,	/*マトリクス*/
		tAlpha);	/*アルファ*/
	}
	}
//////////////////////////////////////////////////////////////////
	public void init()
	{
		image.defFlag = 0x3;
		image.init();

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
		default:
			break;
		}
	}
//////////////////////////////////////////////////////////////////
	public int logic(int Frame,float RATIO)
	{
		int re;

		script();

		re=super.logic(Frame,RATIO);
		// This runs after super.logic so the bitmap follows the frame the base clip has just moved
		// to; logicG does the same but never calls script.
		image.logic(_currentframe,RATIO);

		return	re;
	}
//////////////////////////////////////////////////////////////////
	public int logicG(int Frame,float RATIO)
	{
		int re;

		re=super.logicG(Frame,RATIO);
		image.logic(_currentframe,RATIO);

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
			
			if( image.visible ){
				// The image is re-fetched by name on every paint while it is visible; a hidden
				// image keeps its previous reference.
				image.bitmap = StaticBitmap.getBitmap(image.mName);
			}
			Can.save();

			// The child's alpha is the product of both alphas scaled back to 0–255 with integer
			// division, e.g. alpha 200 and al 100 give 20000/255 = 78.
			image.paint(Can,alpha*al/255);
		}
		// This is reached whether or not visible is set.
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

		}
	}

	/* onTouchEvent */
//////////////////////////////////////////////////////////////////
	public void onTouchEvent( MotionEvent event ){
		if(visible){
		}
		super.onTouchEvent( event );
	}
}
