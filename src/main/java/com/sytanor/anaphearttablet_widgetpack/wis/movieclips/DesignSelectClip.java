/*
 * A three-frame chooser between two designs that keeps the choice in stored int data under
 * "design". Frame 1 shows two labels, and its script runs at the start of every logic tick: it
 * jumps to the frame of a stored choice, or holds frame 1 while the stored value is -1. Frame 2
 * shows only designButtonTwo and frame 3 only designButtonOne, with the footer in every frame.
 * Releasing a button stores its design number and stops on the matching frame. paint keeps each
 * button's touch rectangle mapped to the canvas, so the release test lines up with where the
 * button was drawn.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class DesignSelectClip extends zMovieClip{
public root _root;
  zBitmap designTwoLabel = new zBitmap("bi2");
  zBitmap designOneLabel = new zBitmap("bi3");
  zBitmap footer = new zBitmap("bi4");
  BitmapClip9 designButtonTwo;
  DesignButtonOne designButtonOne;
  public DesignSelectClip() {
    super();
		_root=root._root;
		_totalframes=3;
		CID=98610;
		placeDesignTwoLabel();
		placeDesignOneLabel();
		placeDesignButtonTwo();
		placeDesignButtonOne();
		placeFooter();
		init();
	}
	
  public void placeDesignTwoLabel() {
    // Labels are placed only in frame 1, designButtonTwo only in frame 2,
    // designButtonOne only in frame 3, and the footer in all three.
    int[] designTwoLabelFrames=new int[]{1, 0, 0};
    // The translation 253,70 is the same one designButtonTwo uses, so in frame 2 that button takes
    // the spot the second label had in frame 1.
    float[][] designTwoLabelMatrices=new float[][]{{1, 0, 253, 0, 1, 70, 0, 0, 1}};
    int[] designTwoLabelAlphas=new int[]{255};
    designTwoLabel.FormatFrame(designTwoLabelFrames, designTwoLabelMatrices, designTwoLabelAlphas);
  }
  public void placeDesignOneLabel() {
    int[] designOneLabelFrames=new int[]{1, 0, 0};
    float[][] designOneLabelMatrices=new float[][]{{1, 0, 30, 0, 1, 83, 0, 0, 1}};
    int[] designOneLabelAlphas=new int[]{255};
    designOneLabel.FormatFrame(designOneLabelFrames, designOneLabelMatrices, designOneLabelAlphas);
  }
  public void placeDesignButtonTwo() {
    int[] designButtonTwoFrames=new int[]{0, 1, 0};
    float[][] designButtonTwoMatrices=new float[][]{{1, 0, 253, 0, 1, 70, 0, 0, 1}};
    int[] designButtonTwoAlphas=new int[]{255};
    designButtonTwo=new BitmapClip9();
    designButtonTwo.FormatFrame(designButtonTwoFrames, designButtonTwoMatrices, designButtonTwoAlphas);
    designButtonTwo._parent=this;
    // This hit area is in the button's own coordinates. paint resets and maps it again on every
    // frame.
    designButtonTwo.touchRect=new TouchRect(0, 200, 0, 162);
  }
  public void placeDesignButtonOne() {
    int[] designButtonOneFrames=new int[]{0, 0, 1};
    float[][] designButtonOneMatrices=new float[][]{{1, 0, 30, 0, 1, 83, 0, 0, 1}};
    int[] designButtonOneAlphas=new int[]{255};
    designButtonOne=new DesignButtonOne();
    designButtonOne.FormatFrame(designButtonOneFrames, designButtonOneMatrices, designButtonOneAlphas);
    designButtonOne._parent=this;
    designButtonOne.touchRect=new TouchRect(0, 192, 0, 136);
  }
  public void placeFooter() {
    int[] footerFrames=new int[]{1, 1, 1};
    float[][] footerMatrices=new float[][]{{1, 0, 0, 0, 1, 0, 0, 0, 1}};
    int[] footerAlphas=new int[]{255};
    footer.FormatFrame(footerFrames, footerMatrices, footerAlphas);
  }
  @Override
  public void init() {
	  // init reads every child, so the place methods must run first, as the constructor orders
	  // them.
	  designTwoLabel.defFlag=3;
    designTwoLabel.init();
    designOneLabel.defFlag=3;
    designOneLabel.init();
    designButtonTwo.defFlag=3;
    designButtonTwo.init();
    designButtonOne.defFlag=3;
    designButtonOne.init();
    footer.defFlag=3;
    footer.init();
    super.init();
  }
  @Override
  public void setFlag(int i) {
    super.setFlag(i);
  }
  @Override
  public void script() {
    // Only frame 1 has a script, and it runs again on every logic tick spent on that frame.
    switch(_currentframe) {
      case 1:
        gotoDesignFrame();
        break;
    }
  }
  @Override
  public int logic(int i, float RATIO) {
    script();
    int re=super.logic(i, RATIO);
    designTwoLabel.logic(_currentframe, RATIO);
    designOneLabel.logic(_currentframe, RATIO);
    designButtonTwo.logic(_currentframe, RATIO);
    designButtonOne.logic(_currentframe, RATIO);
    footer.logic(_currentframe, RATIO);
    return re;
  }
  @Override
  public int logicG(int i, float RATIO) {
    // This is the same step as logic but without script, so frame-1 jumps happen only through
    // logic.
    int re=super.logicG(i, RATIO);
    designTwoLabel.logic(_currentframe, RATIO);
    designOneLabel.logic(_currentframe, RATIO);
    designButtonTwo.logic(_currentframe, RATIO);
    designButtonOne.logic(_currentframe, RATIO);
    footer.logic(_currentframe, RATIO);
    return re;
  }
  @Override
  public void paint(Canvas Can, int al) {
    if(visible){
      initPaint(Can);
      if(footer.visible){
	      // The bitmap is fetched again by name on every paint, only while the footer is visible.
	      footer.bitmap=StaticBitmap.getBitmap(footer.mName);
      }
	    Can.save();
      // Paint order sets the stacking: the footer is lowest, the buttons come next, and the labels
      // are drawn last, on top.
      footer.paint(Can, alpha * al / 255);
		  Can.save();
      designButtonOne.paint(Can, alpha * al / 255);
		  Can.save();
		  // After the button is drawn, its canvas setup is replayed in a saved state. Its touch
		  // rectangle, reset to local bounds, is mapped through the current canvas matrix for the
		  // next hit test, and the restore then drops that setup.
		  designButtonOne.initPaint(Can);
		  designButtonOne.touchRect.resetRect();
      Can.getMatrix().mapRect(designButtonOne.touchRect.RectF);
      Can.restore();
	    Can.save();
      designButtonTwo.paint(Can, alpha * al / 255);
		  Can.save();
		  designButtonTwo.initPaint(Can);
		  designButtonTwo.touchRect.resetRect();
      Can.getMatrix().mapRect(designButtonTwo.touchRect.RectF);
      Can.restore();
      if(designOneLabel.visible){
	      designOneLabel.bitmap=StaticBitmap.getBitmap(designOneLabel.mName);
      }
	    Can.save();
      designOneLabel.paint(Can, alpha * al / 255);
      if(designTwoLabel.visible){
	      designTwoLabel.bitmap=StaticBitmap.getBitmap(designTwoLabel.mName);
      }
	    Can.save();
      designTwoLabel.paint(Can, alpha * al / 255);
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
      designButtonTwo.maskPaint(Can, maskMx);
      designButtonOne.maskPaint(Can, maskMx);
    }
  }
  // Shows the frame of the stored design, or frame 1 when none is stored.
  public void gotoDesignFrame() {
    // -1 means nothing is stored. Otherwise the frame is design+1: design 1 gives frame 2, and
    // design 2 gives frame 3.
    if(getIntData("design")==-1){
      gotoAndStop(1);
    }else{
      gotoAndStop(getIntData("design") + 1);
    }
  }
  @Override
  public void onTouchEvent(MotionEvent event) {
    if(visible){
      if(designButtonTwo.touchRect.onPress(event)){
        switch(designButtonTwo.display){
          default:
            break;
        }
      }
      // Only display 0 acts. Releasing button two stores design 2 and stops on frame 3, so a later
      // visit to frame 1 resolves there through gotoDesignFrame.
      if(designButtonTwo.touchRect.onRelease(event,Utils.touch_interval)){
        switch(designButtonTwo.display){
          case 0:
            setIntData("design", 2);
            gotoAndStop(3);
            break;
        }
      }
      designButtonTwo.touchRect.onAction(event,designButtonTwo);
      if(designButtonOne.touchRect.onPress(event)){
        switch(designButtonOne.display){
          default:
            break;
        }
      }
      if(designButtonOne.touchRect.onRelease(event,Utils.touch_interval)){
        switch(designButtonOne.display){
          case 0:
            // Design 1 maps to frame 2, matching the +1 offset in gotoDesignFrame.
            setIntData("design", 1);
            gotoAndStop(2);
            break;
        }
      }
      designButtonOne.touchRect.onAction(event,designButtonOne);
      // The children get the event after this clip's own hit tests, and the superclass gets it
      // last.
      designButtonTwo.onTouchEvent(event);
      designButtonOne.onTouchEvent(event);
    }
    super.onTouchEvent(event);
  }
}
