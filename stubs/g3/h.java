// Stand-in: the Flutter engine's EventChannel.StreamHandler under its obfuscated name (b = onListen,
// h = onCancel). The Flutter embedding is a host program that is not served here.
package g3;

public interface h {
    void b(g_2 events);

    void h();
}
