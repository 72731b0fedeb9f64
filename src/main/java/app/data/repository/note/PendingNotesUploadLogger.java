/*
 * Callback whose m casts its argument to UseCaseResult and hands it to k.e, then logs a fixed
 * error-level message under tag "xxx". The result's contents never reach the log.
 */
package app.data.repository.note;

import android.util.Log;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;

import app.domain.usecase.UseCaseResult;

public final class PendingNotesUploadLogger extends l implements b0.r.b.l {
    public static final PendingNotesUploadLogger INSTANCE = new PendingNotesUploadLogger();

    public PendingNotesUploadLogger() {
        super(1);
    }

    @Override
    public Object m(Object o) {
        k.e((UseCaseResult) o, "it");
        Log.e("xxx", "uploaded all pending notes.");
        return m.a;
    }
}
