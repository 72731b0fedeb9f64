package app.personalinfo.ui;

/**
 * injectIfNeeded casts the result of M() to this and calls inject once.
 */
public interface SettingFragmentInjector {
    /** Injects bindings of {@link SettingPersonalFragment}. */
    void inject(SettingPersonalFragment fragment);
}
