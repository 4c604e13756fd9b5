/*
 * invoke reads neither kind nor its argument and always returns Unit. Every kind therefore acts
 * the same, and passing one as a builder block adds nothing.
 */
package network.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument blocks selected by kind. Kind 5 is the empty default engine configuration: it
 * leaves its argument untouched.
 */
public final class PendingQueue implements Function1<Object, Object> {
    public final int kind;

    public PendingQueue(int kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
