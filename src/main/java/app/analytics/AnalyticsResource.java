/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only object of this type.
 */
package app.analytics;

/**
 * The analytics API resource. It has no fields; its serializer carries the serial name and the
 * route annotation.
 */
public final class AnalyticsResource {
    public static final AnalyticsResource INSTANCE = new AnalyticsResource();

    private AnalyticsResource() {
    }
}
