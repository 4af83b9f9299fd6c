/*
 * Stand-in for the search-box library jp.co.belvevo.android.zuckswidget.search.jar, which no
 * registry serves: only the members that BelvevoSearchActivity calls. Not the original library.
 */
package jp.co.belvevo.android.zuckswidget.search.jar.util;

/** Hands on to android.util.Log. */
public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }
}
