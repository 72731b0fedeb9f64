package app.settings.coroutines;

/**
 * Click callbacks of the settings screen.
 */
public interface SettingsClickListener {

  /**
   * Only shows a confirmation. Deletion starts after the user picks "yes".
   */
  void onDeleteAccountClick();

  void onLogoutClick();

  /** The fifth link of the settings screen: delete the account. */
  default void onFifthLinkClick() {
    onDeleteAccountClick();
  }
}
