// Stand-in: Hilt's DefaultViewModelFactories.InternalFactoryFactory (the @HiltViewModel keys and the
// view-model component builder) under the name and field names Hilt_MainActivity reads.
package viewmodelfactory;

import java.util.Set;

import viewmodelscope.ViewModelScopeBuilder;

public final class FactoryParams {
    public final Set<String> keySet;
    public final ViewModelScopeBuilder componentBuilder;

    public FactoryParams(Set<String> keySet, ViewModelScopeBuilder componentBuilder) {
        this.keySet = keySet;
        this.componentBuilder = componentBuilder;
    }
}
