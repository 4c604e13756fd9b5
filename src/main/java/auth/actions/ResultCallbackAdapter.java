package auth.actions;

import android.print.PrintDocumentInfo;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind decides how holder is cast: 0 for a CancellableContinuation, 1 for P5.e_2, and any other value for a
 * CountDownLatch.
 */
public final class ResultCallbackAdapter implements MethodChannel.Result {
    public final int kind;
    public final Object holder;

    @Override
    public final void notImplemented() {
        switch (kind) {
            case 0:
                ((CancellableContinuation) holder).resumeWith(null);
                return;
            case 1:
                ((P5.e_2) holder).a("notImplemented");
                return;
            default:
                ((CountDownLatch) holder).countDown();
                return;
        }
    }

    public ResultCallbackAdapter(int i, Object obj) {
        kind = i;
        this.holder = obj;
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                ((CancellableContinuation) holder).resumeWith(null);
                return;
            case 1:
                ((P5.e_2) holder).a(errorMessage);
                return;
            default:
                ((CountDownLatch) holder).countDown();
                return;
        }
    }

    @Override
    public final void success(Object result) {
        switch (kind) {
            case 0:
                ((CancellableContinuation) holder).resumeWith(result instanceof String ? (String) result : null);
                return;
            case 1:
                boolean isBytes = result instanceof byte[];
                P5.e_2 printJob = (P5.e_2) holder;
                if (isBytes) {
                    printJob.d = (byte[]) result;
                    // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, and no page count
                    // is set.
                    PrintDocumentInfo printDocumentInfo = new PrintDocumentInfo.Builder(printJob.e).setContentType(0).build();
                    printJob.f.onLayoutFinished(printDocumentInfo, true);
                    return;
                }
                // Any result that is not a byte[], including null, fails the print job.
                printJob.a("Unknown data received");
                return;
            default:
                ((CountDownLatch) holder).countDown();
                return;
        }
    }
}
