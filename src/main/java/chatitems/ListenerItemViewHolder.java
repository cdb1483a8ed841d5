/*
 * Like FragmentItemViewHolder without the d1_2 value: holds a row's ChatItemListener and
 * ItemConfig, assigned once after the ChatItemViewHolder constructor has run.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.starlightideas.close.ui.chat.ChatItemListener;

import itemconfig.ItemConfig;

public final class ListenerItemViewHolder extends ChatItemViewHolder {
    public final ChatItemListener listener;
    public final ItemConfig config;

    public ListenerItemViewHolder(LayoutInflater inflater, ViewGroup parent, ChatItemListener listener, ItemConfig config) {
        super(inflater, parent);
        this.listener = listener;
        this.config = config;
    }
}
