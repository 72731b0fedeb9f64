/*
 * Callback whose m casts its argument to UseCaseResult and hands it to k.e under the name
 * "result". It may then log a fixed error-level message under tag "xxx", and it returns m.a either
 * way.
 */
package app.data.repository.task;

import android.util.Log;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;

import java.util.List;

import app.domain.usecase.UseCaseResult;

public final class CreatedTaskUploadLogger extends l implements b0.r.b.l {
    public static final CreatedTaskUploadLogger INSTANCE = new CreatedTaskUploadLogger();

    public CreatedTaskUploadLogger() {
        super(1);
    }

    @Override
    public Object m(Object o) {
        UseCaseResult useCaseResult = (UseCaseResult) o;
        k.e(useCaseResult, "result");
        // The test is only on data cast to List: null skips the log, while an empty list still
        // logs because its size is never read.
        if (((List) useCaseResult.data) != null) {
            Log.e("xxx", "uploaded all local created tasks!");
        }
        return m.a;
    }
}
