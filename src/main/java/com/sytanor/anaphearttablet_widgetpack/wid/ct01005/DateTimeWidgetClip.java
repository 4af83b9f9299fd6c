/*
 * Builds a one-frame clip whose child clips are switched on every tick to frames chosen from
 * zTimer values, one of them from zTimer.getMonth(). Static separator, colon and title parts sit
 * alongside them. The constructor creates and positions every child through FormatFrame, and then
 * init() sets each child's defFlag and initializes it. On each logic or logicG tick, the
 * time-driven children get gotoAndStop before their own update, so the shown frames are re-chosen
 * every tick rather than only on change. paint draws all children in a fixed order with the title
 * bitmap last, while mask and touch handling skip the title.
 */
package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTimer;

public class DateTimeWidgetClip extends zMovieClip {
    public root _root = root._root;
    zBitmap titleBitmap;
    SeparatorClip dayWeekSeparator;
    MonthClip MONTH;
    SeparatorClip monthDaySeparator;
    ColonClip colonClip;
    WeekClip WEEK;
    DigitClip HOUROFDAY02;
    DigitClip HOUROFDAY01;
    DigitClip MINUTE02;
    DigitClip MINUTE01;
    DayOfMonthClip DAY02;
    DayOfMonthClip DAY01;
    public DateTimeWidgetClip(){
    	// titleBitmap has to exist before initTitleBitmap calls FormatFrame on it; the clips are
    	// created inside their own init methods.
    	titleBitmap = new zBitmap("bi5");
        _totalframes = 1;
        this.CID = 98629;
        this.initTitleBitmap();
        this.initDayWeekSeparator();
        this.initMonth();
        this.initMonthDaySeparator();
        this.initColon();
        this.initWeek();
        this.initHourOfDay02();
        this.initHourOfDay01();
        this.initMinute02();
        this.initMinute01();
        this.initDay02();
        this.initDay01();
        // init() dereferences every child, so it has to follow all twelve init methods.
        this.init();
    }
    public void initTitleBitmap(){
    	// With _totalframes set to 1, each child's arrays hold a single entry, and the matrix
    	// supplies only a fixed x and y offset, here 246 and 161.
    	int[] titleBitmap_d = new int[]{1
    	};
    	float[][] titleBitmap_m = new float[][]{
    	new float[]{1,0,246,0,1,161,0,0,1}
    	};
    	int[] titleBitmap_a = new int[]{255};
    	titleBitmap.FormatFrame(titleBitmap_d, titleBitmap_m, titleBitmap_a);
    }
    public void initDayWeekSeparator(){
    	int[] dayWeekSeparator_d = new int[]{1
    	};
    	float[][] dayWeekSeparator_m = new float[][]{
    	new float[]{1,0,306,0,1,72,0,0,1}
    	};
    	int[] dayWeekSeparator_a = new int[]{255};
    	dayWeekSeparator = new SeparatorClip();
    	dayWeekSeparator.FormatFrame(dayWeekSeparator_d, dayWeekSeparator_m, dayWeekSeparator_a);
    	dayWeekSeparator._parent = this;
    }
    public void initMonth(){
    	int[] MONTH_d = new int[]{1
    	};
    	float[][] MONTH_m = new float[][]{
    	new float[]{1,0,201,0,1,56,0,0,1}
    	};
    	int[] MONTH_a = new int[]{255};
    	MONTH = new MonthClip();
    	MONTH.FormatFrame(MONTH_d, MONTH_m, MONTH_a);
    	MONTH._parent = this;
    }
    public void initMonthDaySeparator(){
    	int[] monthDaySeparator_d = new int[]{1
    	};
    	float[][] monthDaySeparator_m = new float[][]{
    	new float[]{1,0,257,0,1,72,0,0,1}
    	};
    	int[] monthDaySeparator_a = new int[]{255};
    	monthDaySeparator = new SeparatorClip();
    	monthDaySeparator.FormatFrame(monthDaySeparator_d, monthDaySeparator_m, monthDaySeparator_a);
    	monthDaySeparator._parent = this;
    }
    public void initColon(){
    	int[] colonClip_d = new int[]{1
    	};
    	float[][] colonClip_m = new float[][]{
    	new float[]{1,0,283,0,1,100,0,0,1}
    	};
    	int[] colonClip_a = new int[]{255};
    	colonClip = new ColonClip();
    	colonClip.FormatFrame(colonClip_d, colonClip_m, colonClip_a);
    	colonClip._parent = this;
    }
    public void initWeek(){
    	int[] WEEK_d = new int[]{1
    	};
    	float[][] WEEK_m = new float[][]{
    	new float[]{1,0,320,0,1,56,0,0,1}
    	};
    	int[] WEEK_a = new int[]{255};
    	WEEK = new WeekClip();
    	WEEK.FormatFrame(WEEK_d, WEEK_m, WEEK_a);
    	WEEK._parent = this;
    }
    /**
     * The two hour digits sit 41 apart at y 91 (x 198 and 239), the minute digits keep the same
     * spacing (x 303 and 344), and the colon at x 283 lies between the two pairs.
     */
    public void initHourOfDay02(){
    	int[] HOUROFDAY02_d = new int[]{1
    	};
    	float[][] HOUROFDAY02_m = new float[][]{
    	new float[]{1,0,239,0,1,91,0,0,1}
    	};
    	int[] HOUROFDAY02_a = new int[]{255};
    	HOUROFDAY02 = new DigitClip();
    	HOUROFDAY02.FormatFrame(HOUROFDAY02_d, HOUROFDAY02_m, HOUROFDAY02_a);
    	HOUROFDAY02._parent = this;
    }
    public void initHourOfDay01(){
    	int[] HOUROFDAY01_d = new int[]{1
    	};
    	float[][] HOUROFDAY01_m = new float[][]{
    	new float[]{1,0,198,0,1,91,0,0,1}
    	};
    	int[] HOUROFDAY01_a = new int[]{255};
    	HOUROFDAY01 = new DigitClip();
    	HOUROFDAY01.FormatFrame(HOUROFDAY01_d, HOUROFDAY01_m, HOUROFDAY01_a);
    	HOUROFDAY01._parent = this;
    }
    public void initMinute02(){
    	int[] MINUTE02_d = new int[]{1
    	};
    	float[][] MINUTE02_m = new float[][]{
    	new float[]{1,0,344,0,1,91,0,0,1}
    	};
    	int[] MINUTE02_a = new int[]{255};
    	MINUTE02 = new DigitClip();
    	MINUTE02.FormatFrame(MINUTE02_d, MINUTE02_m, MINUTE02_a);
    	MINUTE02._parent = this;
    }
    public void initMinute01(){
    	int[] MINUTE01_d = new int[]{1
    	};
    	float[][] MINUTE01_m = new float[][]{
    	new float[]{1,0,303,0,1,91,0,0,1}
    	};
    	int[] MINUTE01_a = new int[]{255};
    	MINUTE01 = new DigitClip();
    	MINUTE01.FormatFrame(MINUTE01_d, MINUTE01_m, MINUTE01_a);
    	MINUTE01._parent = this;
    }
    /**
     * The day digits are only 16 apart (x 270 and 286, y 57), on nearly the same row as MONTH at x
     * 201 and WEEK at x 320 (both y 56); the separators sit lower, at x 257 and 306 on y 72.
     */
    public void initDay02(){
    	int[] DAY02_d = new int[]{1
    	};
    	float[][] DAY02_m = new float[][]{
    	new float[]{1,0,286,0,1,57,0,0,1}
    	};
    	int[] DAY02_a = new int[]{255};
    	DAY02 = new DayOfMonthClip();
    	DAY02.FormatFrame(DAY02_d, DAY02_m, DAY02_a);
    	DAY02._parent = this;
    }
    public void initDay01(){
    	int[] DAY01_d = new int[]{1
    	};
    	float[][] DAY01_m = new float[][]{
    	new float[]{1,0,270,0,1,57,0,0,1}
    	};
    	int[] DAY01_a = new int[]{255};
    	DAY01 = new DayOfMonthClip();
    	DAY01.FormatFrame(DAY01_d, DAY01_m, DAY01_a);
    	DAY01._parent = this;
    }
    @Override
    public void init(){
        // Bitmaps get defFlag 3 and clips get 0, the same split used in AnimatedLabelClip and
        // StaticOverlayClip.
        titleBitmap.defFlag = 3;
        titleBitmap.init();
        dayWeekSeparator.defFlag = 0;
        dayWeekSeparator.init();
        MONTH.defFlag = 0;
        MONTH.init();
        monthDaySeparator.defFlag = 0;
        monthDaySeparator.init();
        colonClip.defFlag = 0;
        colonClip.init();
        WEEK.defFlag = 0;
        WEEK.init();
        HOUROFDAY02.defFlag = 0;
        HOUROFDAY02.init();
        HOUROFDAY01.defFlag = 0;
        HOUROFDAY01.init();
        MINUTE02.defFlag = 0;
        MINUTE02.init();
        MINUTE01.defFlag = 0;
        MINUTE01.init();
        DAY02.defFlag = 0;
        DAY02.init();
        DAY01.defFlag = 0;
        DAY01.init();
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
          // super.logic runs before the children, so they all receive the updated _currentframe.
          int re = super.logic(tFrame, RATIO);
    	  titleBitmap.logic(this._currentframe, RATIO);
    	  dayWeekSeparator.logic(this._currentframe, RATIO);
    	  // MONTH is given zTimer.getMonth() unchanged, while the other time-driven clips get a
    	  // zTimer.getByFrame value plus 1, so a result of 0 becomes gotoAndStop(1). Each child is
    	  // moved before its own logic call, so that call runs after the frame change.
    	  MONTH.gotoAndStop(zTimer.getMonth());MONTH.logic(this._currentframe, RATIO);
    	  monthDaySeparator.logic(this._currentframe, RATIO);
    	  colonClip.logic(this._currentframe, RATIO);
    	  WEEK.gotoAndStop(zTimer.getByFrame(0)+1);WEEK.logic(this._currentframe, RATIO);
    	  // The higher getByFrame index always feeds the 02 clip and the lower one feeds the 01
    	  // clip: 10 and 9 for the hour clips, 14 and 13 for the minutes, 8 and 7 for the days.
    	  HOUROFDAY02.gotoAndStop(zTimer.getByFrame(10)+1);HOUROFDAY02.logic(this._currentframe, RATIO);
    	  HOUROFDAY01.gotoAndStop(zTimer.getByFrame(9)+1);HOUROFDAY01.logic(this._currentframe, RATIO);
    	  MINUTE02.gotoAndStop(zTimer.getByFrame(14)+1);MINUTE02.logic(this._currentframe, RATIO);
    	  MINUTE01.gotoAndStop(zTimer.getByFrame(13)+1);MINUTE01.logic(this._currentframe, RATIO);
    	  DAY02.gotoAndStop(zTimer.getByFrame(8)+1);DAY02.logic(this._currentframe, RATIO);
    	  DAY01.gotoAndStop(zTimer.getByFrame(7)+1);DAY01.logic(this._currentframe, RATIO);
        return re;
    } 
    @Override
    public int logicG(int tFrame, float RATIO){
          // This mirrors logic, including the zTimer frame selection, but skips script().
          int re = super.logicG(tFrame, RATIO);
    	  titleBitmap.logic(this._currentframe, RATIO);
    	  dayWeekSeparator.logic(this._currentframe, RATIO);
    	  MONTH.gotoAndStop(zTimer.getMonth());MONTH.logic(this._currentframe, RATIO);
    	  monthDaySeparator.logic(this._currentframe, RATIO);
    	  colonClip.logic(this._currentframe, RATIO);
    	  WEEK.gotoAndStop(zTimer.getByFrame(0)+1);WEEK.logic(this._currentframe, RATIO);
    	  HOUROFDAY02.gotoAndStop(zTimer.getByFrame(10)+1);HOUROFDAY02.logic(this._currentframe, RATIO);
    	  HOUROFDAY01.gotoAndStop(zTimer.getByFrame(9)+1);HOUROFDAY01.logic(this._currentframe, RATIO);
    	  MINUTE02.gotoAndStop(zTimer.getByFrame(14)+1);MINUTE02.logic(this._currentframe, RATIO);
    	  MINUTE01.gotoAndStop(zTimer.getByFrame(13)+1);MINUTE01.logic(this._currentframe, RATIO);
    	  DAY02.gotoAndStop(zTimer.getByFrame(8)+1);DAY02.logic(this._currentframe, RATIO);
    	  DAY01.gotoAndStop(zTimer.getByFrame(7)+1);DAY01.logic(this._currentframe, RATIO);
        return re;
    } 
    @Override
    public void paint(Canvas Can, int al){
          if (visible) {
              this.initPaint(Can);
              // Children are painted in the reverse of their declaration order, so later ones
              // cover earlier ones where they overlap. The title bitmap, drawn last, ends up on
              // top. Each child receives alpha*al/255 in integer math; for example, alpha 255 with
              // al 100 gives 100.
              Can.save();DAY01.paint(Can,alpha*al/255);
              Can.save();DAY02.paint(Can,alpha*al/255);
              Can.save();MINUTE01.paint(Can,alpha*al/255);
              Can.save();MINUTE02.paint(Can,alpha*al/255);
              Can.save();HOUROFDAY01.paint(Can,alpha*al/255);
              Can.save();HOUROFDAY02.paint(Can,alpha*al/255);
              Can.save();WEEK.paint(Can,alpha*al/255);
              Can.save();colonClip.paint(Can,alpha*al/255);
              Can.save();monthDaySeparator.paint(Can,alpha*al/255);
              Can.save();MONTH.paint(Can,alpha*al/255);
              Can.save();dayWeekSeparator.paint(Can,alpha*al/255);
              
              // The title bitmap is fetched by name only when it is visible, right before it is
              // painted.
              if(titleBitmap.visible)
            	  titleBitmap.bitmap = StaticBitmap.getBitmap(titleBitmap.mName);
              Can.save();titleBitmap.paint(Can,alpha*al/255);
          }
          super.paint(Can, al);
    }
    @Override
    public void initPaint(Canvas Can){
          super.initPaint(Can);
    }
    @Override
    public void maskPaint(Canvas Can, Matrix m){
          // super.maskPaint runs even when this clip is invisible, but the children are skipped
          // then. Only the eleven child clips take part; titleBitmap never does.
          super.maskPaint(Can, m);
          if (!visible)return;
    	  dayWeekSeparator.maskPaint(Can, maskMx);
    	  MONTH.maskPaint(Can, maskMx);
    	  monthDaySeparator.maskPaint(Can, maskMx);
    	  colonClip.maskPaint(Can, maskMx);
    	  WEEK.maskPaint(Can, maskMx);
    	  HOUROFDAY02.maskPaint(Can, maskMx);
    	  HOUROFDAY01.maskPaint(Can, maskMx);
    	  MINUTE02.maskPaint(Can, maskMx);
    	  MINUTE01.maskPaint(Can, maskMx);
    	  DAY02.maskPaint(Can, maskMx);
    	  DAY01.maskPaint(Can, maskMx);
    } 
    @Override
    public void onTouchEvent(MotionEvent event){
          // Touch events reach the eleven child clips only while this clip is visible, but
          // super.onTouchEvent is called either way.
          if (visible) {
        	  dayWeekSeparator.onTouchEvent(event);
        	  MONTH.onTouchEvent(event);
        	  monthDaySeparator.onTouchEvent(event);
        	  colonClip.onTouchEvent(event);
        	  WEEK.onTouchEvent(event);
        	  HOUROFDAY02.onTouchEvent(event);
        	  HOUROFDAY01.onTouchEvent(event);
        	  MINUTE02.onTouchEvent(event);
        	  MINUTE01.onTouchEvent(event);
        	  DAY02.onTouchEvent(event);
        	  DAY01.onTouchEvent(event);
          }
          super.onTouchEvent(event);
    } 
}
