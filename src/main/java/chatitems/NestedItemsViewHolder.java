/*
 * Carries the four collaborators a nested row works with, each fixed at construction: the
 * ChatItemViewHolderFactory for its inner rows, the NestedItemSource they come from, the shared
 * ItemConfig and the NestedItemCallback. Nothing here reads them; the fields only hand them on.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import chatstate.NestedItemSource;

import itemconfig.ItemConfig;

import nesteditems.NestedItemCallback;

/**
 * A row of nested items, which it builds with the same holder factory.
 */
public final class NestedItemsViewHolder extends ChatItemViewHolder {
    public final ChatItemViewHolderFactory factory;
    public final NestedItemSource source;
    public final ItemConfig config;
    public final NestedItemCallback callback;

    public NestedItemsViewHolder(LayoutInflater inflater, ViewGroup parent, ChatItemViewHolderFactory factory,
            NestedItemSource source, ItemConfig config, NestedItemCallback callback) {
        super(inflater, parent);
        this.factory = factory;
        this.source = source;
        this.config = config;
        this.callback = callback;
    }
}
