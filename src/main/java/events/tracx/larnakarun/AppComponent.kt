package events.tracx.larnakarun

import about.AboutBottomSheetFragmentInjector
import config.ConfigBridge
import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment
import racelist.RaceListBottomSheetFragmentInjector
import ranking.RankingInfoBottomSheetFragmentInjector
import ranking.RankingListFragmentInjector
import ranking.SearchRankingFragmentInjector
import rankingfilter.RankingFilterFragmentInjector

/**
 * The hand-written component: it injects every fragment that the Hilt_* classes wire up.
 */
class AppComponent(private val configBridge: ConfigBridge) :
    AboutBottomSheetFragmentInjector,
    RaceListBottomSheetFragmentInjector,
    RankingInfoBottomSheetFragmentInjector,
    RankingListFragmentInjector,
    SearchRankingFragmentInjector,
    RankingFilterFragmentInjector {

    override fun injectAboutBottomSheetFragment(fragment: AboutBottomSheetFragment) {
        fragment.configBridge = configBridge
    }
}
