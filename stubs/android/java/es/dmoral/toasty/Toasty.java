// Stand-in for Toasty (es.dmoral.toasty), which no registry serves: the error/success/normal toasts the app shows,
// as plain android.widget.Toast (short). Only the members the app calls.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain toasts; real Toasty adds tint, icon.
 */
public class Toasty {

    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
