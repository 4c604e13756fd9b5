package client;

/**
 * Supplies an HTTP client engine. EngineLoader uses the first provider, and a null result aborts
 * class initialization.
 */
public interface HttpEngineProvider {
    J3.i_2 createEngine();
}
