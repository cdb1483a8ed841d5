/*
 * Looks up the about sheet's four views once, by id, under a root view, and keeps them for direct
 * access.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import events.tracx.larnakarun.R;

/**
 * The views of fragment_about_bottom_sheet.
 */
public final class FragmentAboutBottomSheetBinding {
    public final LinearLayout container;
    public final TextView version;
    public final TextView build;
    public final TextView copyright;

    /**
     * findViewById searches root and its descendants and gives null for an absent id; nothing here
     * checks, so a field may be null.
     */
    private FragmentAboutBottomSheetBinding(View root) {
        container = root.findViewById(R.id.container);
        version = root.findViewById(R.id.version);
        build = root.findViewById(R.id.build);
        copyright = root.findViewById(R.id.copyright);
    }

    public static FragmentAboutBottomSheetBinding bind(View root) {
        return new FragmentAboutBottomSheetBinding(root);
    }
}
