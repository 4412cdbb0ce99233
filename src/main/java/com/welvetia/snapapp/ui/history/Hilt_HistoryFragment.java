/*
 * Adds Hilt injection between BaseFragment and HistoryFragment, forwarding the inflate function
 * unchanged. onAttach calls inject, which takes the component from a lazily created
 * FragmentComponentManager and has it fill HistoryFragment's fields a single time. The casts hold
 * only if the component implements HistoryFragment_GeneratedInjector and this object is a
 * HistoryFragment. View models are made by a factory that wraps the default for Hilt.
 */
package com.welvetia.snapapp.ui.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welvetia.snapapp.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function3;

/**
 * Builds the fragment's component lazily and injects HistoryFragment once it is attached to its
 * activity. Its view models come from the component's Hilt view-model factory.
 */
public abstract class Hilt_HistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read never returns a manager another thread has only half
     * built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_HistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Follows super.onAttach because the component is derived from the host activity's
        // component.
        inject();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models get their dependencies through this wrapper; all others still come from
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before the call, so a later onAttach leaves the fields alone.
            this.injected = true;
            ((HistoryFragment_GeneratedInjector) generatedComponent()).injectHistoryFragment((HistoryFragment) this);
        }
    }
}
