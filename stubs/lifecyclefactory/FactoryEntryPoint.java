// Stand-in: Hilt's DefaultViewModelFactories.ActivityEntryPoint under the name Hilt_MainActivity
// looks up on its activity component; the component's view-model factory parameters are read
// through appcore.ActivityComponentImpl.
package lifecyclefactory;

public interface FactoryEntryPoint {
}
