package app.settings.security;

/**
 * Injects the dependencies of SettingsSecurityFragment.
 */
public interface SecurityFragmentInjector {

  /**
   * Called from InjectableSecurityFragment.injectIfNeeded, only on the first attach.
   */
  void inject(SettingSecurityFragment settingsSecurityFragment);
}
