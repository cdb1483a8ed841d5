/*
 * Stands behind App.generatedComponent(): each fragment casts it to its own injector interface,
 * and Hilt casts it to the get-context entry point, so it must implement all of them. One instance
 * lives per App.
 */
package events.tracx.larnakarun

import about.AboutBottomSheetFragmentInjector
import config.ConfigBridge
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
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
    RankingFilterFragmentInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    GeneratedComponent {

    /**
     * The one real injection: every about sheet receives the same ConfigBridge that App built,
     * before the sheet's view exists.
     */
    override fun injectAboutBottomSheetFragment(fragment: AboutBottomSheetFragment) {
        fragment.configBridge = configBridge
    }

    /** Nothing in the app disables the fix, so a fragment's getContext() is null once detached. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = setOf(false)
}
