/*
 * A Consumer that ignores its argument and stores the retain flag it was built with. apply writes
 * the preference in the background, so accept returns before the disk write.
 */
package callbacks;

import auth.session.AccountUtils;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Stores proxy_retention once Play services has taken the new value.
 */
public final class ProxyRetentionCallback implements Consumer<Object> {
    private final Context context;
    private final boolean retain;

    public ProxyRetentionCallback(Context context, boolean retain) {
        this.context = context;
        this.retain = retain;
    }

    @Override
    public void accept(Object ignored) {
        AccountUtils.getMessagingPreferences(context).edit().putBoolean("proxy_retention", retain).apply();
    }
}
