/*
 * Hands back the delegate factory unchanged and ignores the fragment, so view models come from
 * whatever factory the caller passes in.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {}

    /**
     * The app has no injected view models, so the fragment's default factory serves as it is.
     */
    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
