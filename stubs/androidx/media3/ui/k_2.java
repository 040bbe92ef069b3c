package androidx.media3.ui;

import android.content.pm.PackageInstaller;

/** Android platform calls of API 31 and up, outlined under a shortened name. */
public final class k_2 {
    private k_2() {
    }

    /** SessionParams.setRequireUserAction(USER_ACTION_NOT_REQUIRED) */
    public static void s(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
