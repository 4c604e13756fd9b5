// Stand-in: the reply object the Flutter engine hands a method-call handler (MethodChannel.Result of an
// incoming call: a = error, b = success, c = notImplemented). It takes one reply only and delivers it to
// the caller on the platform (main) thread. The Flutter embedding is a host program that is not served here.
package f3;

import g3.o_2;

import host.PluginBinding;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 implements o_2 {
    private final o_2 caller;
    private final AtomicBoolean replied = new AtomicBoolean();

    public i_2(o_2 caller) {
        this.caller = caller;
    }

    private void reply(Runnable delivery) {
        if (!replied.compareAndSet(false, true)) throw new IllegalStateException("Reply already submitted");
        PluginBinding.onMain(delivery);
    }

    @Override
    public void a(String errorCode, String errorMessage, Object errorDetails) {
        reply(() -> caller.a(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void b(Object result) {
        reply(() -> caller.b(result));
    }

    @Override
    public void c() {
        reply(caller::c);
    }
}
