package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import events.tracx.larnakarun.R
import vi.p_2

/**
 * Contains the sport related UI information for each sport type.
 */
enum class Sport(
    val key: String,

    @DrawableRes
    val iconRes: Int,

    @StringRes
    val nameRes: Int,

    @ColorRes
    val colorRes: Int,

    val isMultiSport: Boolean,
) {
    /**
     * Each annotated name matches the constant's key string; keep both in step when adding a
     * sport.
     */
    @p_2(name = "running") RUNNING("running", R.drawable.ic_running, R.string.sport_running, R.color.running, false),
    @p_2(name = "cycling") CYCLING("cycling", R.drawable.ic_cycling, R.string.sport_cycling, R.color.cycling, false),
    @p_2(name = "swimming") SWIMMING("swimming", R.drawable.ic_swimming, R.string.sport_swimming, R.color.swimming, false),
    @p_2(name = "triathlon") TRIATHLON("triathlon", R.drawable.ic_triathlon, R.string.sport_triathlon, R.color.triathlon, true),
    @p_2(name = "walking") WALKING("walking", R.drawable.ic_walking, R.string.sport_walking, R.color.walking, false),
    @p_2(name = "inline_skating") INLINE_SKATING("inline_skating", R.drawable.ic_inline_skating, R.string.sport_inline_skating, R.color.inline_skating, false),
    @p_2(name = "ice_skating") ICE_SKATING("ice_skating", R.drawable.ic_ice_skating, R.string.sport_ice_skating, R.color.ice_skating, false),
    @p_2(name = "obstacle_run") OBSTACLE_RUN("obstacle_run", R.drawable.ic_obstacle_run, R.string.sport_obstacle_run, R.color.obstacle_run, false),
    @p_2(name = "biathlon") BIATHLON("biathlon", R.drawable.ic_biathlon, R.string.sport_biathlon, R.color.biathlon, true),
    /**
     * MULTISPORT reuses the triathlon icon but has its own name and color.
     */
    @p_2(name = "multisport") MULTISPORT("multisport", R.drawable.ic_triathlon, R.string.sport_multisport, R.color.multisport, true),
    /**
     * UNKNOWN is the only constant without a p_2 annotation.
     */
    UNKNOWN(
        key = "unknown",
        iconRes = R.drawable.ic_question_circle,
        nameRes = R.string.event_type_unknown,
        colorRes = R.color.unknown,
        isMultiSport = false
    );

    /**
     * Context.getColor resolves the color against this context's theme.
     */
    fun getColor(context: Context) = context.getColor(colorRes)

    /**
     * Speed difference threshold for this sport.
     */
    val speedDifferenceThreshold: Double
        get() = when (this) {
            // Sports not listed, namely TRIATHLON, MULTISPORT and UNKNOWN, fall back to 4.0.
            RUNNING -> 4.2
            CYCLING -> 16.7
            WALKING -> 2.8
            SWIMMING -> 0.6
            INLINE_SKATING -> 11.1
            ICE_SKATING -> 16.7
            OBSTACLE_RUN -> 2.8
            BIATHLON -> 11.1
            else -> 4.0
        }
}
