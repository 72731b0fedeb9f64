/*
 * When c() is called, asks the wrapped provider for an owner and returns what h0() gives for it.
 * LoginFragment chains it with OwnerProvider.
 */
package app.presentation.login;

import b0.r.b.a;
import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends l implements a {
  public final a ownerProvider;

  @Override
  public Object c() {
    // The owner must implement k0, or this cast throws a ClassCastException.
    j0 viewModelStore = ((k0) ownerProvider.c()).h0();
    k.d(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreProvider(a ownerProvider) {
    super(0);
    this.ownerProvider = ownerProvider;
  }
}
