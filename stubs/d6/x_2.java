// Adapter: stands for okio.Path under its obfuscated name; e = Path.DIRECTORY_SEPARATOR.
package d6;

import okio.Path;

public final class x_2 {
    public static final String e = Path.DIRECTORY_SEPARATOR;
}
