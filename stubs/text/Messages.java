// Adapter: stands for optimizer outlines of message building (string concatenation).
package text;

public final class Messages {
    public static String joinValues(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String appendValue(int value, String prefix) {
        return prefix + value;
    }
}
