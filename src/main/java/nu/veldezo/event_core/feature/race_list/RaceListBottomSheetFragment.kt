/*
 * Race list sheet; all its wiring comes from Hilt_RaceListBottomSheetFragment.
 */
package nu.veldezo.event_core.feature.race_list

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RaceListBottomSheetFragment : Hilt_RaceListBottomSheetFragment()
