/*
 * A one-frame clip that draws a single bitmap child. The constructor places the child with
 * FormatFrame and then calls init. Each tick, logic or logicG advances the clip first and then the
 * child at the clip's _currentframe. paint fetches the child's bitmap before drawing it.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip extends zMovieClip{
public root _root;
  zBitmap background = new zBitmap("bi9");
  public BitmapClip() {
    super();
		_root=root._root;
		_totalframes=1;
		CID=98619;
		placeBitmap();
		init();
	}
	
  public void placeBitmap() {
    // Single frame, so one frame entry to match _totalframes=1.
    int[] backgroundFrames=new int[]{1};
    // This is a row-major 3x3 matrix in the value layout of android.graphics.Matrix. It is the
    // identity, so the bitmap sits at the clip's origin with no scaling.
    float[][] backgroundMatrices=new float[][]{{1, 0, 0, 0, 1, 0, 0, 0, 1}};
    int[] backgroundAlphas=new int[]{255};
    background.FormatFrame(backgroundFrames, backgroundMatrices, backgroundAlphas);
  }
  @Override
  public void init() {
	  background.defFlag=3;
    background.init();
    super.init();
  }
  @Override
  public void setFlag(int i) {
    super.setFlag(i);
  }
  @Override
  public void script() {
  }
  @Override
  public int logic(int i, float RATIO) {
    script();
    int re=super.logic(i, RATIO);
    // The child uses _currentframe as it stands after super.logic, so it follows whatever frame
    // the parent step leaves.
    background.logic(_currentframe, RATIO);
    return re;
  }
  @Override
  public int logicG(int i, float RATIO) {
    int re=super.logicG(i, RATIO);
    background.logic(_currentframe, RATIO);
    return re;
  }
  @Override
  public void paint(Canvas Can, int al) {
    if(visible){
      initPaint(Can);
      if(background.visible){
	      // The bitmap is fetched again by name on every paint, but only while the child is
	      // visible.
	      background.bitmap=StaticBitmap.getBitmap(background.mName);
      }
	    Can.save();
      // The clip's alpha is scaled by the inherited level with integer division: alpha 128 and al
      // 128 give 64.
      background.paint(Can, alpha * al / 255);
    }
    super.paint(Can, al);
  }
  @Override
  public void initPaint(Canvas Can) {
    super.initPaint(Can);
  }
  @Override
  public void maskPaint(Canvas Can, Matrix m) {
    super.maskPaint(Can, m);
    if(visible){
    }
  }
  @Override
  public void onTouchEvent(MotionEvent event) {
    if(visible){
    }
    super.onTouchEvent(event);
  }
}
