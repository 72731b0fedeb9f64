/*
 * Implements l.b with a single method that builds a GlideRequests from its four arguments, passed
 * on unchanged.
 */
package e.e.a;

import android.content.Context;

import app.navigation.base.GlideRequests;

import e.e.a.n.l;
import e.e.a.n.m;

// Hands the retriever the app's own request managers.
public final class a implements l.b {
    @Override
    public i a(final c glide, final e.e.a.n.h glideLifecycle, final m requestManagerTreeNode, final Context context) {
        return new GlideRequests(glide, glideLifecycle, requestManagerTreeNode, context);
    }
}
