/*
 * Callback whose m casts its argument to UseCaseResult and hands it to k.e under the name
 * "result". It logs the id of the Task held in its data field and returns m.a either way.
 */
package app.data.repository.task;

import android.util.Log;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;

import net.zalrenor.app.domain.models.Task;

import app.domain.usecase.UseCaseResult;
import app.ui.helpers.UiHelpers;

public final class EditedTaskUploadLogger extends l implements b0.r.b.l {
    public static final EditedTaskUploadLogger INSTANCE = new EditedTaskUploadLogger();

    public EditedTaskUploadLogger() {
        super(1);
    }

    @Override
    public Object m(Object o) {
        UseCaseResult useCaseResult = (UseCaseResult) o;
        k.e(useCaseResult, "result");
        Task task = (Task) useCaseResult.data;
        // A null data skips the log. Otherwise the error-level message under tag "xxx" is built
        // from the fixed prefix given to UiHelpers.newBuilderFromString, with getId() appended.
        if (task != null) {
            Log.e("xxx", UiHelpers.newBuilderFromString("uploaded local edited task! -> ").append(task.getId()).toString());
        }
        return m.a;
    }
}
