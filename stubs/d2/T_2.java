// Adapter: stands for okio.Path.Companion under its obfuscated name; g = Path.get(String, normalize).
package d2;

import okio.Path;

public final class T_2 {
    public static Path g(String path, boolean normalize) {
        return Path.get(path, normalize);
    }
}
