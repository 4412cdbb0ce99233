// Stand-in: Hilt's DefaultViewModelFactories.InternalFactoryFactory (the @HiltViewModel keys and the
// view-model component builder) under the name and field names Hilt_SplashActivity reads.
package viewmodel;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class ViewModelEntryPoint {
    public final Set<String> viewModelKeys;
    public final ViewModelComponentBuilder viewModelComponentBuilder;

    public ViewModelEntryPoint(Set<String> viewModelKeys, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.viewModelKeys = viewModelKeys;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }
}
