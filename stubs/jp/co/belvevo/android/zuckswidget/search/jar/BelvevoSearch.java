/*
 * Stand-in for the search-box library jp.co.belvevo.android.zuckswidget.search.jar, which no
 * registry serves: only the members that BelvevoSearchActivity calls, doing what it expects of
 * them. Not the original library.
 */
package jp.co.belvevo.android.zuckswidget.search.jar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A search box on an activity's views: a typed query opens the browser on the search URL and is kept
 * in a history list (newest first); a row searches again, its edit image puts the query back in the
 * box, its delete image asks and removes it. Voice search lists the heard phrases to pick from.
 */
public class BelvevoSearch {
    private static final String HISTORY = "history";

    private Activity activity;
    private EditText editText;
    private View searchButton;
    private View speakButton;
    private ListView listView;
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int deleteMessage;
    private int deleteYes;
    private int deleteNo;
    private int urlResId;
    private String ref;

    public BelvevoSearch(Activity activity) {
        this.activity = activity;
    }

    public void setSearchLayout(int editTextId, int searchButtonId, int speakButtonId, int listViewId) {
        editText = activity.findViewById(editTextId);
        searchButton = activity.findViewById(searchButtonId);
        speakButton = activity.findViewById(speakButtonId);
        listView = activity.findViewById(listViewId);
        searchButton.setOnClickListener(v -> search(editText.getText().toString()));
        speakButton.setOnClickListener(v -> startVoiceSearch());
    }

    /** Each row is layout, with the query in textId and the delete and edit images. */
    public void setListLayout(int layout, int textId, int deleteImageId, int editImageId) {
        adapter = new ArrayAdapter<String>(activity, layout, textId, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                String query = getItem(position);
                row.findViewById(textId).setOnClickListener(v -> search(query));
                row.findViewById(deleteImageId).setOnClickListener(v -> askDelete(query));
                row.findViewById(editImageId).setOnClickListener(v -> {
                    editText.setText(query);
                    editText.setSelection(query.length());
                });
                return row;
            }
        };
        listView.setAdapter(adapter);
    }

    public void setListDeleteString(int message, int yes, int no) {
        deleteMessage = message;
        deleteYes = yes;
        deleteNo = no;
    }

    /** Shows the stored history. */
    public void setSearchHistoryList() {
        show(history());
    }

    /** The search URL is the string urlResId formatted with the encoded query and ref. */
    public void setStringResId(int urlResId, String ref) {
        this.urlResId = urlResId;
        this.ref = ref;
    }

    /** Starts speech recognition for result (request code 0) where something handles it. */
    public void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (!activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            activity.startActivityForResult(intent, 0);
        }
    }

    /** Lists the heard phrases of a recognition that went well; any other result changes nothing. */
    public void setVoiceResultList(Intent data, int resultCode) {
        List<String> heard = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (resultCode == Activity.RESULT_OK && heard != null) {
            show(heard);
        }
    }

    /** Lets go of the views and their listeners. */
    public void delete() {
        searchButton.setOnClickListener(null);
        speakButton.setOnClickListener(null);
        listView.setAdapter(null);
        searchButton = speakButton = null;
        listView = null;
        editText = null;
        adapter = null;
        activity = null;
    }

    private void search(String query) {
        if (query.trim().isEmpty()) {
            return;
        }
        String url = String.format(activity.getString(urlResId), Uri.encode(query), ref);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        List<String> history = history();
        history.remove(query);
        history.add(0, query);
        save(history);
        show(history);
    }

    private void askDelete(String query) {
        new AlertDialog.Builder(activity)
                .setMessage(deleteMessage)
                .setPositiveButton(deleteYes, (dialog, which) -> {
                    List<String> history = history();
                    history.remove(query);
                    save(history);
                    rows.remove(query);
                    adapter.notifyDataSetChanged();
                })
                .setNegativeButton(deleteNo, null)
                .show();
    }

    private void show(List<String> queries) {
        rows.clear();
        rows.addAll(queries);
        adapter.notifyDataSetChanged();
    }

    private SharedPreferences store() {
        return activity.getSharedPreferences("belvevo_search", Context.MODE_PRIVATE);
    }

    private List<String> history() {
        List<String> history = new ArrayList<>();
        try {
            JSONArray stored = new JSONArray(store().getString(HISTORY, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                history.add(stored.getString(i));
            }
        } catch (JSONException e) {
            android.util.Log.w("BelvevoSearch", "unreadable history", e);
        }
        return history;
    }

    private void save(List<String> history) {
        store().edit().putString(HISTORY, new JSONArray(history).toString()).apply();
    }
}
