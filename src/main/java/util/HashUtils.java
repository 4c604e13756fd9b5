/*
 * combineHash adds, then multiplies: 1, 31 and "a" (hashCode 97) give 3038. appendIntSuffix
 * returns the whole builder's text, so "Foo(id=", 7 and ")" give "Foo(id=7)".
 */
package util;

/** Steps of the generated data-class hashCode/toString code that the request classes share. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendIntSuffix(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
