/*
 * Ranking info sheet; all its wiring comes from Hilt_RankingInfoBottomSheetFragment.
 */
package nu.veldezo.event_core.feature.ranking

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RankingInfoBottomSheetFragment : Hilt_RankingInfoBottomSheetFragment()
