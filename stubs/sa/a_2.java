// Stand-in: dagger.MembersInjector under its R8-renamed name (the committed *_MembersInjector classes).
package sa;

import dagger.MembersInjector;

public interface a_2<T> extends MembersInjector<T> {
}
