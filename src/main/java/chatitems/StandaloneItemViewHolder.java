/*
 * Holds a row's ItemConfig, a boolean flag and a d1_2 value, all fixed at construction; unlike
 * FragmentItemViewHolder it carries no ChatItemListener.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.d1_2;

import itemconfig.ItemConfig;

public final class StandaloneItemViewHolder extends ChatItemViewHolder {
    public final ItemConfig config;
    public final boolean flag;
    public final d1_2 fragmentHost;

    public StandaloneItemViewHolder(LayoutInflater inflater, ViewGroup parent, ItemConfig config, boolean flag,
            d1_2 fragmentHost) {
        super(inflater, parent);
        this.config = config;
        this.flag = flag;
        this.fragmentHost = fragmentHost;
    }
}
