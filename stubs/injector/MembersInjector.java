// Stand-in: dagger.MembersInjector under the package InProgressFragment's and SplashActivity's
// members injectors import.
package injector;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
