// Stand-in: the Flutter engine's MethodCall (method, argument(key)).
// The Flutter embedding is a host program that is not served here.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    // As in Flutter: null arguments give null, a Map gives its value, anything else is a ClassCastException.
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // A JSONObject gives a ClassCastException here; Flutter reads its key.
        return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
    }
}
