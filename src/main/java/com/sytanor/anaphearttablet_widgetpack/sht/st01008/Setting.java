package com.sytanor.anaphearttablet_widgetpack.sht.st01008;

import android.app.Activity;

/** Shortcut target of content 1008; its title, content_name_1008, is its label in the manifest. */
public class Setting extends Activity {
}
