/*
 * A four-frame clip holding one OutlineShape child that is placed only in frame 4, with no script
 * and no touch handling of its own. Each tick advances the clip and then the shape at the clip's
 * _currentframe. paint draws the shape under the clip's combined alpha, and mask painting passes
 * the clip's maskMx to the shape.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClip extends zMovieClip{
public root _root;
  OutlineShape shape;
  public ShapeClip() {
    super();
		_root=root._root;
		_totalframes=4;
		CID=98618;
		placeShape();
		init();
	}
	
  public void placeShape() {
    // One entry per frame, four for _totalframes=4. Only frame 4 places the shape.
    int[] shapeFrames=new int[]{0, 0, 0, 1};
    // This matrix shifts the shape by 50.5 on both axes and stretches it vertically by 1.17442,
    // leaving its width unscaled.
    float[][] shapeMatrices=new float[][]{{1, 0, 50.5f, 0, 1.17442f, 50.5f, 0, 0, 1}};
    int[] shapeAlphas=new int[]{255};
    shape=new OutlineShape();
    shape.FormatFrame(shapeFrames, shapeMatrices, shapeAlphas);
    shape._parent=this;
  }
  @Override
  public void init() {
	  shape.defFlag=3;
    shape.init();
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
    shape.logic(_currentframe, RATIO);
    return re;
  }
  @Override
  public int logicG(int i, float RATIO) {
    int re=super.logicG(i, RATIO);
    // logicG skips the empty script but still advances the shape, so both paths keep it on the
    // clip's frame.
    shape.logic(_currentframe, RATIO);
    return re;
  }
  @Override
  public void paint(Canvas Can, int al) {
    if(visible){
      initPaint(Can);
      Can.save();
      // Alpha is combined with integer division: alpha 255 and al 100 pass 100 to the shape.
      shape.paint(Can, alpha * al / 255);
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
      shape.maskPaint(Can, maskMx);
    }
  }
  @Override
  public void onTouchEvent(MotionEvent event) {
    if(visible){
    }
    super.onTouchEvent(event);
  }
}
