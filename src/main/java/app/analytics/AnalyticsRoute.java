/*
 * annotationType returns this class, so annotation lookups treat the instance as an
 * AnalyticsRoute.
 */
package app.analytics;

import java.lang.annotation.Annotation;

// Runtime instance of the route annotation pushed onto the analytics resource's descriptor.
public final class AnalyticsRoute implements Annotation {
    @Override
    public final Class annotationType() {
        return AnalyticsRoute.class;
    }
}
