// Adapter: stands for an optimizer outline of a Kotlin data-class hashCode step.
package D0;

public final class a_2 {
    public static int d(int hash, int multiplier, String value) {
        return util.HashUtils.combineHash(hash, multiplier, value);
    }
}
