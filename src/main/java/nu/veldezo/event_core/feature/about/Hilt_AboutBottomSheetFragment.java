/*
 * Wires the about sheet to App's component: component() reaches it through a lazily made
 * FragmentComponentHolder, both onAttach overloads create the context wrapper and then inject, and
 * getContext and the layout inflater hand out FragmentContextWrapper instances. The injected flag
 * makes injection run once even though both overloads call it.
 */
package nu.veldezo.event_core.feature.about;

import about.AboutBottomSheetFragmentInjector;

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

import util.Checks;

import viewmodel.ViewModelFactories;

/**
 * Component wiring for the about sheet, like its siblings, except that it injects the sheet's
 * fields on the first attach.
 */
public abstract class Hilt_AboutBottomSheetFragment extends EventBaseBottomSheetFragment implements ComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile, so the double-checked locking in component() publishes a fully built holder to
     * other threads.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AboutBottomSheetFragment() {
        super(R.layout.fragment_about_bottom_sheet);
    }

    @Override
    public final Object component() {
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
        // Once detached with the fix on, this returns null as a plain fragment does; with the fix
        // disabled, a wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is built before inject(), so injection happens with getContext() already
        // answering.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, so findActivity can still unwrap them to the
        // activity.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only on the first attach; the fix flag is read from the same base context at that
        // moment and never refreshed.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // If a wrapper exists from an earlier attach, the activity beneath it must be this one, or
        // the check throws.
        Checks.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AboutBottomSheetFragmentInjector) component()).injectAboutBottomSheetFragment((AboutBottomSheetFragment) this);
        }
    }
}
