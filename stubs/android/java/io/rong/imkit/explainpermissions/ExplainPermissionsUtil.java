/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.explainpermissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExplainPermissionsUtil {
    private static int requests;

    public enum Intercept {
        LOW
    }

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    /** Asks for the permissions not yet granted; the callback gets whether all of them are granted. */
    public static void requestPermissions(FragmentActivity activity, Intercept intercept, PermissionCallback callback, ExplainBean... beans) {
        List<String> missing = new ArrayList<>();
        for (ExplainBean bean : beans) {
            for (String permission : bean.getPermissions()) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("explain_permissions_" + (++requests),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    callback.onResult(!result.isEmpty() && !result.containsValue(false));
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}
