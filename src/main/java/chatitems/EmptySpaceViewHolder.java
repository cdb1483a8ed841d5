/*
 * A holder that only wraps an already inflated view, with no fields of its own.
 */
package chatitems;

import android.view.View;

/**
 * A blank row, for view types that have no holder.
 */
public final class EmptySpaceViewHolder extends ChatItemViewHolder {
    public EmptySpaceViewHolder(View itemView) {
        super(itemView);
    }
}
