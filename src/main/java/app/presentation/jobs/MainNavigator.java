package app.presentation.jobs;

import w.p.c.m;

/**
 * Navigation and lifecycle callbacks; onNavigate receives the target screen.
 */
public interface MainNavigator {

  void onStart();

  void onStop();

  void onResume();

  void onNavigate( m screen);

  void onRefresh();
}
