package com.welvetia.snapapp.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import a8.b_2;

import appcore.ActivityComponentImpl;

import compat.BaseCompatActivity;

import component.ComponentManager;

import contextaware.ContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;
import java.util.Set;

import lifecyclefactory.FactoryEntryPoint;
import lifecyclefactory.KeyedViewModelFactory;

import viewmodelfactory.FactoryParams;

import viewmodelscope.ViewModelScopeBuilder;

/**
 * Builds the activity's component lazily and injects MainActivity once a context becomes
 * available.
 */
public abstract class Hilt_MainActivity extends BaseCompatActivity implements ComponentManager {
    private boolean injected;
    private volatile ActivityComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();

    public Hilt_MainActivity() {
        _initHiltInternal();
    }

    /**
     * Double-checked locking on a dedicated lock object. The volatile field makes the published
     * manager visible to threads that never take the lock.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by the keyed factory. requireNonNull throws right away
        // if it is null, rather than later inside the wrapper.
        ViewModelProvider.Factory ret = super.getDefaultViewModelProviderFactory();
        FactoryParams entryPoint = ((ActivityComponentImpl) (FactoryEntryPoint) b_2.k(FactoryEntryPoint.class, this)).factoryParams();
        return new KeyedViewModelFactory((Set) entryPoint.keySet, Objects.requireNonNull(ret), (ViewModelScopeBuilder) entryPoint.componentBuilder);
    }

    public Hilt_MainActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> baseComponentManager() {
        return componentManager();
    }

    /**
     * Both constructors register this. Injection itself waits for the context-available callback.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag makes injection run at most once, even if the callback fires again. The cast
     * requires this to be a MainActivity.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
