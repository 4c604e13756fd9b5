/*
 * An IFrameResult wrapping a WebViewMessage that may be null. equals, hashCode and toString depend
 * only on that value.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements IFrameResult {

    public final WebViewMessage value;

    public SuccessResult(final WebViewMessage value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        // There is no identity shortcut, and instanceof also returns false for null.
        if (!(other instanceof SuccessResult)) return false;
        final SuccessResult that = (SuccessResult) other;
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final WebViewMessage value = this.value;
        // A null value hashes to 0, consistent with areEqual treating two nulls as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }

}
