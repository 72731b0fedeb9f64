package app.tallevia;

/**
 * injectIfNeeded casts the result of M() to this and calls inject once.
 */
public interface FragmentInjector {
    /** Injects bindings of {@link TalleViaFragment}. */
    void inject(TalleViaFragment fragment);
}
