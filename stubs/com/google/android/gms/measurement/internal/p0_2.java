package com.google.android.gms.measurement.internal;

import android.content.Context;

/**
 * Stand-in for the dependency injection library's "is the fragment getContext() fix disabled"
 * flag. Nothing in this app disables the fix, so a fragment's getContext() is null once its base
 * context is gone.
 */
public final class p0_2 {
    private p0_2() {}

    public static boolean o0(Context context) {
        return false;
    }
}
