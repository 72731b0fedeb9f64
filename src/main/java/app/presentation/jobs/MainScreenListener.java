/*
 * Declares callbacks for retry, permission results, dismissal and filter changes.
 */
package app.presentation.jobs;

public interface MainScreenListener {

  void onRetry();

  void onPermissionGranted();

  void onPermissionDenied();

  void onDismiss();

  void onFilterChanged();
}
