/*
 * Ranking filter screen; its wiring comes entirely from Hilt_RankingFilterFragment.
 */
package nu.veldezo.event_core.feature.ranking.filter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RankingFilterFragment : Hilt_RankingFilterFragment()
