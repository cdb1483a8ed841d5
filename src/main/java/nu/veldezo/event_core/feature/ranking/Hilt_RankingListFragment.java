/*
 * Serves as the base for the ranking list screen, attaching it to a dependency component and a
 * wrapped context. On attach, initContextWrapper builds the FragmentContextWrapper and the flag
 * once, then the injected flag lets the component cast run a single time. component() creates the
 * FragmentComponentHolder lazily, with double-checked locking on componentLock. getContext,
 * onGetLayoutInflater and the default ViewModel factory each return wrapped values rather than the
 * superclass ones.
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

import ranking.RankingListFragmentInjector;

import util.Checks;

import viewmodel.ViewModelFactories;

/**
 * The cast in both onAttach methods requires every concrete subclass to be RankingListFragment.
 */
public abstract class Hilt_RankingListFragment extends Fragment implements ComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Set only alongside contextWrapper; when false, getContext reports null whenever the base
     * context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Created lazily under componentLock; volatile so the unlocked first read is reliable.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the component is fetched, so the block runs once across both attach
     * overloads.
     */
    public boolean injected = false;

    public Hilt_RankingListFragment() {
        // The androidx Fragment constructor with a layout id makes the default onCreateView
        // inflate fragment_ranking_list.
        super(R.layout.fragment_ranking_list);
    }

    @Override
    public final Object component() {
        // Checked twice, once without and once with the lock, so that exactly one holder is
        // created under concurrent calls.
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
        // Null only when the base context is null and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Since the flag is only ever true after the wrapper exists, this call adds a wrapper only
        // when the base context is non-null.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The first call wins: the wrapper and the flag both come from the base context present at
        // that time.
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
            RankingListFragmentInjector injector = (RankingListFragmentInjector) component();
            RankingListFragment fragment = (RankingListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater from getLayoutInflater(bundle) is cloned around a fresh
        // FragmentContextWrapper, distinct from the stored contextWrapper, on every call.
        LayoutInflater inflater = getLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Skipped effectively on the first attach, when no wrapper exists. On re-attach, the
        // wrapper's activity must be the same object as the new activity.
        Checks.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            RankingListFragmentInjector injector = (RankingListFragmentInjector) component();
            RankingListFragment fragment = (RankingListFragment) this;
            injector.getClass();
        }
    }
}
