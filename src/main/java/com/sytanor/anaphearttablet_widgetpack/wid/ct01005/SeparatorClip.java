package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

/**
 * One-image clip, "bi1", between the parts of the date.
 */
public class SeparatorClip extends DigitClip {
    public SeparatorClip(){
        super(1, 1);
    }
}
