/*
 * Returns the whole builder's text: "Foo(name=" with "x" and ")" gives "Foo(name=x)", and a null
 * value appends "null".
 */
package util;

/** The toString step of the generated data-class code that the response classes share. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndToString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
