/*
 * Reduces four Boolean step flags to one flag that is true only when every flag is true; INSTANCE
 * holds no fields, so one shared copy serves all callers.
 */
package app.preparing;

import io.reactivex.functions.Function4;

public final class AllStepsDoneCombiner<T1, T2, T3, T4, R> implements Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {
    public static final AllStepsDoneCombiner INSTANCE = new AllStepsDoneCombiner();

    public AllStepsDoneCombiner() {
    }

    @Override
    public final Boolean apply(Boolean contactFetchObservable, Boolean contactSavedToLocalDatabaseObservable, Boolean cardFetchObservable, Boolean cardSavedToLocalObservable) {
        // Evaluation stops at the first false, and a null flag reached before any false one throws
        // NullPointerException on unboxing.
        boolean allStepsAreDone =
                contactFetchObservable &&
                        contactSavedToLocalDatabaseObservable &&
                        cardFetchObservable &&
                        cardSavedToLocalObservable;

        return allStepsAreDone;
    }
}
