/*
 * annotationType returns ApiRoute, so a search of a descriptor's annotations for that class finds
 * this instance and its path.
 */
package app.wallet2;

import java.lang.annotation.Annotation;

// Runtime instance of the route annotation pushed onto a resource's descriptor; path is the
// resource's path relative to the API base.
public final class ApiRoute implements Annotation {
    public final String path;

    public ApiRoute(String path) {
        this.path = path;
    }

    @Override
    public final Class annotationType() {
        return ApiRoute.class;
    }
}
