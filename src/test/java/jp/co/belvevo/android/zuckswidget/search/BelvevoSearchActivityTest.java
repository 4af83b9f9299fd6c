/*
 * Runs BelvevoSearchActivity under Robolectric and checks its search box end to end: typed and
 * voice queries, the browser intent each search starts, and the history list with its edit and
 * delete controls. The helpers start the activity with an optional extra, type a query and click
 * search, read the list adapter's rows, and click a view inside a built row. History sits in
 * SharedPreferences, so it carries across the activities started within one test.
 */
package jp.co.belvevo.android.zuckswidget.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sytanor.anaphearttablet_widgetpack.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BelvevoSearchActivityTest {
    /**
     * The fixed ref that every search URL ends with; a RefValue extra goes before it, joined by an
     * underscore.
     */
    private static final String REF = "tabletpack";

    private static Activity start(String extra, String value) {
        Intent intent = new Intent();
        // A null extra leaves the intent bare, which is the default case for both ref and search
        // type.
        if (extra != null) intent.putExtra(extra, value);
        return Robolectric.buildActivity(BelvevoSearchActivity.class, intent).setup().get();
    }

    private static String search(Activity activity, String query) {
        ((EditText) activity.findViewById(R.id.belvevo_search_editText)).setText(query);
        activity.findViewById(R.id.belvevo_search_btn).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // Returns the browser intent's action and URL as one string, or null when the click
        // started nothing.
        return browser == null ? null : browser.getAction() + " " + browser.getDataString();
    }

    private static List<String> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        // Reads through the adapter rather than the child views, so rows that are not laid out
        // still count.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    private static void clickInRow(Activity activity, int position, int viewId) {
        ListView list = activity.findViewById(R.id.listview);
        // getView with no recycled row builds a fresh one whose listeners are bound to that
        // position's query, so clicking it runs the same action as a click on screen.
        list.getAdapter().getView(position, null, list).findViewById(viewId).performClick();
    }

    @Test
    public void typedQueriesOpenTheBrowserAndAreKeptNewestFirst() {
        // Uri.encode turns each space into %20, and with no RefValue the ref is REF alone.
        assertEquals(Intent.ACTION_VIEW + " http://search.example/search?q=cats%20and%20dogs&ref=" + REF,
                search(start(null, null), "cats and dogs"));

        // The history saved by the previous activity in this test is still there for this one.
        Activity activity = start("RefValue", "abc");
        // The & is encoded as %26 so it is not read as a parameter separator, and ref becomes abc_
        // followed by REF.
        assertEquals(Intent.ACTION_VIEW + " http://search.example/search?q=b%26c&ref=abc_" + REF,
                search(activity, "b&c"));
        // Newest first, because b&c was searched last.
        assertEquals(Arrays.asList("b&c", "cats and dogs"), rows(activity));

        // Clicking the text of row 1 searches cats and dogs again, keeps the abc ref and moves
        // that query to the front.
        clickInRow(activity, 1, R.id.belvevo_search_list_text);
        assertEquals("http://search.example/search?q=cats%20and%20dogs&ref=abc_" + REF,
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(Arrays.asList("cats and dogs", "b&c"), rows(activity));
    }

    @Test
    public void anEmptyQueryStartsNothing() {
        Activity activity = start(null, null);
        // Blank and whitespace-only queries are dropped after trimming, so no intent starts and
        // nothing enters the history.
        assertNull(search(activity, ""));
        assertNull(search(activity, "   "));
        assertEquals(0, rows(activity).size());
    }

    @Test
    public void deleteAsksAndOnlyYesRemoves() {
        Activity activity = start(null, null);
        search(activity, "one");
        search(activity, "two");

        // Row 0 holds two, and its delete image only opens a confirmation dialog.
        clickInRow(activity, 0, R.id.belvevo_search_list_delete_image);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Delete this search from the history?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the dialog click posts before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // No leaves both the history and the rows unchanged.
        assertEquals(Arrays.asList("two", "one"), rows(activity));

        clickInRow(activity, 0, R.id.belvevo_search_list_delete_image);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("one"), rows(activity));
        // A fresh activity reads the stored history, which shows that the removal was saved and
        // not only hidden.
        assertEquals(Arrays.asList("one"), rows(start(null, null)));
    }

    @Test
    public void editPutsTheQueryBackInTheBox() {
        Activity activity = start(null, null);
        search(activity, "weather");
        ((EditText) activity.findViewById(R.id.belvevo_search_editText)).setText("");

        clickInRow(activity, 0, R.id.belvevo_search_list_edit_image);

        assertEquals("weather", ((TextView) activity.findViewById(R.id.belvevo_search_editText)).getText().toString());
    }

    @Test
    public void voiceSearchListsTheHeardPhrases() {
        // Registering a recognizer lets queryIntentActivities find a match; without one,
        // startVoiceSearch starts nothing.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "com.example.speech";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        // The voice search type starts recognition while the activity starts.
        Activity activity = start("SearchType", "voice");
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Recognition is asked for as a result, with request code 0.
        assertEquals(0, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("red shoes", "bread shoes")));
        // A cancelled result changes nothing, even though it carries phrases.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, heard);
        assertEquals(0, rows(activity).size());
        // An OK result replaces the empty history rows with the phrases in the order they were
        // heard.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, heard);
        assertEquals(Arrays.asList("red shoes", "bread shoes"), rows(activity));

        // Picking a heard phrase searches it like a typed query, with the default ref.
        clickInRow(activity, 1, R.id.belvevo_search_list_text);
        assertEquals("http://search.example/search?q=bread%20shoes&ref=" + REF,
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
