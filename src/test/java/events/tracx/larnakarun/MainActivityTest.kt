package events.tracx.larnakarun

import android.os.Looper
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Year
import managers.FragmentComponentHolder
import managers.FragmentContextWrapper
import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in its host: `mvn -B test -Dtest=MainActivityTest` launches MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume until it is visible, so its
     * buttons can be clicked right away.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Idles the main looper so that work posted by the click, such as a fragment commit, has run;
     * the newest fragment is then the last one in the manager's list.
     */
    private fun MainActivity.open(buttonId: Int): Fragment {
        findViewById<TextView>(buttonId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.last()
    }

    @Test
    fun eachButtonOpensItsScreenWithItsLayout() {
        val activity = launch()
        // Each entry pairs a button with the fragment class it must open and the string its root
        // TextView must show.
        val screens = listOf(
            Triple(R.id.open_ranking_list, RankingListFragment::class.java, R.string.screen_ranking_list),
            Triple(R.id.open_search_ranking, SearchRankingFragment::class.java, R.string.screen_search_ranking),
            Triple(R.id.open_ranking_filter, RankingFilterFragment::class.java, R.string.screen_ranking_filter),
            Triple(R.id.open_race_list, RaceListBottomSheetFragment::class.java, R.string.screen_race_list),
            Triple(R.id.open_ranking_info, RankingInfoBottomSheetFragment::class.java, R.string.screen_ranking_info),
        )
        for ((buttonId, type, title) in screens) {
            val fragment = activity.open(buttonId)
            assertSame(type, fragment.javaClass)
            assertEquals(activity.getString(title), (fragment.requireView() as TextView).text.toString())
            val context = fragment.requireContext()
            // The fragment's context must be the wrapper, and findActivity must lead from it back
            // to this activity.
            assertTrue(context is FragmentContextWrapper)
            assertSame(activity, FragmentComponentHolder.findActivity(context))
            // Bottom sheets are dialog fragments and must be showing; each is dismissed before the
            // next button is tried.
            if (fragment is DialogFragment) {
                assertTrue(fragment.requireDialog().isShowing)
                fragment.dismiss()
            }
        }
    }

    @Test
    fun aboutSheetShowsVersionBuildAndYearExpanded() {
        val sheet = launch().open(R.id.open_about) as AboutBottomSheetFragment
        val view = sheet.requireView()
        assertEquals("Version 2.3.1", view.findViewById<TextView>(R.id.version).text.toString())
        assertEquals("Build 42", view.findViewById<TextView>(R.id.build).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.copyright).text.contains(Year.now().value.toString()))
        // skipCollapsed with STATE_EXPANDED means the sheet opens at full height and never rests
        // at its collapsed height.
        val behavior = (sheet.requireDialog() as BottomSheetDialog).behavior
        assertTrue(behavior.skipCollapsed)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
    }

    @Test
    fun fragmentMovedToAnotherActivityFails() {
        val fragment = launch().open(R.id.open_ranking_list)
        // commitNow removes the fragment synchronously, so it is detached before the second
        // activity tries to add it.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        val other: FragmentActivity = launch()
        // Adding the same instance attaches it with another activity's context, which must be
        // refused with exactly the message below.
        val error = assertThrows(IllegalStateException::class.java) {
            other.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        }
        assertEquals(
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
            error.message,
        )
    }
}
