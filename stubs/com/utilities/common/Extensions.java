/*
 * R8-merged holder of helpers (not served) as the background services call them: launch =
 * kotlinx.coroutines launch$default (the mask picks the default context and start), formatTime =
 * a time in seconds since the epoch as local date and time text.
 */
package com.utilities.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Extensions {
    private Extensions() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block,
                             int mask, Object unused) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                (Function2) block);
    }

    public static String formatTime(double secondsSinceEpoch) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(TimeUnit.SECONDS.toMillis((long) secondsSinceEpoch)));
    }
}
