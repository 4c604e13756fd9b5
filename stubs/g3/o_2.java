// Stand-in: the Flutter engine's MethodChannel.Result under its obfuscated name (a = error, b = success,
// c = notImplemented). The Flutter embedding is a host program that is not served here.
package g3;

public interface o_2 {
    void a(String errorCode, String errorMessage, Object errorDetails);

    void b(Object result);

    void c();
}
