/*
 * Maps each sport to a JSON key, an icon, a name, a color and a multi-sport flag, and gives each a
 * speed threshold. Moshi reads the lowercase key through each constant's Json annotation. getColor
 * resolves the color resource against a Context, and speedDifferenceThreshold picks a fixed value
 * for each constant.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import events.tracx.larnakarun.R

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
     * Each Json name equals the constant's key, so the serialized value and the key are the same
     * string and must be changed together.
     */
    @Json(name = "running") RUNNING("running", R.drawable.ic_running, R.string.sport_running, R.color.running, false),
    @Json(name = "cycling") CYCLING("cycling", R.drawable.ic_cycling, R.string.sport_cycling, R.color.cycling, false),
    @Json(name = "swimming") SWIMMING("swimming", R.drawable.ic_swimming, R.string.sport_swimming, R.color.swimming, false),
    @Json(name = "triathlon") TRIATHLON("triathlon", R.drawable.ic_triathlon, R.string.sport_triathlon, R.color.triathlon, true),
    @Json(name = "walking") WALKING("walking", R.drawable.ic_walking, R.string.sport_walking, R.color.walking, false),
    @Json(name = "inline_skating") INLINE_SKATING("inline_skating", R.drawable.ic_inline_skating, R.string.sport_inline_skating, R.color.inline_skating, false),
    @Json(name = "ice_skating") ICE_SKATING("ice_skating", R.drawable.ic_ice_skating, R.string.sport_ice_skating, R.color.ice_skating, false),
    @Json(name = "obstacle_run") OBSTACLE_RUN("obstacle_run", R.drawable.ic_obstacle_run, R.string.sport_obstacle_run, R.color.obstacle_run, false),
    @Json(name = "biathlon") BIATHLON("biathlon", R.drawable.ic_biathlon, R.string.sport_biathlon, R.color.biathlon, true),
    /**
     * MULTISPORT reuses the triathlon icon but has its own name and color resources.
     */
    @Json(name = "multisport") MULTISPORT("multisport", R.drawable.ic_triathlon, R.string.sport_multisport, R.color.multisport, true),
    /**
     * UNKNOWN is the only constant without a Json annotation.
     */
    UNKNOWN(
        key = "unknown",
        iconRes = R.drawable.ic_question_circle,
        nameRes = R.string.event_type_unknown,
        colorRes = R.color.unknown,
        isMultiSport = false
    );

    /**
     * Resolves colorRes through Context.getColor, so the result follows that context's theme and
     * configuration.
     */
    fun getColor(context: Context) = context.getColor(colorRes)

    /**
     * Speed difference threshold for this sport.
     */
    val speedDifferenceThreshold: Double
        get() = when (this) {
            // TRIATHLON, MULTISPORT and UNKNOWN have no branch and fall to else, so each yields
            // 4.0, while RUNNING gets 4.2 rather than that default.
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
