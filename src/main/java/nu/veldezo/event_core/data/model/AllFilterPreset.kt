/*
 * Parcelable singleton EventFilterPreset carrying only its title string resource.
 */
package nu.veldezo.event_core.data.model

import events.tracx.larnakarun.R
import kotlinx.parcelize.Parcelize

@Parcelize
object AllFilterPreset : EventFilterPreset(R.string.event_filter_preset_title_all)
