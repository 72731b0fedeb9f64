/*
 * Declares screen-level callbacks for errors, loading state, fragment navigation and data refresh.
 */
package app.presentation.jobs;

import w.p.c.m;

public interface MainNavigator {

  void showError();

  void showLoading();

  void hideLoading();

  void navigateTo( androidx.fragment.app.Fragment screen);

  void refreshData();
}
