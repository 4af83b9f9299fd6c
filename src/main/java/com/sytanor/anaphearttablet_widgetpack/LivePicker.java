/*
 * Opens the system live wallpaper chooser and closes itself straight away. It checks that some
 * activity answers the chooser action before starting it and showing a toast built from three
 * string resources.
 */
package com.sytanor.anaphearttablet_widgetpack;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.Toast;

import java.util.List;

//ライブ壁紙選択用アプリ
public class LivePicker extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = new Intent();
        WallpaperManager.getInstance(this);
        i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        //以下の判別処理をすることで、けっこうこけませんよ
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        // With no matching activity, startActivity would throw, so the chooser and toast are
        // skipped.
        if (list.size() > 0) {
            this.startActivity(i);
            Toast.makeText(this, getString(R.string.ToastFront) + getString(R.string.content_name_1004)
                    + getString(R.string.ToastAfter), Toast.LENGTH_SHORT).show();
        }
    	// Runs on both paths, so this activity never shows a screen of its own.
    	finish();
    }

    
}
