// Stand-in: the Flutter engine's MethodCall under its obfuscated name (e = method, r(key) = argument).
// The Flutter embedding is a host program that is not served here.
package Z;

import java.util.Map;

public final class M_2 {
    public final Object e;
    public final Object arguments;

    public M_2(String method, Object arguments) {
        this.e = method;
        this.arguments = arguments;
    }

    // As in Flutter: null arguments give null, a Map gives its value, anything else is a ClassCastException.
    public Object r(String key) {
        return arguments == null ? null : ((Map<?, ?>) arguments).get(key);
    }
}
