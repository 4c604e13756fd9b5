// Adapter: stands for kotlin.Unit under its obfuscated name; a holds the real Unit.INSTANCE.
package R4;

public final class v_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
