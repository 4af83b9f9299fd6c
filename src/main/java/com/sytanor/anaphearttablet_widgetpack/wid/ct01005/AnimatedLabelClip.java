/*
 * Builds a 12-frame animated clip from four children: a backdrop bitmap, a label bitmap, a pulse
 * clip and a scroll strip clip. The constructor lays out each child's per-frame arrays with
 * FormatFrame, and then init() sets each child's defFlag and initializes it. On each logic or
 * logicG tick, this clip advances first and then drives all four children with its own current
 * frame, so they stay frame-locked to it. Painting draws the backdrop, then the label clipped
 * through the scroll strip's mask, then the pulse clip on top.
 */
package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class AnimatedLabelClip extends zMovieClip {
    public root _root = root._root;
    zBitmap backdropBitmap;
    PulseClip pulseClip;
    zBitmap labelBitmap;
    ScrollStripClip scrollClip;
    public AnimatedLabelClip(){
    	// The two bitmaps are built here, before the init methods call FormatFrame on them; the
    	// two clips are created inside their own init methods.
    	backdropBitmap = new zBitmap("bi4");
    	labelBitmap = new zBitmap("bi3");
        _totalframes = 12;
        this.CID = 98628;
        this.initPulseClip();
        this.initScrollClip();
        this.initLabelBitmap();
        this.initBackdropBitmap();
        // init() must run last because it dereferences all four children, which would still be
        // null if it ran before the init methods.
        this.init();
    }
    public void initPulseClip(){
    	// There is one entry for each of the 12 frames, and every entry is 1, pointing at the
    	// single matrix below.
    	int[] pulseClip_d = new int[]{1,1,1,1,1,1,1,1,1,1,1,1
    	};
    	float[][] pulseClip_m = new float[][]{
    	new float[]{1,0,-39.999f,0,1,5,0,0,1}
    	};
    	int[] pulseClip_a = new int[]{255};
    	pulseClip = new PulseClip();
    	pulseClip.FormatFrame(pulseClip_d, pulseClip_m, pulseClip_a);
    	pulseClip._parent = this;
    }
    public void initScrollClip(){
    	// The entries for frames 3 to 12 run from 1 to 10, matching the ten matrices below, while
    	// frames 1 and 2 hold 0 and reference none. Only the x offset changes, rising by about
    	// 21.2 per step (-32.799, -11.599, 9.6 and so on up to 158), and y stays at 196.
    	int[] scrollClip_d = new int[]{0,0,1,2,3,4,5,6,7,8,9,10
    	};
    	float[][] scrollClip_m = new float[][]{
    	new float[]{1,0,-32.799f,0,1,196,0,0,1}
    	,new float[]{1,0,-11.599f,0,1,196,0,0,1}
    	,new float[]{1,0,9.6f,0,1,196,0,0,1}
    	,new float[]{1,0,30.8f,0,1,196,0,0,1}
    	,new float[]{1,0,52,0,1,196,0,0,1}
    	,new float[]{1,0,73.2f,0,1,196,0,0,1}
    	,new float[]{1,0,94.4f,0,1,196,0,0,1}
    	,new float[]{1,0,115.6f,0,1,196,0,0,1}
    	,new float[]{1,0,136.8f,0,1,196,0,0,1}
    	,new float[]{1,0,158,0,1,196,0,0,1}
    	};
    	int[] scrollClip_a = new int[]{255,255,255,255,255,255,255,255,255,255};
    	scrollClip = new ScrollStripClip();
    	scrollClip.FormatFrame(scrollClip_d, scrollClip_m, scrollClip_a);
    	scrollClip._parent = this;
    }
    public void initLabelBitmap(){
    	// This array holds 0 on the same first two frames as the scroll strip that masks this
    	// bitmap.
    	int[] labelBitmap_d = new int[]{0,0,1,1,1,1,1,1,1,1,1,1
    	};
    	float[][] labelBitmap_m = new float[][]{
    	new float[]{1,0,160,0,1,198,0,0,1}
    	};
    	int[] labelBitmap_a = new int[]{255};
    	labelBitmap.FormatFrame(labelBitmap_d, labelBitmap_m, labelBitmap_a);
    }
    public void initBackdropBitmap(){
    	int[] backdropBitmap_d = new int[]{1,1,1,1,1,1,1,1,1,1,1,1
    	};
    	float[][] backdropBitmap_m = new float[][]{
    	new float[]{1,0,148,0,1,193,0,0,1}
    	};
    	int[] backdropBitmap_a = new int[]{255};
    	backdropBitmap.FormatFrame(backdropBitmap_d, backdropBitmap_m, backdropBitmap_a);
    }
    @Override
    public void init(){
        pulseClip.defFlag = 0;
        pulseClip.init();
        scrollClip.defFlag = 0;
        scrollClip.init();
        labelBitmap.defFlag = 3;
        labelBitmap.init();
        backdropBitmap.defFlag = 3;
        backdropBitmap.init();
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
          // The parent frame is advanced before the children are updated, so each child receives
          // this tick's _currentframe rather than the previous one.
          int re = super.logic(tFrame, RATIO);
    	  pulseClip.logic(this._currentframe, RATIO);
    	  scrollClip.logic(this._currentframe, RATIO);
    	  labelBitmap.logic(this._currentframe, RATIO);
    	  backdropBitmap.logic(this._currentframe, RATIO);
        return re;
    } 
    @Override
    public int logicG(int tFrame, float RATIO){
          // These are the same child updates as in logic, but without calling script() first.
          int re = super.logicG(tFrame, RATIO);
    	  pulseClip.logic(this._currentframe, RATIO);
    	  scrollClip.logic(this._currentframe, RATIO);
    	  labelBitmap.logic(this._currentframe, RATIO);
    	  backdropBitmap.logic(this._currentframe, RATIO);
        return re;
    } 
    @Override
    public void paint(Canvas Can, int al){
          if (visible) {
              this.initPaint(Can);
              
              // The bitmap is looked up by name only when it is visible, right before it is drawn.
              if(backdropBitmap.visible)
            	  backdropBitmap.bitmap = StaticBitmap.getBitmap(backdropBitmap.mName);
              // Child alpha is scaled with integer math: alpha 128 and al 200 give 128*200/255 =
              // 25600/255, truncated to 100.
              Can.save();backdropBitmap.paint(Can,alpha*al/255);
              if(labelBitmap.visible)
            	  labelBitmap.bitmap = StaticBitmap.getBitmap(labelBitmap.mName);
              // the scroll strip acts as the mask for the label bitmap
              Can.save();scrollClip.maskPaint(Can, maskMx);labelBitmap.paint(Can,alpha*al/255);
              // The pulse clip is painted last, so it sits above the masked label.
              Can.save();pulseClip.paint(Can,alpha*al/255);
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
    	  pulseClip.maskPaint(Can, maskMx);
    	  scrollClip.maskPaint(Can, maskMx);
    } 
    @Override
    public void onTouchEvent(MotionEvent event){
          if (visible) {
        	  pulseClip.onTouchEvent(event);
        	  scrollClip.onTouchEvent(event);
          }
          super.onTouchEvent(event);
    } 
}
