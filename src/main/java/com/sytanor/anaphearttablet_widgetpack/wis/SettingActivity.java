package com.sytanor.anaphearttablet_widgetpack.wis;

import android.app.Activity;
import android.os.Bundle;

import com.sytanor.anaphearttablet_widgetpack.MovieView;
import com.sytanor.anaphearttablet_widgetpack.R;
import com.sytanor.anaphearttablet_widgetpack.wis.movieclips.root;

/** Settings screen of widget 1005: the wis.movieclips movie, where the widget's design is chosen. */
public class SettingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting01005);
		((MovieView) findViewById(R.id.show_view)).play(new root(), 1280);
	}
}
