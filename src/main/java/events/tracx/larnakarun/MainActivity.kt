/*
 * Entry screen of the app: each button opens one feature, building a new fragment on every click
 * and handing it to the support fragment manager.
 */
package events.tracx.larnakarun

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

/**
 * One button per screen: plain fragments replace the container, sheets are shown as dialogs.
 */
class MainActivity : FragmentActivity(R.layout.activity_main) {

    /**
     * super.onCreate sets the activity_main content view, so the buttons looked up below exist
     * only after it runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen(R.id.open_ranking_list) { RankingListFragment() }
        screen(R.id.open_search_ranking) { SearchRankingFragment() }
        screen(R.id.open_ranking_filter) { RankingFilterFragment() }
        sheet(R.id.open_race_list) { RaceListBottomSheetFragment() }
        sheet(R.id.open_ranking_info) { RankingInfoBottomSheetFragment() }
        sheet(R.id.open_about) { AboutBottomSheetFragment() }
    }

    /**
     * replace removes whatever fragment was in the container; the transaction is not added to the
     * back stack, and commit runs it asynchronously.
     */
    private fun screen(buttonId: Int, create: () -> Fragment) = onClick(buttonId) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, create()).commit()
    }

    /**
     * A null tag means the sheet can't be found again by tag in the fragment manager.
     */
    private fun sheet(buttonId: Int, create: () -> DialogFragment) = onClick(buttonId) {
        create().show(supportFragmentManager, null)
    }

    /**
     * requireViewById throws instead of returning null when the layout lacks the id.
     */
    private fun onClick(buttonId: Int, action: () -> Unit) =
        requireViewById<View>(buttonId).setOnClickListener { action() }
}
