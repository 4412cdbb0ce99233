// Stand-in: Hilt's DefaultViewModelFactories.ActivityEntryPoint under the name Hilt_SplashActivity
// looks up on its activity component; the parameters are read through di.ActivityComponent.
package hilt;

public interface HiltEntryPoint {
}
