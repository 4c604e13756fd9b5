/*
 * Adapts a MethodChannel.Result reply to one of three waiters held in holder. A continuation
 * resumes with the reply only when it is a String; every other outcome, including error and
 * notImplemented, resumes it with null. A PrintingJob finishes layout only when it receives bytes;
 * any other outcome cancels it with a message. A latch counts down once for every outcome, so its
 * waiting thread is released however the call ends.
 */
package auth.actions;

import android.print.PrintDocumentInfo;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Intrinsics;

import net.nfet.flutter.printing.PrintingJob;

/**
 * kind decides how holder is cast: 0 for a CancellableContinuation, 1 for a PrintingJob, and any other value for a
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
                ((PrintingJob) holder).cancelJob("notImplemented");
                return;
            default:
                ((CountDownLatch) holder).countDown();
                return;
        }
    }

    /**
     * holder is not checked here. A holder that does not match kind throws ClassCastException only
     * at the first callback.
     */
    public ResultCallbackAdapter(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        switch (kind) {
            case 0:
                // Only kind 0 rejects a null errorCode; the other kinds accept one.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                ((CancellableContinuation) holder).resumeWith(null);
                return;
            case 1:
                ((PrintingJob) holder).cancelJob(errorMessage);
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
                PrintingJob printJob = (PrintingJob) holder;
                if (isBytes) {
                    printJob.documentData = (byte[]) result;
                    // No page count is set.
                    PrintDocumentInfo printDocumentInfo = new PrintDocumentInfo.Builder(printJob.jobName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                    // Passing true tells the print framework that the layout changed, so it goes
                    // on to request the stored documentData.
                    printJob.callback.onLayoutFinished(printDocumentInfo, true);
                    return;
                }
                // Any result that is not a byte[], null included, cancels the job.
                printJob.cancelJob("Unknown data received");
                return;
            default:
                ((CountDownLatch) holder).countDown();
                return;
        }
    }
}
