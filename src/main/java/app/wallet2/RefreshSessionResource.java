/*
 * The private constructor leaves INSTANCE as the only object, so every caller shares that one
 * value.
 */
package app.wallet2;

/**
 * The session refresh API resource. It has no fields; its serializer carries the serial name and
 * the route annotation.
 */
public final class RefreshSessionResource {
    public static final RefreshSessionResource INSTANCE = new RefreshSessionResource();

    private RefreshSessionResource() {
    }
}
