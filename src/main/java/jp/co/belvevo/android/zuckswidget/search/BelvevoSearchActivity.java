/*
 * Shows a search screen whose work is done by a BelvevoSearch helper. onStart builds the helper,
 * wires it to this activity's view ids, list-row layout and delete-confirmation strings, loads the
 * history list, sets the search URL and ref tag, and may launch voice search. onActivityResult
 * passes voice results back, and onStop releases the helper.
 */
package jp.co.belvevo.android.zuckswidget.search;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.sytanor.anaphearttablet_widgetpack.R;

import jp.co.belvevo.android.zuckswidget.search.jar.BelvevoSearch;
import jp.co.belvevo.android.zuckswidget.search.jar.util.Log;

public class BelvevoSearchActivity extends Activity {
	private static final String TAG = "BelvevoSearchActivity_mm";
	/**
	 * Non-null only from onStart until onStop clears it.
	 */
	private BelvevoSearch mBelvevoSearch = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate : ");
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.belvevo_search);
	}
	
	@Override
	public void onStart() {
		Log.d(TAG, "onStart() : ");
		
		super.onStart();
		
		// A new BelvevoSearch is built on each start and released in onStop, so this object only
		// lives between the two.
		mBelvevoSearch = new BelvevoSearch(this);
		mBelvevoSearch.setSearchLayout(R.id.belvevo_search_editText, R.id.belvevo_search_btn, R.id.belvevo_search_speak_btn, R.id.listview);
		mBelvevoSearch.setListLayout(R.layout.belvevo_search_list, R.id.belvevo_search_list_text, R.id.belvevo_search_list_delete_image, R.id.belvevo_search_list_edit_image);
		mBelvevoSearch.setListDeleteString(R.string.zukcs_search_delete_message, R.string.zukcs_search_delete_message_yes, R.string.zukcs_search_delete_message_no);
		mBelvevoSearch.setSearchHistoryList();
    	
		// Optional extra that prefixes the ref tag. With "widget" the ref becomes "widget_" plus
		// the resource string; without the extra it is the resource string alone.
		String refValue = getIntent().getStringExtra("RefValue");
		String ref = null;
		if (refValue == null) {
			ref = getResources().getString(R.string.belvevo_search_ref);
		}
		else {
			ref = refValue + "_" + getResources().getString(R.string.belvevo_search_ref);
		}
		mBelvevoSearch.setStringResId(R.string.belvevo_search_url, ref);
		
		String searchType = getIntent().getStringExtra("SearchType");
		// Only the exact value "voice" starts voice input; a missing or different value leaves
		// plain text search.
		if (searchType != null && searchType.equals("voice")) {
			mBelvevoSearch.startVoiceSearch();
		}

		Log.v(TAG, "onStart() : searchType is " + searchType + " ref is " + ref);
	}
	
	@Override
	public void onStop() {
		Log.d(TAG, "onStop() : ");
		super.onStop();
		// Guards against a stop that had no matching start.
		if (mBelvevoSearch != null) {
			mBelvevoSearch.delete();
			mBelvevoSearch = null;
		}
		// Finishing on every stop means this activity never returns from the background, so
		// onStart always builds a fresh BelvevoSearch.
		finish();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.d(TAG, "onConfigurationChanged() : newConfig is " + newConfig);
		
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult : resultCode is " + resultCode);

		// Request code 0 is taken as the voice result; data and resultCode go to the helper as
		// received.
		if (requestCode == 0) {
			mBelvevoSearch.setVoiceResultList(data, resultCode);
		}
	}
}
