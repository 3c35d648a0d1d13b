package cubes.alo.common.tools;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Tools {

    private static final String TAG = "news_app";

    /**
     * Callers pass exception messages, which may be null; Log refuses a null message.
     */
    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
