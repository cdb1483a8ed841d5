/*
 * Holds a row's ItemViewType, a ChatItemContext and a ChatItemListener, fixed at construction.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import chatstate.ChatItemContext;

import com.starlightideas.close.ui.chat.ChatItemListener;

import viewtypes.ItemViewType;

public final class TypedItemViewHolder extends ChatItemViewHolder {
    public final ItemViewType type;
    /**
     * The row has no ItemConfig field of its own; it reaches the shared config through
     * itemContext.config, so rows built from one context see the same config.
     */
    public final ChatItemContext itemContext;
    public final ChatItemListener listener;

    public TypedItemViewHolder(LayoutInflater inflater, ViewGroup parent, ItemViewType type, ChatItemContext itemContext,
            ChatItemListener listener) {
        super(inflater, parent);
        this.type = type;
        this.itemContext = itemContext;
        this.listener = listener;
    }
}
