/*
 * Sends messages to the error log under one fixed tag, but only while the shared enabled flag is
 * true.
 */
package a.a.a.b;

import android.util.Log;

public class LogUtil {
    public static boolean enabled = true;
    public static void log(String logMsg){
        if (enabled)
        Log.e("gsk",logMsg );
    }
}
