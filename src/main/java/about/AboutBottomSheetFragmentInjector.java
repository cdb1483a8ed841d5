/*
 * Declares the single hook that injects dependencies into an AboutBottomSheetFragment.
 */
package about;

import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment;

public interface AboutBottomSheetFragmentInjector {
    void injectAboutBottomSheetFragment(AboutBottomSheetFragment fragment);
}
