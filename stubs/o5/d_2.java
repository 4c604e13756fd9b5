// Adapter: stands for the optimizer's merged Function1 group; kind 1 is HttpClientConfig.install's chained
// configure block: runs the previous block (if any), then the new one.
package o5;

public final class d_2 implements e5.l_2 {
    public final int kind;
    public final e5.l_2 previous;
    public final e5.l_2 next;

    public d_2(int kind, e5.l_2 previous, e5.l_2 next) {
        this.kind = kind;
        this.previous = previous;
        this.next = next;
    }

    @Override
    public Object i(Object value) {
        if (previous != null) {
            previous.i(value);
        }
        next.i(value);
        return kotlin.Unit.INSTANCE;
    }
}
