package app.verifying;

// Injection point for the fragment's base class.
public interface VerifyingFragmentInjector {
    void injectVerifyingFragment(VerifyingFragment fragment);
}
