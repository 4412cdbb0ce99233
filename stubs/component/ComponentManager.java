// Stand-in: dagger.hilt.internal.GeneratedComponentManagerHolder under the name Hilt_MainActivity
// implements.
package component;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface ComponentManager extends GeneratedComponentManagerHolder {
}
