// Stand-in: androidx.activity.contextaware.OnContextAvailableListener under the name
// Hilt_MainActivity implements.
package contextaware;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextAvailableListener extends OnContextAvailableListener {
}
