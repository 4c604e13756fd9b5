/*
 * delegate is null until assigned; readers such as AuthSessionDataStore need it set.
 */
package holders;

import kotlin.Lazy;

/**
 * A value made on first use.
 */
public final class LazyHolder {
    public Lazy delegate;
}
