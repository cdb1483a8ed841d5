/*
 * The simplest chat row holder: beyond what ChatItemViewHolder builds from the inflater and
 * parent, it keeps only an optional ChatItemListener.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.starlightideas.close.ui.chat.ChatItemListener;

/**
 * A row with at most a listener; without one listener is null.
 */
public final class PlainItemViewHolder extends ChatItemViewHolder {
    public final ChatItemListener listener;

    public PlainItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Chains to the three-argument constructor so the field is assigned in one place.
        this(inflater, parent, null);
    }

    public PlainItemViewHolder(LayoutInflater inflater, ViewGroup parent, ChatItemListener listener) {
        super(inflater, parent);
        this.listener = listener;
    }
}
