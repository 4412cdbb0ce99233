// Stand-in: javax.inject.Provider under its R8-renamed name (the other committed Hilt factories and
// injectors). It is the same provider as provider.DependencyProvider, so a cb.a_2 also serves where
// that name is asked for.
package cb;

import provider.DependencyProvider;

public interface a_2<T> extends DependencyProvider<T> {
}
