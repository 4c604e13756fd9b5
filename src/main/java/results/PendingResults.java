/*
 * failed hands back a PendingResult already failed with the given exception.
 */
package results;

import async.PendingResult;

public final class PendingResults {
    public static PendingResult failed(Exception failure) {
        PendingResult result = new PendingResult();
        result.fail(failure);
        return result;
    }
}
