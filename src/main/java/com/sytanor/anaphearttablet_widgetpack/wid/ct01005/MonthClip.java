package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

/**
 * Twelve-frame clip: frame n shows month n, images "bi30" to "bi41".
 */
public class MonthClip extends DigitClip {
    public MonthClip(){
        super(30, 12);
    }
}
