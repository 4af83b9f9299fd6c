package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

/**
 * One-image clip, "bi8": the strip that masks the animated label.
 */
public class ScrollStripClip extends DigitClip {
    public ScrollStripClip(){
        super(8, 1);
    }
}
