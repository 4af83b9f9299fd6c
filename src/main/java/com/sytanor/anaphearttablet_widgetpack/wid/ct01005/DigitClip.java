package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

import android.graphics.Canvas;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Ten-frame clip: frame n shows the digit n-1, images "bi10" to "bi19". The other clips of this movie
 * that show one image a frame extend it with their own first image and number of frames.
 */
public class DigitClip extends zMovieClip {
    public root _root = root._root;
    zBitmap[] images;
    public DigitClip(){
        this(10, 10);
    }
    /** A clip of the given frames, frame n showing the image "bi" + (firstImage + n - 1). */
    DigitClip(int firstImage, int frames){
        _totalframes = frames;
        images = new zBitmap[frames];
        for (int i = 0; i < frames; i++) {
            images[i] = new zBitmap("bi" + (firstImage + i));
            this.initImage(i);
        }
        this.init();
    }
    /** Image i is placed at 0,0 on frame i+1 only. */
    public void initImage(int i){
    	int[] image_d = new int[_totalframes];
    	image_d[i] = 1;
    	float[][] image_m = new float[][]{
    	new float[]{1,0,0,0,1,0,0,0,1}
    	};
    	int[] image_a = new int[]{255};
    	images[i].FormatFrame(image_d, image_m, image_a);
    }
    @Override
    public void init(){
        for (zBitmap image : images) {
            image.defFlag = 3;
            image.init();
        }
          super.init();
    }
    @Override
    public int logic(int tFrame, float RATIO){
          int re = super.logic(tFrame, RATIO);
          for (zBitmap image : images) {
              image.logic(this._currentframe, RATIO);
          }
        return re;
    }
    @Override
    public void paint(Canvas Can, int al){
          if (visible) {
              this.initPaint(Can);
              for (zBitmap image : images) {
                  if(image.visible)
                	  image.bitmap = StaticBitmap.getBitmap(image.mName);
                  Can.save();image.paint(Can,alpha*al/255);
              }
          }
          super.paint(Can, al);
    }
}
