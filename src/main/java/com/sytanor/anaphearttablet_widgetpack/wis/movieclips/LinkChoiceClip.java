/*
 * A three-frame clip that shows two link buttons over a backdrop and opens an address when a
 * button is released. Its frame-1 script picks frame 2 or 3 at random and stops there. The two
 * buttons trade vertical places between those frames, at y 71 and y 239. logic runs the script,
 * then the clip's own step, then each child at _currentframe. paint draws the backdrop under the
 * buttons and maps each button's touch rectangle again, so release hits follow the button's drawn
 * position.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class LinkChoiceClip extends zMovieClip{
public root _root;
  zBitmap backdrop = new zBitmap("bi1");
  BitmapClip linkButtonOne;
  BitmapClip8 linkButtonTwo;
  public LinkChoiceClip() {
    super();
		_root=root._root;
		_totalframes=3;
		CID=98609;
		placeLinkButtonOne();
		placeLinkButtonTwo();
		placeBackdrop();
		init();
	}
	
  public void placeLinkButtonOne() {
    // Each entry picks a matrix row for that frame: frames 1 and 2 use row 1 (y 71) and frame 3
    // uses row 2 (y 239). linkButtonTwo uses the reverse, so the two buttons swap places.
    int[] linkButtonOneFrames=new int[]{1, 1, 2};
    float[][] linkButtonOneMatrices=new float[][]{{1, 0, 33, 0, 1, 71, 0, 0, 1},{1, 0, 33, 0, 1, 239, 0, 0, 1}};
    int[] linkButtonOneAlphas=new int[]{255, 255};
    linkButtonOne=new BitmapClip();
    linkButtonOne.FormatFrame(linkButtonOneFrames, linkButtonOneMatrices, linkButtonOneAlphas);
    linkButtonOne._parent=this;
    // Both buttons share the same hit size; only their mapped position differs.
    linkButtonOne.touchRect=new TouchRect(0, 414, 0, 147);
  }
  public void placeLinkButtonTwo() {
    int[] linkButtonTwoFrames=new int[]{1, 1, 2};
    float[][] linkButtonTwoMatrices=new float[][]{{1, 0, 33, 0, 1, 239, 0, 0, 1},{1, 0, 33, 0, 1, 71, 0, 0, 1}};
    int[] linkButtonTwoAlphas=new int[]{255, 255};
    linkButtonTwo=new BitmapClip8();
    linkButtonTwo.FormatFrame(linkButtonTwoFrames, linkButtonTwoMatrices, linkButtonTwoAlphas);
    linkButtonTwo._parent=this;
    linkButtonTwo.touchRect=new TouchRect(0, 414, 0, 147);
  }
  public void placeBackdrop() {
    int[] backdropFrames=new int[]{1, 1, 1};
    float[][] backdropMatrices=new float[][]{{1, 0, 0, 0, 1, 0, 0, 0, 1}};
    int[] backdropAlphas=new int[]{255};
    backdrop.FormatFrame(backdropFrames, backdropMatrices, backdropAlphas);
  }
  @Override
  public void init() {
	  linkButtonOne.defFlag=3;
    linkButtonOne.init();
    linkButtonTwo.defFlag=3;
    linkButtonTwo.init();
    backdrop.defFlag=3;
    backdrop.init();
    super.init();
  }
  @Override
  public void setFlag(int i) {
    super.setFlag(i);
  }
  @Override
  public void script() {
    // Frame 1 is only a launch point. Once randomJump stops on frame 2 or 3, this switch matches
    // nothing and script does nothing more.
    switch(_currentframe) {
      case 1:
        randomJump();
        break;
    }
  }
  @Override
  public int logic(int i, float RATIO) {
    script();
    int re=super.logic(i, RATIO);
    linkButtonOne.logic(_currentframe, RATIO);
    linkButtonTwo.logic(_currentframe, RATIO);
    backdrop.logic(_currentframe, RATIO);
    return re;
  }
  @Override
  public int logicG(int i, float RATIO) {
    // This step is the same as logic without script, so only logic can leave frame 1.
    int re=super.logicG(i, RATIO);
    linkButtonOne.logic(_currentframe, RATIO);
    linkButtonTwo.logic(_currentframe, RATIO);
    backdrop.logic(_currentframe, RATIO);
    return re;
  }
  @Override
  public void paint(Canvas Can, int al) {
    if(visible){
      initPaint(Can);
      if(backdrop.visible){
	      backdrop.bitmap=StaticBitmap.getBitmap(backdrop.mName);
      }
	    Can.save();
      backdrop.paint(Can, alpha * al / 255);
		  Can.save();
      // linkButtonTwo is painted and mapped before linkButtonOne, so button one is drawn on top
      // where they overlap.
      linkButtonTwo.paint(Can, alpha * al / 255);
		  Can.save();
		  // The button's canvas setup is replayed in a saved state so its reset touch rectangle
		  // maps through the current matrix. The restore then drops that setup before the next
		  // child.
		  linkButtonTwo.initPaint(Can);
		  linkButtonTwo.touchRect.resetRect();
      Can.getMatrix().mapRect(linkButtonTwo.touchRect.RectF);
      Can.restore();
	    Can.save();
      linkButtonOne.paint(Can, alpha * al / 255);
		  Can.save();
		  linkButtonOne.initPaint(Can);
		  linkButtonOne.touchRect.resetRect();
      Can.getMatrix().mapRect(linkButtonOne.touchRect.RectF);
      Can.restore();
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
      linkButtonOne.maskPaint(Can, maskMx);
      linkButtonTwo.maskPaint(Can, maskMx);
    }
  }
  // Picks one of the two button layouts (frame 2 or 3) at random.
  public void randomJump() {
    // A result other than 0 or 1 leaves the frame at 1, so the choice is retried on the next logic
    // tick.
    switch(random(2)) {
      case 0:
        gotoAndStop(2);
        break;
      case 1:
        gotoAndStop(3);
        break;
    }
  }
  @Override
  public void onTouchEvent(MotionEvent event) {
    if(visible){
      if(linkButtonOne.touchRect.onPress(event)){
        switch(linkButtonOne.display){
          default:
            break;
        }
      }
      // Display 0 and display 1 open the same address for this button, so its state does not
      // change where it leads.
      if(linkButtonOne.touchRect.onRelease(event,Utils.touch_interval)){
        switch(linkButtonOne.display){
          case 0:
            getURL("http://links.example/l/2758");
            break;
          case 1:
            getURL("http://links.example/l/2758");
            break;
        }
      }
      linkButtonOne.touchRect.onAction(event,linkButtonOne);
      if(linkButtonTwo.touchRect.onPress(event)){
        switch(linkButtonTwo.display){
          default:
            break;
        }
      }
      // Button two's address differs from button one's, and it stays with the button whichever
      // position the frame gives it.
      if(linkButtonTwo.touchRect.onRelease(event,Utils.touch_interval)){
        switch(linkButtonTwo.display){
          case 0:
            getURL("http://links.example/l/2759");
            break;
          case 1:
            getURL("http://links.example/l/2759");
            break;
        }
      }
      linkButtonTwo.touchRect.onAction(event,linkButtonTwo);
      // The children get the event after both hit tests, and the superclass gets it last.
      linkButtonOne.onTouchEvent(event);
      linkButtonTwo.onTouchEvent(event);
    }
    super.onTouchEvent(event);
  }
}
