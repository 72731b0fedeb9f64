/*
 * R8-merged holder of Hilt helpers (hilt-android) as the Hilt fragment bases call them:
 * checkState = Preconditions.checkState, getFragmentFactory = DefaultViewModelFactories.getFragmentFactory.
 */
package com.common.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public final class HiltUtils {
    private HiltUtils() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
        return DefaultViewModelFactories.getFragmentFactory(fragment);
    }
}
