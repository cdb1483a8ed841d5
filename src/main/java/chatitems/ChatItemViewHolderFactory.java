/*
 * Creates chat list view holders from a RecyclerView view-type value. createViewHolder() finds the
 * ItemViewType whose value matches and switches on its ordinal. Each branch casts the slot fields
 * it needs and passes them, with the shared ItemConfig, to a holder class. An unmatched value
 * yields an EmptySpaceViewHolder. The slots must be filled before the first call, either directly
 * after the no-argument constructor or by the Context constructor.
 */
package chatitems;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import chatstate.ChatItemContext;
import chatstate.NestedItemSource;

import com.google.android.material.datepicker.MaterialCalendar;
import com.starlightideas.close.ui.chat.ChatItemListener;
import com.starlightideas.close.utils.LogForCrashlyticsException;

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
 * The slots are untyped. createViewHolder() casts them per case to the types their names give. A
 * slot holding another type throws ClassCastException. The Context constructor fills the same
 * slots with the calendar's item styles instead.
 */
public final class ChatItemViewHolderFactory {
    /**
     * Cast to ChatItemListener by most branches, including the default one.
     */
    public Object listener;
    /**
     * Cast to d1_2 for ordinals 4, 7 and 10 only.
     */
    public Object fragmentHost;
    /**
     * Read only by ordinal 6, as an ItemActionHandler.
     */
    public Object actionHandler;
    /**
     * Read only by ordinal 9, as ItemExtras.
     */
    public Object extras;
    /**
     * Cast to ChatItemContext. Most branches take only its config, while the default branch passes
     * the whole context.
     */
    public Object itemContext;
    /**
     * Cast to LayoutInflater on every path, including the empty-space fallback.
     */
    public Object inflater;
    /**
     * Read only by ordinal 13, as a NestedItemSource.
     */
    public Object nestedItemSource;
    /**
     * Read only by ordinal 13, as a NestedItemCallback; the Context constructor stores a Paint
     * here.
     */
    public Object nestedItemCallback;

    // Reads the item styles from the theme's material calendar style.
    public ChatItemViewHolderFactory(Context context) {
        // The attribute array must stay open until every index below has been read. recycle()
        // comes last, and reading after it is not allowed.
        TypedArray array = context.obtainStyledAttributes(ThemeAttributes.resolveAttribute(R.attr.materialCalendarStyle, context,
                MaterialCalendar.class.getCanonicalName()).data, Styleables.materialCalendar);
        // A missing resource id reads as 0 and is passed to fromResource as is.
        listener = ItemStyle.fromResource(context, array.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        fragmentHost = ItemStyle.fromResource(context, array.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        actionHandler = ItemStyle.fromResource(context, array.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        extras = ItemStyle.fromResource(context, array.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // Only the default colour of this list is used, for the Paint stored in nestedItemCallback.
        // Other states are ignored.
        ColorStateList list = ThemeAttributes.getColorStateList(context, array, R.styleable.MaterialCalendar_rangeFillColor);
        itemContext = ItemStyle.fromResource(context, array.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        inflater = ItemStyle.fromResource(context, array.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        nestedItemSource = ItemStyle.fromResource(context, array.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        nestedItemCallback = paint;
        paint.setColor(list.getDefaultColor());
        array.recycle();
    }

    /**
     * Builds the holder for a RecyclerView view type. viewTypeValue is matched against
     * ItemViewType.value, not the ordinal. flag only reaches the holders for ordinals 7 and 10.
     */
    public final ChatItemViewHolder createViewHolder(int viewTypeValue, RecyclerView parent, boolean flag) {
        // A null parent fails here, before any lookup or cast.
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
        // A viewTypeValue that no constant carries ends the loop with index equal to length and
        // type null, so control skips to the empty-space fallback.
        if (type != null) {
            ChatItemViewHolder holder;
            // Cases key on the enum ordinal, so reordering or inserting ItemViewType constants
            // silently changes which holder each type gets. Ordinals 0 to 3 and any above 15 take
            // the default branch.
            switch (type.ordinal()) {
                case 4:
                    {
                        // Casting null succeeds, so an unset slot reaches the holder as null. The
                        // exception is itemContext, whose config read throws NullPointerException
                        // when it is null.
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        d1_2 fragmentHost = (d1_2) this.fragmentHost;
                        holder = new FragmentItemViewHolder(inflater, parent, listener, config, fragmentHost);
                        break;
                    }
                // Ordinals 5 and 12 both build a VariantItemViewHolder and differ only in the last
                // int argument, 0 versus 1.
                case 5:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        holder = new VariantItemViewHolder(inflater, parent, listener, config, 0);
                        break;
                    }
                // Passes actionHandler where 5 and 12 pass listener; the argument's type picks the
                // other constructor.
                case 6:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ItemActionHandler actionHandler = (ItemActionHandler) this.actionHandler;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        holder = new VariantItemViewHolder(inflater, parent, actionHandler, config);
                        break;
                    }
                // Takes the same slots as ordinal 4, adds flag, and builds a FlaggedItemViewHolder
                // instead.
                case 7:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        d1_2 fragmentHost = (d1_2) this.fragmentHost;
                        holder = new FlaggedItemViewHolder(inflater, parent, listener, flag, config, fragmentHost);
                        break;
                    }
                // Ordinals 8 and 9 share ExtendableItemViewHolder; this one uses the overload that
                // leaves extras null.
                case 8:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        holder = new ExtendableItemViewHolder(inflater, parent, listener, config);
                        break;
                    }
                case 9:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        ItemExtras extras = (ItemExtras) this.extras;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        holder = new ExtendableItemViewHolder(inflater, parent, listener, extras, config);
                        break;
                    }
                // Ordinal 10 reads no listener but receives flag.
                case 10:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        d1_2 fragmentHost = (d1_2) this.fragmentHost;
                        holder = new StandaloneItemViewHolder(inflater, parent, config, flag, fragmentHost);
                        break;
                    }
                case 11:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        holder = new ListenerItemViewHolder(inflater, parent, listener, config);
                        break;
                    }
                case 12:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        holder = new VariantItemViewHolder(inflater, parent, listener, config, 1);
                        break;
                    }
                case 13:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        NestedItemSource source = (NestedItemSource) this.nestedItemSource;
                        ItemConfig config = ((ChatItemContext) itemContext).config;
                        NestedItemCallback callback = (NestedItemCallback) this.nestedItemCallback;
                        // Passes this factory itself to the nested holder, along with its source and callback.
                        holder = new NestedItemsViewHolder(inflater, parent, this, source, config, callback);
                        break;
                    }
                // Ordinals 14 and 15 build a PlainItemViewHolder without and with a listener.
                // Neither reads itemContext, so it may be unset for these types.
                case 14:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        holder = new PlainItemViewHolder(inflater, parent);
                        break;
                    }
                case 15:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        holder = new PlainItemViewHolder(inflater, parent, listener);
                        break;
                    }
                // Covers ordinals 0 to 3 and any above 15. The type itself and the whole
                // itemContext go to one holder class, rather than only the config.
                default:
                    {
                        LayoutInflater inflater = (LayoutInflater) this.inflater;
                        ChatItemContext itemContext = (ChatItemContext) this.itemContext;
                        ChatItemListener listener = (ChatItemListener) this.listener;
                        holder = new TypedItemViewHolder(inflater, parent, type, itemContext, listener);
                        break;
                    }
            }
            // Every matched type returns here, so the fallback below runs only when no constant
            // matched.
            return holder;
        }
        // Unknown view types fall back to an empty space item.
        new LogForCrashlyticsException("No view type for invite contacts", null);
        // Unlike the branches above, this path checks inflater for null before inflating.
        LayoutInflater inflater = (LayoutInflater) this.inflater;
        NullChecks.checkParameter("inflater", inflater);
        // Inflating against parent gives the view RecyclerView layout params. attachToRoot is
        // false because RecyclerView adds the view itself.
        View itemView = inflater.inflate(R.layout.item_chat_message_empty_space, parent, false);
        NullChecks.checkExpression("inflater.inflate(R.layou\u2026space, parentView, false)", itemView);
        // This holder takes the view directly and skips ChatItemViewHolder's inflating
        // constructor, so it shows the empty-space layout and not the chat message one.
        return new EmptySpaceViewHolder(itemView);
    }

    /**
     * Leaves every slot null. Every path of createViewHolder() reads inflater, and each case also
     * reads its own slots, so those must be assigned before createViewHolder() runs.
     */
    public ChatItemViewHolderFactory() {}
}
