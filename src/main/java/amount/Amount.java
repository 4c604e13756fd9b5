/*
 * Wraps one BigDecimal as given, null included; ZERO is one shared instance.
 */
package amount;

import java.math.BigDecimal;

public final class Amount {
    public static final Amount ZERO = new Amount(BigDecimal.ZERO);

    public final BigDecimal value;

    public Amount(BigDecimal value) {
        this.value = value;
    }
}
