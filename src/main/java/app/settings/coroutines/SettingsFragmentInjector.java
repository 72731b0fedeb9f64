package app.settings.coroutines;

/**
 * Injects the dependencies of SettingsFragment.
 */
public interface SettingsFragmentInjector {

  /**
   * Called from InjectableFragment.injectIfNeeded, only on the first attach.
   */
  void inject(SettingsFragment settingsFragment);
}
