// Stand-in for a play-services-ads internal holder of the Application, under the R8-renamed name
// DispatchHolder builds.
package provider;

import android.app.Application;

public class AppInstance {
    public final Application application;

    public AppInstance(Application application) {
        this.application = application;
    }
}
