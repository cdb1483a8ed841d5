/*
 * Exposes the MaterialCalendar styleable array as a static field outside the resource class.
 */
package styleables;

import events.tracx.larnakarun.R;

public final class Styleables {
    /** The calendar style's attributes, sorted as obtainStyledAttributes needs them. */
    public static final int[] materialCalendar = R.styleable.MaterialCalendar;

    private Styleables() {}
}
