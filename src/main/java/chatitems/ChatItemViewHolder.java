/*
 * Base class for chat list rows. Subclasses either pass in a ready view or let this class inflate
 * the shared chat message layout into their parent.
 */
package chatitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import events.tracx.larnakarun.R;

/**
 * A chat list row. The typed holders inflate the plain chat item layout.
 */
public abstract class ChatItemViewHolder extends RecyclerView.ViewHolder {
    protected ChatItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflated against parent for its layout params, not attached: RecyclerView adds the view.
     */
    protected ChatItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_chat_message, parent, false));
    }
}
