/*
 * invoke passes the same value to previous, when set, and then to next, and returns Unit, so both
 * of their results are dropped. A chain built this way runs the older block before the newer one.
 * A null previous is skipped; next has no such check.
 */
package client;

import kotlin.jvm.functions.Function1;

/**
 * One-argument blocks selected by kind. Kind 1 is PluginRegistry.install's chained configure block: it
 * runs the previous block (if any), then the new one.
 */
public final class ChainedConfigureBlock implements Function1<Object, Object> {
    public final int kind;
    public final Function1<Object, Object> previous;
    public final Function1<Object, Object> next;

    public ChainedConfigureBlock(int kind, Function1<Object, Object> previous, Function1<Object, Object> next) {
        this.kind = kind;
        this.previous = previous;
        this.next = next;
    }

    @Override
    public Object invoke(Object value) {
        if (previous != null) {
            previous.invoke(value);
        }
        next.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
