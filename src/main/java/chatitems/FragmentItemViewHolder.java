/*
 * Keeps what one chat row's binding needs, a ChatItemListener, an ItemConfig and a d1_2 value, in
 * public final fields set once after ChatItemViewHolder has been built from the inflater and
 * parent.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.d1_2;

import com.starlightideas.close.ui.chat.ChatItemListener;

import itemconfig.ItemConfig;

public final class FragmentItemViewHolder extends ChatItemViewHolder {
    public final ChatItemListener listener;
    public final ItemConfig config;
    public final d1_2 fragmentHost;

    public FragmentItemViewHolder(LayoutInflater inflater, ViewGroup parent, ChatItemListener listener, ItemConfig config,
            d1_2 fragmentHost) {
        super(inflater, parent);
        this.listener = listener;
        this.config = config;
        this.fragmentHost = fragmentHost;
    }
}
