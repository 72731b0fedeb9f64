/*
 * Builds a PCardDetailTab1ViewModel on each call to a, from a CardRepository, a Context and a
 * Navigator taken from the providers at that moment, plus the owner's handle.
 */
package app.pcard.detail.tab1;

import android.content.Context;

import app.navigation.Navigator;
import app.data.repository2.CardRepository;

import net.zalrenor.app.presentation.cards.pcard.detail.tab1.PCardDetailTab1ViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class PCardDetailTab1ViewModelFactory
    implements w.q.a.b {
  public final a0.a.a<CardRepository> repositoryProvider;
  public final a0.a.a<Context> contextProvider;
  /**
   * Despite its name, this field supplies the Navigator.
   */
  public final a0.a.a<Navigator> imageRepositoryProvider;

  public PCardDetailTab1ViewModelFactory(a0.a.a<CardRepository> repositoryProvider
      , a0.a.a<Context> contextProvider,
      a0.a.a<Navigator> imageRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public g0_2 a(b0_2 owner) {
    // Passes the owner's handle field rather than the owner itself.
    return new PCardDetailTab1ViewModel(repositoryProvider.get(), contextProvider.get(),
        imageRepositoryProvider.get(), owner.handle);
  }
}
