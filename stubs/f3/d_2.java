// Adapter: stands for optimizer outlines of Kotlin string building (StringBuilder appends).
package f3;

public final class d_2 {
    public static String e(String first, String second) {
        return first + second;
    }

    public static String g(StringBuilder builder, String value, String tail) {
        return util.StringBuilders.appendAndToString(builder, value, tail);
    }
}
