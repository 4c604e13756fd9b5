// Adapter: stands for io.ktor.util.ConcurrentSafeAttributes under its obfuscated name; delegates to Attributes(concurrent = true).
package f4;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class d_2 implements Attributes {
    private final Attributes attributes = AttributesJvmKt.Attributes(true);

    @Override
    public Object getOrNull(AttributeKey key) {
        return attributes.getOrNull(key);
    }

    @Override
    public boolean contains(AttributeKey key) {
        return attributes.contains(key);
    }

    @Override
    public void put(AttributeKey key, Object value) {
        attributes.put(key, value);
    }

    @Override
    public void remove(AttributeKey key) {
        attributes.remove(key);
    }

    @Override
    public Object computeIfAbsent(AttributeKey key, Function0 block) {
        return attributes.computeIfAbsent(key, block);
    }

    @Override
    public List getAllKeys() {
        return attributes.getAllKeys();
    }
}
