package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

/**
 * One-image clip, "bi6", between the hour and the minute.
 */
public class ColonClip extends DigitClip {
    public ColonClip(){
        super(6, 1);
    }
}
