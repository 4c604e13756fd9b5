// Stand-in for the share plugin's Share class (a pub.dev plugin, not served): getContext() is the context it shares
// from, the attached activity if there is one, else the application context.
package dev.fluttercommunity.plus.share;

import android.app.Activity;
import android.content.Context;

public final class Share {
    public final Context context;
    public Activity activity;

    public Share(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public Context getContext() {
        return activity != null ? activity : context;
    }
}
