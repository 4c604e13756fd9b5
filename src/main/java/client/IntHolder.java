/*
 * Holds one int, fixed at construction and readable through value.
 */
package client;

/**
 * An unidentified holder of one int, made by client.ProviderFactory's kind 17; nothing reads it.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
