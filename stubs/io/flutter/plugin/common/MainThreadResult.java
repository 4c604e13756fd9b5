// Stand-in: the reply object the Flutter engine hands a method-call handler (the MethodChannel.Result of an
// incoming call). It takes one reply only and delivers it to the caller on the platform (main) thread. The
// Flutter embedding is a host program that is not served here.
package io.flutter.plugin.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadResult implements MethodChannel.Result {
    private final MethodChannel.Result caller;
    private final AtomicBoolean replied = new AtomicBoolean();

    public MainThreadResult(MethodChannel.Result caller) {
        this.caller = caller;
    }

    private void reply(Runnable delivery) {
        if (!replied.compareAndSet(false, true)) throw new IllegalStateException("Reply already submitted");
        BinaryMessenger.onMain(delivery);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply(() -> caller.error(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void success(Object result) {
        reply(() -> caller.success(result));
    }

    @Override
    public void notImplemented() {
        reply(caller::notImplemented);
    }
}
