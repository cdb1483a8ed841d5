/*
 * Binds the race list bottom sheet to a dependency component and hands out wrapped contexts
 * instead of the raw base one. Whichever onAttach overload runs first builds a single
 * FragmentContextWrapper, then fetches the component once through a lazily created
 * FragmentComponentHolder. getContext and onGetLayoutInflater return wrapper contexts, and the
 * default ViewModel factory is passed through ViewModelFactories. The holder is created under
 * componentLock. The wrapper and the context flag are set together and never cleared by this
 * class.
 */
package nu.veldezo.event_core.feature.race_list;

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

import racelist.RaceListBottomSheetFragmentInjector;

import util.Checks;

import viewmodel.ViewModelFactories;

/**
 * Subclasses must be RaceListBottomSheetFragment, because both attach paths cast this to that
 * type.
 */
public abstract class Hilt_RaceListBottomSheetFragment extends EventBaseBottomSheetFragment implements ComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Written only under componentLock; volatile, so a thread that reads it as non-null outside
     * the lock also sees a fully built holder.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup runs once per instance whichever
     * overload is called first.
     */
    public boolean injected = false;

    /**
     * Passes the bottom sheet's layout resource id up to the base class.
     */
    public Hilt_RaceListBottomSheetFragment() {
        super(R.layout.fragment_race_list_bottom_sheet);
    }

    @Override
    public final Object component() {
        // Double-checked: once the holder is set, the unlocked read skips the lock, and the second
        // read stops two racing threads from each creating a holder.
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
        // Null only while the base context is null and disableGetContextFix is false. Otherwise the
        // stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // This class sets the flag only together with the wrapper, so when the base context is
        // null this call finds the wrapper already built and creates nothing.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Starts from the superclass's default factory and lets ViewModelFactories wrap it for
        // this fragment.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            RaceListBottomSheetFragmentInjector injector = (RaceListBottomSheetFragmentInjector) component();
            RaceListBottomSheetFragment fragment = (RaceListBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new FragmentContextWrapper, separate from the stored
        // contextWrapper, so views inflated here are bound to this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Runs its body once: the first caller fixes both the wrapper and the flag from the base
     * context at that moment, and later attaches reuse that first wrapper.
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
        // On the first attach the wrapper is null and the check passes. On a repeat attach, the
        // activity found from the stored wrapper must be the same instance as the new activity.
        Checks.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            RaceListBottomSheetFragmentInjector injector = (RaceListBottomSheetFragmentInjector) component();
            RaceListBottomSheetFragment fragment = (RaceListBottomSheetFragment) this;
            injector.getClass();
        }
    }
}
