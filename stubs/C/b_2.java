// Stand-in: stands for the Play services tasks' main-thread executor under its obfuscated name.
package C;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
