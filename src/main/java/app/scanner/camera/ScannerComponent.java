/*
 * Injection entry that CameraScannerBaseActivity casts its component to, taking only a
 * PrintedCardScannerActivity.
 */
package app.scanner.camera;

import net.zalrenor.app.presentation.camera.PrintedCardScannerActivity;

public interface ScannerComponent {
    public void inject(PrintedCardScannerActivity scan);
}
