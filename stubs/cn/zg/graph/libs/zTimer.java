/*
 * Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: only the members that the
 * converted clips call. Not the original engine.
 */
package cn.zg.graph.libs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The current time, read from the clock at each call. */
public class zTimer {
    /** 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Digit i of the weekday (0 is Sunday) followed by "yyyyMMddHHhhmmss". */
    public static int getByFrame(int i) {
        Calendar now = Calendar.getInstance();
        String digits = (now.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY)
                + new SimpleDateFormat("yyyyMMddHHhhmmss", Locale.US).format(now.getTime());
        return digits.charAt(i) - '0';
    }
}
