/*
 * Builds the files directory, a slash, a name and ".preferences_pb" on each call. Kind 0 picks the
 * first name; every other kind, not just 1, picks the auth session name.
 */
package factory;

import kotlin.jvm.functions.Function0;
import android.content.Context;

/**
 * The path of a preferences store file in the app's files directory, selected by kind: 0 the
 * client analytics id, 1 the auth session.
 */
public final class PreferencesFilePath implements Function0<Object> {
    public final Context context;
    public final int kind;

    public PreferencesFilePath(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String name = kind == 0 ? "privy_client_analytics_id" : "privy_auth_session";
        return context.getFilesDir().getAbsolutePath() + "/" + name + ".preferences_pb";
    }
}
