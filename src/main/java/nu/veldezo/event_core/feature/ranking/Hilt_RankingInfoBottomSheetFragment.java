/*
 * Ties the ranking info bottom sheet to a dependency component, injected once on attach, and
 * replaces its context with a fragment-bound wrapper. A lazily created FragmentComponentHolder
 * supplies the component, guarded by componentLock so that only one holder exists. Attaching first
 * builds the FragmentContextWrapper and reads the get-context flag, and only then casts the
 * component. Later calls to getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * all go through wrappers rather than the plain superclass values.
 */
package nu.veldezo.event_core.feature.ranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import events.tracx.larnakarun.R;

import managers.FragmentComponentHolder;
import managers.FragmentContextWrapper;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import ranking.RankingInfoBottomSheetFragmentInjector;

import util.Checks;

import viewmodel.ViewModelFactories;

/**
 * Both attach paths cast this to RankingInfoBottomSheetFragment, so any concrete subclass has to
 * be that type.
 */
public abstract class Hilt_RankingInfoBottomSheetFragment extends EventBaseBottomSheetFragment implements ComponentProvider {
    /**
     * Built at most once, from the first non-null base context; kept after detach so getContext
     * can keep returning it when the flag allows.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Stays false until initContextWrapper runs, so before any attach getContext returns null.
     */
    public boolean disableGetContextFix;
    /**
     * Assigned only inside the synchronized block; volatile makes the finished holder visible to
     * unlocked readers.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the cast block so that a second onAttach, through either overload, does not fetch the
     * component again.
     */
    public boolean injected = false;

    public Hilt_RankingInfoBottomSheetFragment() {
        // Supplies the ranking info sheet's layout id to the base class.
        super(R.layout.fragment_ranking_info_bottom_sheet);
    }

    @Override
    public final Object component() {
        // The first null test avoids locking once the holder exists; the repeated test inside the
        // lock keeps two threads from both constructing one.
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
        // Before the first attach this returns null. After it the wrapper persists, and null comes
        // back only if disableGetContextFix is false and the base context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to ViewModelFactories with the superclass default as the fallback factory.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            RankingInfoBottomSheetFragmentInjector injector = (RankingInfoBottomSheetFragmentInjector) component();
            RankingInfoBottomSheetFragment fragment = (RankingInfoBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made around the inflater on every call, independent of contextWrapper,
        // and the cloned inflater inflates views with it.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * The null check makes this idempotent; the flag is read from the same base context the
     * wrapper was built on.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet. Otherwise the activity reached from the stored
        // wrapper must be identical to the activity now attaching.
        Checks.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            RankingInfoBottomSheetFragmentInjector injector = (RankingInfoBottomSheetFragmentInjector) component();
            RankingInfoBottomSheetFragment fragment = (RankingInfoBottomSheetFragment) this;
            injector.getClass();
        }
    }
}
