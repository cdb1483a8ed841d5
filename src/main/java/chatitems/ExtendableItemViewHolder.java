/*
 * Holds the listener, optional extras and config for the chat rows the factory builds for ordinals
 * 8 and 9. Both constructors end in one that inflates the shared chat layout through the base
 * class and stores the three references as given; the shorter one supplies null extras.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.starlightideas.close.ui.chat.ChatItemListener;

import itemconfig.ItemConfig;

import itemextras.ItemExtras;

/**
 * A row that may carry extras; without them extras is null.
 */
public final class ExtendableItemViewHolder extends ChatItemViewHolder {
    public final ChatItemListener listener;
    public final ItemExtras extras;
    public final ItemConfig config;

    public ExtendableItemViewHolder(LayoutInflater inflater, ViewGroup parent, ChatItemListener listener, ItemConfig config) {
        this(inflater, parent, listener, null, config);
    }

    public ExtendableItemViewHolder(LayoutInflater inflater, ViewGroup parent, ChatItemListener listener, ItemExtras extras,
            ItemConfig config) {
        super(inflater, parent);
        this.listener = listener;
        this.extras = extras;
        this.config = config;
    }
}
