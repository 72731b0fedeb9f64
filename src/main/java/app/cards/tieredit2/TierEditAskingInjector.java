package app.cards.tieredit2;

/**
 * Injects {@link TierEditAskingFragment}.
 */
public interface TierEditAskingInjector {
  /**
   * Injects the dependencies.
   */
  void inject(TierEditAskingFragment fragment);
}
