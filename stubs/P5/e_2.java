// Stand-in: stands for the printing plugin's print job (PrintingJob) under its obfuscated name: the
// document bytes (d), the job name (e), the framework's layout callback (f) and cancelJob (a).
package P5;

import android.print.PrintDocumentAdapter;

public final class e_2 {
    public byte[] d;
    public final String e;
    public final PrintDocumentAdapter.LayoutResultCallback f;
    // What the job reports to Dart's onCompleted when it is cancelled (completed: false, error).
    public String error;

    public e_2(String jobName, PrintDocumentAdapter.LayoutResultCallback callback) {
        this.e = jobName;
        this.f = callback;
    }

    // cancelJob: the pending layout is cancelled and the job ends with the message as its error.
    public void a(String message) {
        if (f != null) {
            f.onLayoutCancelled();
        }
        error = message;
    }
}
