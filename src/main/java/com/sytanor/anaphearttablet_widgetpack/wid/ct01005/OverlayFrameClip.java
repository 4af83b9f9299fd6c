package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

/**
 * One-image clip, "bi9", laid over the widget.
 */
public class OverlayFrameClip extends DigitClip {
    public OverlayFrameClip(){
        super(9, 1);
    }
}
