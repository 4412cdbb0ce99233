package e4;

import android.app.Service;

import com.welvetia.snapapp.services.MediaDownloaderService;
import com.welvetia.snapapp.services.MediaDownloaderService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of MediaDownloaderService in the place of the Hilt_ base generated for an injected service:
 * onCreate fills the service's dependencies from its component before the service's own onCreate
 * runs. The component comes from the application's; an application without one leaves the
 * dependencies for the caller to set.
 */
public abstract class BaseDownloaderService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!this.injected && getApplication() instanceof GeneratedComponentManager) {
            this.injected = true;
            ((MediaDownloaderService_GeneratedInjector) generatedComponent()).injectMediaDownloaderService((MediaDownloaderService) this);
        }
    }
}
