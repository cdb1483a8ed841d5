/*
 * Base for the ranking filter screen, giving it a dependency component and a wrapped,
 * fragment-bound context. initContextWrapper runs from both onAttach overloads and fixes the
 * FragmentContextWrapper and the get-context flag on first use. The injected flag then lets the
 * component cast happen once. component() creates a single FragmentComponentHolder through
 * double-checked locking on componentLock. Context, layout inflater and default ViewModel factory
 * are all handed out in wrapped form.
 */
package nu.veldezo.event_core.feature.ranking.filter;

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

import rankingfilter.RankingFilterFragmentInjector;

import util.Checks;

import viewmodel.ViewModelFactories;

/**
 * Each attach path casts this to RankingFilterFragment, so concrete subclasses must be that class.
 */
public abstract class Hilt_RankingFilterFragment extends Fragment implements ComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Read once in initContextWrapper and then fixed; it decides whether getContext still answers
     * after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Guarded by componentLock on creation; volatile for the unlocked fast path.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Set true before the cast, so repeated or overlapping attach callbacks skip the block.
     */
    public boolean injected = false;

    public Hilt_RankingFilterFragment() {
        // Given to the androidx Fragment constructor, so the default onCreateView inflates
        // fragment_ranking_filter.
        super(R.layout.fragment_ranking_filter);
    }

    @Override
    public final Object component() {
        // Double-checked: the first null test avoids the lock, and the second keeps two threads
        // from each building a holder.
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
        // Null only while there is no base context and disableGetContextFix is false. Otherwise the
        // stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // The flag turns true only together with wrapper creation, so a null base context here
        // never yields a wrapper around null.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The first call decides the wrapper and the flag for the lifetime of the instance.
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
            RankingFilterFragmentInjector injector = (RankingFilterFragmentInjector) component();
            RankingFilterFragment fragment = (RankingFilterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater(bundle);
        // Every call clones the inflater from getLayoutInflater(bundle) around a new
        // FragmentContextWrapper, separate from contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists. Later attaches require the stored
        // wrapper's activity to be identical to the new one.
        Checks.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            RankingFilterFragmentInjector injector = (RankingFilterFragmentInjector) component();
            RankingFilterFragment fragment = (RankingFilterFragment) this;
            injector.getClass();
        }
    }
}
