// Stand-in: the Flutter engine's EventChannel.EventSink under its obfuscated name (c = success).
// The Flutter embedding is a host program that is not served here.
package g3;

public interface g_2 {
    void c(Object event);
}
