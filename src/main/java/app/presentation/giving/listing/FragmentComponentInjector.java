/*
 * Declares the injection call that supplies a NearbyUsersFragment's dependencies.
 */
package app.presentation.giving.listing;

public interface FragmentComponentInjector {
  void inject(NearbyUsersFragment fragment);
}
