/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.common.rlog;

import android.util.Log;

public class RLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
