/*
 * Gives Hilt_ fragments a context distinct from, but delegating every call to, their base context.
 */
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a Hilt_* fragment hands out: its host context (or its inflater's), wrapped so that
 * FragmentComponentHolder.findActivity can unwrap it.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        // Takes its base from the inflater's own context, so a cloned inflater keeps behaving like
        // the original.
        this(inflater.getContext(), fragment);
    }
}
