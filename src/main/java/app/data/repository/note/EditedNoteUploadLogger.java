/*
 * Callback whose m casts its argument to UseCaseResult and hands it to k.e under the name "it". It
 * then logs the result's string form at error level under tag "xxx" and returns m.a.
 */
package app.data.repository.note;

import android.util.Log;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;

import app.domain.usecase.UseCaseResult;

public final class EditedNoteUploadLogger extends l implements b0.r.b.l {
    public static final EditedNoteUploadLogger INSTANCE = new EditedNoteUploadLogger();

    public EditedNoteUploadLogger() {
        super(1);
    }

    @Override
    public Object m(Object o) {
        UseCaseResult useCaseResult = (UseCaseResult) o;
        k.e(useCaseResult, "it");
        Log.e("xxx", "uploadLocalEditedNotes::: uploaded => " + useCaseResult);
        return m.a;
    }
}
