/*
 * Acts as either a no-argument or a one-argument function object for the preferences store setup;
 * kind is only stored.
 */
package analyticsstore;

import androidx.datastore.preferences.core.PreferencesFactory;

import json.JsonSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small store lambdas, selected by kind: 0 and 4 answer a corrupt preferences file with empty
 * preferences; 7 makes the JSON format of the stored session.
 */
public final class Supplier implements Function0<Object>, Function1<Object, Object> {
    public final int kind;

    public Supplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call makes a new JsonSerializer and returns its json.
        return new JsonSerializer().getJson();
    }

    @Override
    public Object invoke(Object corruptionException) {
        // Ignores the exception and returns new empty preferences every time.
        return PreferencesFactory.createEmpty();
    }
}
