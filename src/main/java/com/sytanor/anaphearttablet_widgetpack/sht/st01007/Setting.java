package com.sytanor.anaphearttablet_widgetpack.sht.st01007;

import android.app.Activity;

/** Shortcut target of content 1007; its title, content_name_1007, is its label in the manifest. */
public class Setting extends Activity {
}
