package factory;

import android.content.Context;

/**
 * The path of a preferences store file in the app's files directory, selected by kind: 0 the
 * client analytics id, 1 the auth session.
 */
public final class PreferencesFilePath implements e5.a_2 {
    public final Context context;
    public final int kind;

    public PreferencesFilePath(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        String name = kind == 0 ? "privy_client_analytics_id" : "privy_auth_session";
        return context.getFilesDir().getAbsolutePath() + "/" + name + ".preferences_pb";
    }
}
