/*
 * The list from actionName is immutable, so adding a second name throws
 * UnsupportedOperationException.
 */
package registry;

import java.util.Collections;
import java.util.List;

public final class ActionRegistry {
    // The one-name list of a handler that answers a single method.
    public static List<String> actionName(String name) {
        return Collections.singletonList(name);
    }
}
