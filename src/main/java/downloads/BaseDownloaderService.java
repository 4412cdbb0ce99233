/*
 * Gives the download service a guarded field injection that runs once, when the service is
 * created.
 */
package downloads;

import android.app.Application;
import android.app.Service;

import com.welvetia.snapapp.services.MediaDownloaderService;
import com.welvetia.snapapp.services.MediaDownloaderService_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of MediaDownloaderService in the place of the Hilt_ base generated for an injected service:
 * onCreate fills the service's dependencies from the application's component before the service's
 * own onCreate runs. An application without a component leaves them for the caller to set.
 */
public abstract class BaseDownloaderService extends Service {
    /**
     * Set only when injection actually happens, so a later call to inject does nothing.
     */
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection happens when the subclass calls super.onCreate, so the subclass code after
        // that call can use the injected fields.
        inject();
        super.onCreate();
    }

    protected void inject() {
        Application application = getApplication();
        if (!this.injected && application instanceof GeneratedComponentManager) {
            this.injected = true;
            // The cast requires the component to implement the service's injector interface;
            // otherwise it throws ClassCastException.
            Object component = ((GeneratedComponentManager<?>) application).generatedComponent();
            ((MediaDownloaderService_GeneratedInjector) component).injectMediaDownloaderService((MediaDownloaderService) this);
        }
    }
}
