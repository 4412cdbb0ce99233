// Stand-in: the User Messaging Platform's com.google.android.ump.ConsentForm under the R8-renamed
// name MainActivityDispatcher receives.
package consent;

import com.google.android.ump.ConsentForm;

public interface ConsentFormHandle extends ConsentForm {
}
