package com.sytanor.anaphearttablet_widgetpack.sht.st01004;

/**
 * One-frame clip that shows one bitmap, "bi15".
 */
public class GroupChildClip extends FrameChildClip{
public GroupChildClip()
{
	super("bi15");
}

}
