/*
 * Returns from c() the fragment given at construction, so ViewModelStoreProvider can reach it.
 */
package app.presentation.login;

import b0.r.b.a;
import b0.r.c.l;

import w.p.c.m;

public final class OwnerProvider extends l implements a {
  public final m fragment;

  @Override
  public Object c() {
    return fragment;
  }

  public OwnerProvider(m fragment) {
    super(0);
    this.fragment = fragment;
  }
}
