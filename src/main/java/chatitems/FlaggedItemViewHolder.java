/*
 * Holds a listener, a flag, a config and a d1_2 reference for a chat row whose layout the base
 * class inflates. The factory builds it for ordinal 7 and passes its own flag argument through
 * unchanged.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.d1_2;

import com.starlightideas.close.ui.chat.ChatItemListener;

import itemconfig.ItemConfig;

public final class FlaggedItemViewHolder extends ChatItemViewHolder {
    public final ChatItemListener listener;
    public final boolean flag;
    public final ItemConfig config;
    public final d1_2 fragmentHost;

    public FlaggedItemViewHolder(LayoutInflater inflater, ViewGroup parent, ChatItemListener listener, boolean flag,
            ItemConfig config, d1_2 fragmentHost) {
        super(inflater, parent);
        this.listener = listener;
        this.flag = flag;
        this.config = config;
        this.fragmentHost = fragmentHost;
    }
}
