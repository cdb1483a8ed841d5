/*
 * Holds a row's ItemConfig together with either a ChatItemListener or an ItemActionHandler, chosen
 * by which constructor is called, plus the variant number that tells them apart.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.starlightideas.close.ui.chat.ChatItemListener;

import itemactions.ItemActionHandler;

import itemconfig.ItemConfig;

/**
 * One row type in variants: 0 and 1 answer a listener, the action variant (-1) a handler.
 */
public final class VariantItemViewHolder extends ChatItemViewHolder {
    public final ChatItemListener listener;
    public final ItemActionHandler actionHandler;
    public final ItemConfig config;
    public final int variant;

    /**
     * Always leaves actionHandler null and keeps the variant exactly as given.
     */
    public VariantItemViewHolder(LayoutInflater inflater, ViewGroup parent, ChatItemListener listener, ItemConfig config,
            int variant) {
        super(inflater, parent);
        this.listener = listener;
        this.actionHandler = null;
        this.config = config;
        this.variant = variant;
    }

    /**
     * Always sets variant to -1 and leaves listener null, whatever the caller holds.
     */
    public VariantItemViewHolder(LayoutInflater inflater, ViewGroup parent, ItemActionHandler actionHandler,
            ItemConfig config) {
        super(inflater, parent);
        this.listener = null;
        this.actionHandler = actionHandler;
        this.config = config;
        this.variant = -1;
    }
}
