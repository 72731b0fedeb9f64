/*
 * What Glide's annotation processor generates for an app with the generated API (no annotation
 * processor runs here, so it is written by hand): gives Glide the app's request manager factory
 * (e.e.a.a, which makes GlideRequests), so every request manager is the app's.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Ignores the context and wraps no AppGlideModule, whose options and registrations generated
     * code forwards.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new e.e.a.a();
    }
}
