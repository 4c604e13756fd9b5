/*
 * Asks PackageManager for the Play services package on every getVersionCode call, with no flags,
 * and caches nothing.
 */
package ipc;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the version of the installed Google Play services package; 0 when it is not installed.
 */
public final class VersionInfo {
    private final Context context;

    public VersionInfo(Context context) {
        this.context = context;
    }

    public int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(IpcClient.PLAY_SERVICES_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            // The NameNotFoundException is turned into 0 here instead of reaching the caller.
            return 0;
        }
    }
}
