package ue;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for the material bottom sheet dialog: a plain dialog at the bottom of the window whose
 * behaviour only keeps its settings; no sheet is dragged or animated.
 */
public class g_2 extends Dialog {
    private final Behaviour behaviour = new Behaviour();

    public g_2(Context context, int theme) {
        super(context, theme);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public Behaviour k() {
        return behaviour;
    }

    public static final class Behaviour {
        /** Skip the collapsed state: the sheet goes from expanded straight to hidden. */
        public boolean J;
        /** 3 expanded, 4 collapsed, 5 hidden. */
        public int state = 4;

        public void K(int state) {
            this.state = state;
        }
    }
}
