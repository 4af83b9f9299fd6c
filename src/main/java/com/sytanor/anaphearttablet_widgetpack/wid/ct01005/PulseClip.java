/*
 * One-frame clip showing "bi7" alone, through DigitClip's constructor.
 */
package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

/**
 * One-image clip, "bi7".
 */
public class PulseClip extends DigitClip {
    public PulseClip(){
        super(7, 1);
    }
}
