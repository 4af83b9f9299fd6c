/*
 * Top clip of the clock widget, stacking a background bitmap and three child clips at the origin
 * on one frame. The constructor places and inits them. Logic steps each child to this clip's frame
 * after the base step. Paint draws them in a fixed order, so later children cover earlier ones.
 */
package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

import android.graphics.Canvas;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Top-level clip of the clock widget: the background "bi0", then the static overlay, the animated
 * label and the date and time on top, all at 0,0.
 */
public class root extends zMovieClip {
    /** Set by each root constructor before the children are built, so their fields find it. */
    public static root _root;
    zBitmap background;
    StaticOverlayClip staticOverlayClip;
    AnimatedLabelClip animatedLabelClip;
    DateTimeWidgetClip dateTimeWidgetClip;
    /**
     * _root must be set before the three child clips are built, since their field initializers
     * copy root._root.
     */
    public root(){
    	background = new zBitmap("bi0");
        _totalframes = 1;
        _root = this;
        staticOverlayClip = new StaticOverlayClip();
        animatedLabelClip = new AnimatedLabelClip();
        dateTimeWidgetClip = new DateTimeWidgetClip();
        // The background can go through initAtOrigin, which takes a zMovieClip, because zBitmap is
        // a zMovieClip.
        this.initAtOrigin(background);
        this.initAtOrigin(staticOverlayClip);
        this.initAtOrigin(animatedLabelClip);
        this.initAtOrigin(dateTimeWidgetClip);
        this.init();
    }
    public void initAtOrigin(zMovieClip clip){
    	int[] clip_d = new int[]{1};
    	float[][] clip_m = new float[][]{
    	new float[]{1,0,0,0,1,0,0,0,1}
    	};
    	int[] clip_a = new int[]{255};
    	clip.FormatFrame(clip_d, clip_m, clip_a);
    	clip._parent = this;
    }
    @Override
    public void init(){
        // Bitmaps take defFlag 3 and clips take 0, as in DigitClip and the shortcut root.
        background.defFlag = 3;
        background.init();
        staticOverlayClip.defFlag = 0;
        staticOverlayClip.init();
        animatedLabelClip.defFlag = 0;
        animatedLabelClip.init();
        dateTimeWidgetClip.defFlag = 0;
        dateTimeWidgetClip.init();
          super.init();
    }
    @Override
    public int logic(int tFrame, float RATIO){
          int re = super.logic(tFrame, RATIO);
    	  background.logic(this._currentframe, RATIO);
    	  staticOverlayClip.logic(this._currentframe, RATIO);
    	  animatedLabelClip.logic(this._currentframe, RATIO);
    	  dateTimeWidgetClip.logic(this._currentframe, RATIO);
        return re;
    }
    @Override
    public void paint(Canvas Can, int al){
          if (visible) {
              this.initPaint(Can);
              // The image is looked up only while visible; MovieView keeps each decoded drawable,
              // so repeat paints decode nothing.
              if(background.visible)
            	  background.bitmap = StaticBitmap.getBitmap(background.mName);
              Can.save();background.paint(Can,alpha*al/255);
              Can.save();staticOverlayClip.paint(Can,alpha*al/255);
              Can.save();animatedLabelClip.paint(Can,alpha*al/255);
              Can.save();dateTimeWidgetClip.paint(Can,alpha*al/255);
          }
          super.paint(Can, al);
    }
}
