/*
 * Looks up the application-wide component for a fragment on each call, rather than caching it.
 */
package managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Gets a fragment's component from the application of the activity that hosts it.
 */
public final class FragmentComponentHolder {
    private final Fragment fragment;

    public FragmentComponentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object component() {
        // requireActivity throws while the fragment is detached, and the cast fails unless the
        // Application implements GeneratedComponentManager, as App does.
        return ((GeneratedComponentManager<?>) fragment.requireActivity().getApplication()).generatedComponent();
    }

    /**
     * Unwraps context wrappers down to the activity, or null when there is none.
     */
    public static Activity findActivity(Context context) {
        // Example: a FragmentContextWrapper around an activity takes one step; an Application's
        // chain ends at a base that is no wrapper, giving null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
