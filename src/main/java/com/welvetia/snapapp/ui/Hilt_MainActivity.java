/*
 * Adds Hilt member injection to MainActivity. Each constructor registers a context-available
 * listener that calls inject(). inject() gets the activity component through a lazily created
 * ActivityComponentManager and passes this object to it. An injected flag limits injection to one
 * run. The default ViewModel factory is wrapped so that ViewModels created through it go through
 * Hilt's activity factory.
 */
package com.welvetia.snapapp.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private boolean injected;
    private volatile ActivityComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();

    public Hilt_MainActivity() {
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation on a private lock object; the volatile field lets later calls
        // return without locking.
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
        ViewModelProvider.Factory ret = super.getDefaultViewModelProviderFactory();
        // requireNonNull throws NullPointerException if the superclass gives no default factory,
        // because Hilt's factory wraps that one.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(ret));
    }

    public Hilt_MainActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> baseComponentManager() {
        return componentManager();
    }

    private void _initHiltInternal() {
        // Injection runs when the context becomes available during onCreate, so fields are set
        // before the subclass's code after its super call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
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

    public void inject() {
        // The cast to MainActivity throws unless this object is a MainActivity; once injected is
        // set, later calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
