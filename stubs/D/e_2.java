// Stand-in for the share plugin's Share class (a pub.dev plugin, not served): f() is the context it shares from,
// the attached activity if there is one, else the application context.
package D;

import android.app.Activity;
import android.content.Context;

public final class e_2 {
    public final Context context;
    public Activity activity;

    public e_2(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public Context f() {
        return activity != null ? activity : context;
    }
}
