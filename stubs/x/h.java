// Adapter: stands for an optimizer outline of Kotlin string templates (two-string concatenation).
package x;

public final class h {
    public static String c(String first, String second) {
        return first + second;
    }
}
