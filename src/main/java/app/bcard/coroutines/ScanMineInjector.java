package app.bcard.coroutines;

/**
 * Injects {@link BCardScanningMineFragment}.
 */
public interface ScanMineInjector {
  /**
   * Injects the dependencies.
   */
  void inject(BCardScanningMineFragment fragment);
}
