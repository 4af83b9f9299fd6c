/*
 * Builds a three-frame clip holding an overlay frame clip and a background bitmap. The constructor
 * lays out both children with FormatFrame and then initializes them in init(). Each logic or
 * logicG tick advances this clip and passes its current frame to both children. Painting draws the
 * background bitmap first and the overlay clip over it.
 */
package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class StaticOverlayClip extends zMovieClip {
    public root _root = root._root;
    zBitmap backgroundBitmap;
    OverlayFrameClip overlayClip;
    public StaticOverlayClip(){
    	backgroundBitmap = new zBitmap("bi2");
        _totalframes = 3;
        this.CID = 98626;
        this.initOverlayClip();
        this.initBackgroundBitmap();
        this.init();
    }
    public void initOverlayClip(){
    	int[] overlayClip_d = new int[]{1,1,1};
    	// Offsets of -39.999 in x and -79.999 in y place the overlay up and to the left of this
    	// clip's origin, while the bitmap sits at x 378, y 196.
    	float[][] overlayClip_m = new float[][]{
    	new float[]{1,0,-39.999f,0,1,-79.999f,0,0,1}
    	};
    	int[] overlayClip_a = new int[]{255};
    	overlayClip = new OverlayFrameClip();
    	overlayClip.FormatFrame(overlayClip_d, overlayClip_m, overlayClip_a);
    	overlayClip._parent = this;
    }
    public void initBackgroundBitmap(){
    	// Only the second of the three frames holds 1; frames 1 and 3 hold 0 and reference no
    	// matrix. This differs from the overlay, whose entries are 1 on all three frames.
    	int[] backgroundBitmap_d = new int[]{0,1,0};
    	float[][] backgroundBitmap_m = new float[][]{
    	new float[]{1,0,378,0,1,196,0,0,1}
    	};
    	int[] backgroundBitmap_a = new int[]{255};
    	backgroundBitmap.FormatFrame(backgroundBitmap_d, backgroundBitmap_m, backgroundBitmap_a);
    }
    @Override
    public void init(){
        overlayClip.defFlag = 0;
        overlayClip.init();
        backgroundBitmap.defFlag = 3;
        backgroundBitmap.init();
          super.init();
    }
    @Override
    public void setFlag(int i){
          super.setFlag(i);
    }
    @Override
    public void script(){
          // no frame scripts
    }  
    @Override
    public int logic(int tFrame, float RATIO){
          this.script();
          // super.logic runs first, so both children receive this tick's _currentframe.
          int re = super.logic(tFrame, RATIO);
    	  overlayClip.logic(this._currentframe, RATIO);
    	  backgroundBitmap.logic(this._currentframe, RATIO);
        return re;
    } 
    @Override
    public int logicG(int tFrame, float RATIO){
          int re = super.logicG(tFrame, RATIO);
    	  overlayClip.logic(this._currentframe, RATIO);
    	  backgroundBitmap.logic(this._currentframe, RATIO);
        return re;
    } 
    @Override
    public void paint(Canvas Can, int al){
          if (visible) {
              this.initPaint(Can);
              if(backgroundBitmap.visible)
            	  backgroundBitmap.bitmap = StaticBitmap.getBitmap(backgroundBitmap.mName);
              Can.save();backgroundBitmap.paint(Can,alpha*al/255);
              // The overlay is painted after the background, so it appears on top of it.
              Can.save();overlayClip.paint(Can,alpha*al/255);
          }
          super.paint(Can, al);
    }
    @Override
    public void initPaint(Canvas Can){
          super.initPaint(Can);
    }
    @Override
    public void maskPaint(Canvas Can, Matrix m){
          super.maskPaint(Can, m);
          if (!visible)return;
    	  overlayClip.maskPaint(Can, maskMx);
    } 
    @Override
    public void onTouchEvent(MotionEvent event){
          // Only the overlay clip receives touch events, and only while this clip is visible.
          if (visible) {
        	  overlayClip.onTouchEvent(event);
          }
          super.onTouchEvent(event);
    } 
}
