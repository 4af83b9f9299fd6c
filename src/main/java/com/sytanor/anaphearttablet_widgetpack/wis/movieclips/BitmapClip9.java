/*
 * Shows one bitmap, registered under the name "bi2", as a clip with a single frame. Construction
 * creates the zBitmap, sets the frame count and CID, formats the bitmap at full alpha with an
 * identity matrix, and then calls init, so the bitmap is initialized before the base clip. Every
 * tick, logic or logicG moves the base clip first and then has the bitmap follow the clip's
 * current frame. When painting, the actual Bitmap is fetched from StaticBitmap by the image's name
 * and drawn with the clip's alpha folded in.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip9 extends zMovieClip
{
	/**
	 * This copies root._root once, while this clip is being constructed; a root created afterwards
	 * is not seen here.
	 */
	public root _root = root._root;
	
	/*コンテンツ*/
	zBitmap							image;
	
//////////////////////////////////////////////////////////////////
	public BitmapClip9(){
		// コンテンツの登録。
		image = new zBitmap("bi2");

		_totalframes = 1;
		CID = 98616;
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
		// The base clip must advance first so that _currentframe is already updated when the
		// bitmap reads it; logicG repeats this without the script step.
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
				// The lookup is skipped while the image is hidden, leaving its last bitmap
				// reference in place.
				image.bitmap = StaticBitmap.getBitmap(image.mName);
			}
			Can.save();

			// The alphas combine as alpha*al/255 in integer arithmetic, e.g. alpha 255 and al 128
			// give 32640/255 = 128.
			image.paint(Can,alpha*al/255);
		}
		// The base paint runs even when this clip is not visible.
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
