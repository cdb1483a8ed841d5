/*
 * Connects the ranking search screen to a dependency component and gives it a fragment-bound
 * wrapped context. The first attach creates one FragmentContextWrapper, records the get-context
 * flag, and then resolves the component once via FragmentComponentHolder. component() builds that
 * holder lazily, locking on componentLock. getContext, onGetLayoutInflater and the default
 * ViewModel factory all return wrapped versions of what the superclass would give.
 */
package nu.veldezo.event_core.feature.ranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import events.tracx.larnakarun.R;

import managers.FragmentComponentHolder;
import managers.FragmentContextWrapper;

import ranking.SearchRankingFragmentInjector;

import util.Checks;

import viewmodel.ViewModelFactories;

/**
 * Concrete subclasses must be SearchRankingFragment, since the attach code casts this to it.
 */
public abstract class Hilt_SearchRankingFragment extends Fragment implements ComponentProvider {
    /**
     * Persists after the first attach; initContextWrapper never replaces it, even if the fragment
     * later attaches elsewhere.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Only assigned inside the lock; volatile lets callers that skip the lock see a completed
     * holder.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * One-shot guard shared by both onAttach overloads.
     */
    public boolean injected = false;

    public Hilt_SearchRankingFragment() {
        // The layout id goes to androidx Fragment, whose default onCreateView inflates
        // fragment_search_rankings.
        super(R.layout.fragment_search_rankings);
    }

    @Override
    public final Object component() {
        // The outer test spares the lock after the holder exists, and the inner test keeps a
        // racing thread from making a second holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final Context getContext() {
        // Returns null before any attach. Afterwards it keeps returning the stored wrapper unless
        // disableGetContextFix is false and the base context is null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // The flag can be true only after the wrapper was built, so when the base context is null
        // nothing new is created here.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory through ViewModelFactories.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Idempotent: the wrapper and the flag are computed together, once, from the base context
        // current at that call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            SearchRankingFragmentInjector injector = (SearchRankingFragmentInjector) component();
            SearchRankingFragment fragment = (SearchRankingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater(bundle);
        // Each call clones the inflater from getLayoutInflater(bundle) into a new
        // FragmentContextWrapper, not the stored one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // With no wrapper yet, the check passes. Afterwards, the activity found through the stored
        // wrapper must be the same instance as the one being attached.
        Checks.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            SearchRankingFragmentInjector injector = (SearchRankingFragmentInjector) component();
            SearchRankingFragment fragment = (SearchRankingFragment) this;
            injector.getClass();
        }
    }
}
