/*
 * resolve holds the lock for the whole lookup and build, so other threads wait whatever key they
 * ask for.
 */
package services;

import function.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance per key, built by the first factory resolved under it. A factory may resolve
 * other keys while it runs; one lock guards every key, so that nested call is safe.
 */
public final class ServiceRegistry {
    private final Map<String, Object> instances = new HashMap<>();

    public synchronized Object resolve(String key, Factory<?> factory) {
        Object instance = instances.get(key);
        // A factory that returns null stores null, which reads as missing, so that factory runs
        // again on the next resolve.
        if (instance == null) {
            // Nothing is stored when create throws, so a later resolve tries again.
            instance = factory.create();
            instances.put(key, instance);
        }
        return instance;
    }
}
