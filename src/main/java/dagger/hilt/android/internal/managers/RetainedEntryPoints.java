// Part of the hand-written component's link to hilt-android 2.48: ActivityRetainedComponentManager
// is package-private, so its two public entry points are re-exported here for AppComponent.
package dagger.hilt.android.internal.managers;

public final class RetainedEntryPoints {
    public interface Builder extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface Lifecycle extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
