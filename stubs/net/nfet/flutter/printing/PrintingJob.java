// Stand-in: stands for the printing plugin's print job (PrintingJob): the document bytes
// (documentData), the job name (jobName), the framework's layout callback (callback) and cancelJob.
package net.nfet.flutter.printing;

import android.print.PrintDocumentAdapter;

public final class PrintingJob {
    public byte[] documentData;
    public final String jobName;
    public final PrintDocumentAdapter.LayoutResultCallback callback;
    // What the job reports to Dart's onCompleted when it is cancelled (completed: false, error).
    public String error;

    public PrintingJob(String jobName, PrintDocumentAdapter.LayoutResultCallback callback) {
        this.jobName = jobName;
        this.callback = callback;
    }

    // The pending layout is cancelled and the job ends with the message as its error.
    public void cancelJob(String message) {
        if (callback != null) {
            callback.onLayoutCancelled();
        }
        error = message;
    }
}
