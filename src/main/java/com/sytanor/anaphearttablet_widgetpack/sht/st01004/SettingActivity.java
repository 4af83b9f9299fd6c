package com.sytanor.anaphearttablet_widgetpack.sht.st01004;

import android.app.Activity;
import android.os.Bundle;

import com.sytanor.anaphearttablet_widgetpack.MovieView;
import com.sytanor.anaphearttablet_widgetpack.R;

/** Screen of content 1004: its movie, on a stage as tall as the last GroupChildClip reaches. */
public class SettingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting01004);
		((MovieView) findViewById(R.id.show_view)).play(new root(), 2740);
	}
}
