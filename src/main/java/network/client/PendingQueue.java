package network.client;

import kotlin.Unit;

/**
 * One-argument blocks selected by kind. Kind 5 is the empty default engine configuration: it
 * leaves its argument untouched.
 */
public final class PendingQueue implements e5.l_2 {
    public final int kind;

    public PendingQueue(int i) {
        this.kind = i;
    }

    @Override // e5.l_2
    public final Object i(Object obj) {
        return Unit.INSTANCE;
    }
}
