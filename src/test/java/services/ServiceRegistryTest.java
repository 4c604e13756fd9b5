/*
 * Checks ServiceRegistry.resolve: the first resolve of a key runs its factory, and later resolves
 * return that same object without running theirs; a factory may resolve another key while it runs;
 * and a factory that throws leaves the key unset, so the next resolve runs its own factory.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ServiceRegistryTest {
    @Test
    public void oneInstancePerKeyMadeOnFirstResolveAndSafeWhenReentered() {
        ServiceRegistry registry = new ServiceRegistry();
        // An array, because the lambda cannot change a local int but can change an array element.
        int[] made = {0};
        // The outer factory resolves another key while it runs, as the session store chain does.
        Object outer = registry.resolve("outer", () -> {
            made[0]++;
            return "outer+" + registry.resolve("inner", () -> "inner");
        });
        assertEquals("outer+inner", outer);
        assertSame(outer, registry.resolve("outer", () -> "made twice"));
        assertEquals("inner", registry.resolve("inner", () -> "other"));
        assertEquals(1, made[0]);
    }

    @Test
    public void aFailedFactoryLeavesNothingBehind() {
        ServiceRegistry registry = new ServiceRegistry();
        try {
            registry.resolve("k", () -> { throw new IllegalStateException("boom"); });
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("made", registry.resolve("k", () -> "made"));
    }
}
