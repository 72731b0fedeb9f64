/*
 * Declares the injection call that supplies a MainActivity's dependencies.
 */
package app.presentation.jobs;

import net.zalrenor.app.presentation.MainActivity;

public interface MainActivityInjector {
  void inject(MainActivity activity);
}
