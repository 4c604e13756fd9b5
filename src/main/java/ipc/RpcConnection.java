/*
 * Builds its VersionInfo from the same context it keeps. VersionInfo caches nothing, so each
 * version check sees the package as it is installed at that moment.
 */
package ipc;

import android.content.Context;

/**
 * A connection to Google Play services: the context its requests go out from, and the installed
 * Play services version that decides which requests it can take.
 */
public final class RpcConnection {
    public final Context context;
    public final VersionInfo versionInfo;

    public RpcConnection(Context context) {
        this.context = context;
        this.versionInfo = new VersionInfo(context);
    }
}
