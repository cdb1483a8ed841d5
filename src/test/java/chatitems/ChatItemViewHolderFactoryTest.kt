/*
 * Checks ChatItemViewHolderFactory in its two forms under Robolectric. Built from a themed
 * context, it reads text colours and a paint colour from the theme into its properties, and it
 * rejects a theme lacking that style with a message naming MaterialCalendar. Built empty and given
 * its dependencies by assignment, it turns each view type value into a holder class that keeps the
 * matching dependencies. Any unknown value becomes an empty Space holder.
 */
package chatitems

import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.Space
import androidx.fragment.app.d1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatstate.ChatItemContext
import chatstate.NestedItemSource
import com.starlightideas.close.ui.chat.ChatItemListener
import events.tracx.larnakarun.R
import itemconfig.ItemConfig
import itemstyles.ItemStyle
import nesteditems.NestedItemCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import viewtypes.ItemViewType

@RunWith(RobolectricTestRunner::class)
class ChatItemViewHolderFactoryTest {

    /**
     * AppTheme supplies the style the factory reads; the plain Material theme in the failing test
     * lacks it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * A RecyclerView with a layout manager serves as parent, so holders receive
     * RecyclerView.LayoutParams.
     */
    private fun list() = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    @Test
    fun readsEachCalendarItemStyleFromTheTheme() {
        val styles = ChatItemViewHolderFactory(context)
        // The context constructor fills the same properties the other tests assign by hand, but
        // with ItemStyle objects and a Paint. Colours are written as Long ARGB and converted with
        // toInt, so 0xFF212121 becomes -14606047, the signed Int that defaultColor returns.
        val expected = mapOf(
            styles.listener to 0xFF212121, styles.fragmentHost to 0xFF9E9E9E, styles.actionHandler to 0xFFFFFFFF,
            styles.extras to 0xFF1565C0, styles.itemContext to 0xFF424242, styles.inflater to 0xFFFAFAFA,
            styles.nestedItemSource to 0xFF0D47A1,
        )
        for ((style, colour) in expected) {
            assertEquals(colour.toInt(), (style as ItemStyle).textColor.defaultColor)
        }
        // nestedItemCallback holds a Paint here, checked by its colour rather than by a text
        // colour.
        assertEquals(0xFFBBDEFB.toInt(), (styles.nestedItemCallback as Paint).color)
    }

    @Test
    fun themeWithoutCalendarStyleFailsNamingTheCalendar() {
        val plain = ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material)
        // Theme_Material has no such style, so construction must fail with
        // IllegalArgumentException.
        val error = assertThrows(IllegalArgumentException::class.java) { ChatItemViewHolderFactory(plain) }
        assertTrue(error.message!!.contains("MaterialCalendar"))
    }

    @Test
    fun buildsTheHolderOfEachViewType() {
        val listener = object : ChatItemListener {}
        val config = object : ItemConfig {}
        val itemContext = ChatItemContext(config)
        val host = d1_2()
        val source = object : NestedItemSource {}
        val callback = object : NestedItemCallback {}
        // The no-argument constructor reads no theme, and every dependency is assigned afterwards;
        // the last test sets only inflater.
        val factory = ChatItemViewHolderFactory().apply {
            inflater = LayoutInflater.from(context)
            this.listener = listener
            this.itemContext = itemContext
            fragmentHost = host
            nestedItemSource = source
            nestedItemCallback = callback
        }
        val parent = list()

        // DATE_HEADER.value is 3, which gives a TypedItemViewHolder that keeps its ItemViewType as
        // well as the shared itemContext and listener.
        val typed = factory.createViewHolder(ItemViewType.DATE_HEADER.value, parent, false) as TypedItemViewHolder
        assertSame(ItemViewType.DATE_HEADER, typed.type)
        assertSame(itemContext, typed.itemContext)
        assertSame(listener, typed.listener)

        // The third argument reaches the holder as flag, and config is the ItemConfig wrapped in
        // itemContext, not a separately passed object.
        val flagged = factory.createViewHolder(ItemViewType.MEDIA.value, parent, true) as FlaggedItemViewHolder
        assertTrue(flagged.flag)
        assertSame(config, flagged.config)
        assertSame(host, flagged.fragmentHost)

        // Nested rows keep the factory itself alongside the source and callback.
        val nested = factory.createViewHolder(ItemViewType.THREAD.value, parent, false) as NestedItemsViewHolder
        assertSame(factory, nested.factory)
        assertSame(source, nested.source)
        assertSame(callback, nested.callback)

        // The typing indicator holder gets no listener, and its view is left unattached to parent,
        // since RecyclerView adds row views itself.
        val plain = factory.createViewHolder(ItemViewType.TYPING_INDICATOR.value, parent, false) as PlainItemViewHolder
        assertNull(plain.listener)
        assertNull(plain.itemView.parent)
    }

    @Test
    fun unknownViewTypeGivesAnEmptySpaceAndNullParentFails() {
        val factory = ChatItemViewHolderFactory().apply { inflater = LayoutInflater.from(context) }
        // 99 matches none of the values 1 to 16, so the factory falls back to an
        // EmptySpaceViewHolder. Its Space carries RecyclerView.LayoutParams and is also left
        // unattached.
        val holder = factory.createViewHolder(99, list(), false)
        assertTrue(holder is EmptySpaceViewHolder)
        assertTrue(holder.itemView is Space)
        assertTrue(holder.itemView.layoutParams is RecyclerView.LayoutParams)
        assertNull(holder.itemView.parent)

        // A null parent is refused with a NullPointerException whose message names parent, even
        // for the fallback type.
        val error = assertThrows(NullPointerException::class.java) { factory.createViewHolder(99, null, false) }
        assertTrue(error.message!!.contains("parent"))
    }
}
