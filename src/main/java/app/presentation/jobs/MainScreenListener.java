package app.presentation.jobs;

/**
 * Callbacks for loading, error, empty, permission, location and dismiss states.
 */
public interface MainScreenListener {

  void onShowLoading();

  void onHideLoading();

  void onShowError();

  void onShowEmpty();

  void onRetry();

  void onPermissionGranted();

  void onPermissionDenied();

  void onLocationChanged();

  void onDismiss();
}
