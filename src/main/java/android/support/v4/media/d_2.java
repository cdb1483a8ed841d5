package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import chatitems.ChatItemViewHolder;
import chatitems.EmptySpaceViewHolder;
import chatitems.ExtendableItemViewHolder;
import chatitems.FlaggedItemViewHolder;
import chatitems.FragmentItemViewHolder;
import chatitems.ListenerItemViewHolder;
import chatitems.NestedItemsViewHolder;
import chatitems.PlainItemViewHolder;
import chatitems.StandaloneItemViewHolder;
import chatitems.TypedItemViewHolder;
import chatitems.VariantItemViewHolder;

import chatstate.ChatItemContext;
import chatstate.NestedItemSource;

import com.google.android.material.datepicker.MaterialCalendar;
import com.starlightideas.close.ui.chat.ChatItemListener;
import com.starlightideas.close.utils.LogForCrashlyticsException;

import emptyspace.EmptySpaceItem;

import events.tracx.larnakarun.R;

import itemactions.ItemActionHandler;

import itemconfig.ItemConfig;

import itemextras.ItemExtras;

import itemstyles.ItemStyle;

import nesteditems.NestedItemCallback;

import nullchecks.NullChecks;

import styleables.Styleables;

import themeattrs.ThemeAttributes;

import viewtypes.ItemViewType;

/**
 * The slots are untyped. a() casts them per case: e to LayoutInflater, a_2 to ChatItemListener, d
 * to ChatItemContext, g to d1_2, b to ItemActionHandler, c to ItemExtras, f to NestedItemSource
 * and h to NestedItemCallback. A slot holding another type throws ClassCastException.
 */
public final class d_2 {
    public Object a_2;
    public Object g;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object h;

    // Reads the item styles from the theme's material calendar style.
    public d_2(Context context) {
        // The attribute array must stay open until every index below has been read. recycle()
        // comes last, and reading after it is not allowed.
        TypedArray array = context.obtainStyledAttributes(ThemeAttributes.resolveAttribute(R.attr.materialCalendarStyle, context,
                MaterialCalendar.class.getCanonicalName()).data, Styleables.materialCalendar);
        // A missing resource id reads as 0 and is passed to fromResource as is.
        a_2 = ItemStyle.fromResource(context, array.getResourceId(4, 0));
        g = ItemStyle.fromResource(context, array.getResourceId(2, 0));
        b = ItemStyle.fromResource(context, array.getResourceId(3, 0));
        c = ItemStyle.fromResource(context, array.getResourceId(5, 0));
        // Only the default colour of this list is used, for the Paint stored in h. Other states
        // are ignored.
        ColorStateList list = ThemeAttributes.getColorStateList(context, array, 7);
        d = ItemStyle.fromResource(context, array.getResourceId(9, 0));
        e = ItemStyle.fromResource(context, array.getResourceId(8, 0));
        f = ItemStyle.fromResource(context, array.getResourceId(10, 0));
        Paint paint = new Paint();
        h = paint;
        paint.setColor(list.getDefaultColor());
        array.recycle();
    }

    /**
     * Builds the holder for a RecyclerView view type. viewTypeValue is matched against
     * ItemViewType.value, not the ordinal. flag only reaches the holders for ordinals 7 and 10.
     */
    public final ChatItemViewHolder a(int viewTypeValue, RecyclerView parent, boolean flag) {
        NullChecks.checkParameter("parent", parent);
        // Linear search: the first constant whose value matches wins, so a duplicate value hides
        // later constants. No match leaves type null.
        ItemViewType[] types = ItemViewType.values();
        int length = types.length;
        int index = 0;
        ItemViewType type;
        while (true) {
            if (index >= length) {
                type = null;
                break;
            }
            type = types[index];
            if (type.value == viewTypeValue) {
                break;
            }
            index++;
        }
        if (type != null) {
            ChatItemViewHolder holder;
            // Cases key on the enum ordinal, so reordering or inserting ItemViewType constants
            // silently changes which holder each type gets. Ordinals 0 to 3 and any above 15 take
            // the default branch.
            switch (type.ordinal()) {
                case 4:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        ItemConfig config = ((ChatItemContext) d).config;
                        d1_2 fragmentHost = (d1_2) this.g;
                        holder = new FragmentItemViewHolder(inflater, parent, listener, config, fragmentHost);
                        break;
                    }
                case 5:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        ItemConfig config = ((ChatItemContext) d).config;
                        holder = new VariantItemViewHolder(inflater, parent, listener, config, 0);
                        break;
                    }
                case 6:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ItemActionHandler actionHandler = (ItemActionHandler) this.b;
                        ItemConfig config = ((ChatItemContext) d).config;
                        holder = new VariantItemViewHolder(inflater, parent, actionHandler, config);
                        break;
                    }
                case 7:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        ItemConfig config = ((ChatItemContext) d).config;
                        d1_2 fragmentHost = (d1_2) this.g;
                        holder = new FlaggedItemViewHolder(inflater, parent, listener, flag, config, fragmentHost);
                        break;
                    }
                case 8:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        ItemConfig config = ((ChatItemContext) d).config;
                        holder = new ExtendableItemViewHolder(inflater, parent, listener, config);
                        break;
                    }
                case 9:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        ItemExtras extras = (ItemExtras) c;
                        ItemConfig config = ((ChatItemContext) d).config;
                        holder = new ExtendableItemViewHolder(inflater, parent, listener, extras, config);
                        break;
                    }
                case 10:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ItemConfig config = ((ChatItemContext) d).config;
                        d1_2 fragmentHost = (d1_2) this.g;
                        holder = new StandaloneItemViewHolder(inflater, parent, config, flag, fragmentHost);
                        break;
                    }
                case 11:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        ItemConfig config = ((ChatItemContext) d).config;
                        holder = new ListenerItemViewHolder(inflater, parent, listener, config);
                        break;
                    }
                case 12:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        ItemConfig config = ((ChatItemContext) d).config;
                        holder = new VariantItemViewHolder(inflater, parent, listener, config, 1);
                        break;
                    }
                case 13:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        NestedItemSource source = (NestedItemSource) this.f;
                        ItemConfig config = ((ChatItemContext) d).config;
                        NestedItemCallback callback = (NestedItemCallback) this.h;
                        // Passes this factory itself to the nested holder, along with f and h.
                        holder = new NestedItemsViewHolder(inflater, parent, this, source, config, callback);
                        break;
                    }
                case 14:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        holder = new PlainItemViewHolder(inflater, parent);
                        break;
                    }
                case 15:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        holder = new PlainItemViewHolder(inflater, parent, listener);
                        break;
                    }
                default:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.e;
                        ChatItemContext itemContext = (ChatItemContext) d;
                        ChatItemListener listener = (ChatItemListener) this.a_2;
                        holder = new TypedItemViewHolder(inflater, parent, type, itemContext, listener);
                        break;
                    }
            }
            return holder;
        }
        // Unknown view types fall back to an empty space item.
        new LogForCrashlyticsException("No view type for invite contacts", null);
        int spaceType = EmptySpaceItem.type;
        LayoutInflater inflater = (LayoutInflater) this.e;
        NullChecks.checkParameter("inflater", inflater);
        // Inflating against parent gives the view RecyclerView layout params. attachToRoot is
        // false because RecyclerView adds the view itself.
        View itemView = inflater.inflate(R.layout.item_chat_message_empty_space, parent, false);
        NullChecks.checkExpression("inflater.inflate(R.layou\u2026space, parentView, false)", itemView);
        return new EmptySpaceViewHolder(itemView);
    }

    /**
     * Leaves every slot null. Every path of a() reads e, and each case also reads its own slots,
     * so those must be assigned before a() runs.
     */
    public d_2() {}
}
