// Adapter: stands for io.ktor.util.PlatformUtils under its obfuscated name; a = IS_DEVELOPMENT_MODE as 0/1.
package f4;

import io.ktor.util.PlatformUtils;

public final class l_2 {
    public static final int a = PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE() ? 1 : 0;
}
