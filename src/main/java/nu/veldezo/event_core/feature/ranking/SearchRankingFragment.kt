/*
 * Ranking search screen; all its wiring comes from Hilt_SearchRankingFragment.
 */
package nu.veldezo.event_core.feature.ranking

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchRankingFragment : Hilt_SearchRankingFragment()
