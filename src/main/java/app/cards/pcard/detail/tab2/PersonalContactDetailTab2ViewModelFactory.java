/*
 * Builds a PersonalContactDetailTab2ViewModel on each call to a, pairing a Navigator taken from
 * the provider at that moment with the owner it was given.
 */
package app.cards.pcard.detail.tab2;

import app.navigation.Navigator;

import net.zalrenor.app.presentation.cards.pcard.detail.tab2.PersonalContactDetailTab2ViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class PersonalContactDetailTab2ViewModelFactory implements w.q.a.b {
  /**
   * Despite its name, this field supplies the Navigator.
   */
  public final a0.a.a<Navigator> repositoryProvider;

  public PersonalContactDetailTab2ViewModelFactory(a0.a.a<Navigator> repositoryProvider
      ) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public g0_2 a(b0_2 owner) {
    return new PersonalContactDetailTab2ViewModel(repositoryProvider.get(), owner);
  }
}
