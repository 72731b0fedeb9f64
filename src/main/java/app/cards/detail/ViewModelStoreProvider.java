/*
 * Lazy supplier that asks the wrapped supplier for its object and returns that object's h0()
 * result, giving PersonalContactDetailFragment's view model its store.
 */
package app.cards.detail;

import b0.r.b.a;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends b0.r.c.l implements a
{
	public final a provider;
	
	@Override
	public Object c()
	{
		j0 store = ((k0) this.provider.c()).h0();
		return store;
	}
	
	public ViewModelStoreProvider(a provider)
	{
		super(0);
		this.provider = provider;
	}
}
