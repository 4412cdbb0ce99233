// Stand-in: javax.inject.Provider (as dagger.internal.Factory, which Dagger's factories implement)
// under the name the committed Hilt factories and members injectors use.
package provider;

import dagger.internal.Factory;

public interface DependencyProvider<T> extends Factory<T> {
}
