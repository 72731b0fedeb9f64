/*
 * BaseScanningOtherFragment casts M()'s result to this to inject a BCardScanningOtherFragment.
 */
package app.bcard.scanningother;

public interface ScanningOtherFragmentInjector {
    void inject(BCardScanningOtherFragment fragment);
}
