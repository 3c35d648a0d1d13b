package cubes.alo.common;

import android.util.Log;

/**
 * Records handled exceptions in the log, with their stack trace.
 */
public class CrashLogger {

    private static final String TAG = "news_app";

    public static void recordException(Throwable throwable) {
        Log.e(TAG, "Recorded exception: " + throwable, throwable);
    }
}
