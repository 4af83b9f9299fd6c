/*
 * Installs three launcher shortcuts once, whatever broadcast arrives, because the incoming
 * intent's action is never checked. A "ShortCut" flag in the private "Info" preferences records
 * that installation already happened. Each helper sends one install broadcast carrying the
 * activity to open, a label and an icon. The three helpers differ only in target class, label
 * string and icon.
 */
package com.sytanor.anaphearttablet_widgetpack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sytanor.anaphearttablet_widgetpack.sht.st01004.SettingActivity;
import com.sytanor.anaphearttablet_widgetpack.sht.st01007.Setting;

public class ShortCutReceiver extends BroadcastReceiver {
	/**
	 * Fields are reassigned on every onReceive call, so no state carries over between broadcasts.
	 */
	SharedPreferences sh;
	SharedPreferences.Editor editor;
	
	public void onReceive(Context context, Intent intent){
		sh = context.getSharedPreferences("Info",Context.MODE_PRIVATE);
		editor = sh.edit();
		
		// A missing key reads as "none", so the first broadcast installs. Any other stored value
		// counts as already done.
		if(sh.getString("ShortCut","none").equals("none")){
				addShortcut1004(context);
				addShortcut1007(context);
				addShortcut1008(context);
			// Set only after all three broadcasts go out. Nothing confirms a launcher accepted
			// them, so later broadcasts skip installation either way.
			editor.putString("ShortCut","sunhw");//ショートカットを設置したことを保存
			editor.commit();
		}		
	}
	//ショートカットを作成する関数
	private void addShortcut1004(Context context){
		//ショートカット作成のインテント
		Intent extraIntent = new Intent();
		
		// Only launchers that handle this broadcast act on it. The send returns no result here.
		extraIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		extraIntent.putExtra(
				Intent.EXTRA_SHORTCUT_INTENT,
				new Intent(context,SettingActivity.class));//SettingActivityを呼び出すインテント

		extraIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.content_name_1004));
		// Names this app's package and icon resource, so the launcher can load the icon itself.
		Intent.ShortcutIconResource iconResource
			= Intent.ShortcutIconResource.fromContext(
					context,
					R.drawable.icon_1004);
		extraIntent.putExtra(
				Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				iconResource);
		extraIntent.putExtra("duplicate", false);//ショートカットのコピーを許可しない
		context.sendBroadcast(extraIntent);
	}
	//ショートカットを作成する関数
	private void addShortcut1007(Context context){
		//ショートカット作成のインテント
		Intent extraIntent = new Intent();
		
		extraIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		extraIntent.putExtra(
				Intent.EXTRA_SHORTCUT_INTENT,
				new Intent(context,Setting.class));//Settingを呼び出すインテント

		extraIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.content_name_1007));
		Intent.ShortcutIconResource iconResource
			= Intent.ShortcutIconResource.fromContext(
					context,
					R.drawable.icon_1007);
		extraIntent.putExtra(
			Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				iconResource);
		extraIntent.putExtra("duplicate", false);//ショートカットのコピーを許可しない
		context.sendBroadcast(extraIntent);
	}
	//ショートカットを作成する関数
	private void addShortcut1008(Context context){
		//ショートカット作成のインテント
		Intent extraIntent = new Intent();
		
		extraIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		// The fully qualified name is needed because Setting is already imported from the st01007
		// package.
		extraIntent.putExtra(
				Intent.EXTRA_SHORTCUT_INTENT,
				new Intent(context,com.sytanor.anaphearttablet_widgetpack.sht.st01008.Setting.class));//Settingを呼び出すインテント

		extraIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.content_name_1008));
		Intent.ShortcutIconResource iconResource
			= Intent.ShortcutIconResource.fromContext(
					context,
					R.drawable.icon_1008);
		extraIntent.putExtra(
			Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				iconResource);
		extraIntent.putExtra("duplicate", false);//ショートカットのコピーを許可しない
		context.sendBroadcast(extraIntent);
	}
}
