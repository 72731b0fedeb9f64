package app.welcome;

// Injection point for the fragment's base class.
public interface WelcomeFragmentInjector {
    void injectWelcomeFragment(WelcomeFragment fragment);
}
