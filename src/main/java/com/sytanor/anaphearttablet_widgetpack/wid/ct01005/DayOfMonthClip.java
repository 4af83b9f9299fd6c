package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

/**
 * Ten-frame clip: frame n shows the day digit n-1, images "bi20" to "bi29".
 */
public class DayOfMonthClip extends DigitClip {
    public DayOfMonthClip(){
        super(20, 10);
    }
}
