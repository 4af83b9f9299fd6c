package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

/**
 * Seven-frame clip: frame n shows weekday n-1, Sunday first, images "bi42" to "bi48".
 */
public class WeekClip extends DigitClip {
    public WeekClip(){
        super(42, 7);
    }
}
