// Stand-in: dagger.hilt.android.internal.builders.ViewModelComponentBuilder under the name
// Hilt_MainActivity casts to.
package viewmodelscope;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ViewModelScopeBuilder extends ViewModelComponentBuilder {
}
