// Replacement for uk.co.nordetor.photoview2.log.Logger, the part of the photo view library that
// the first commit's gesture detector calls and does not hold: the library's logger, writing to
// android.util.Log.
package uk.co.nordetor.photoview2.log;

import android.util.Log;

public class Logger {
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }

    public int i(String tag, String msg) {
        return Log.i(tag, msg);
    }
}
