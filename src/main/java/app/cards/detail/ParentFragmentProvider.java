/*
 * Lazy supplier whose c() returns the fragment it was built with, so that fragment's store can be
 * reached.
 */
package app.cards.detail;

import b0.r.b.a;

public final class ParentFragmentProvider extends b0.r.c.l implements a
{
	public final w.p.c.m fragment;
	
	@Override
	public Object c()
	{
		return this.fragment;
	}
	
	public ParentFragmentProvider(w.p.c.m fragment)
	{
		super(0);
		this.fragment = fragment;
	}
}
