package t3;

/**
 * An unidentified holder of one int, made by client.ProviderFactory's kind 17; nothing reads it.
 */
public final class b_2 {
    public final int value;

    public b_2(int value) {
        this.value = value;
    }
}
