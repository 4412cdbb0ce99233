// Stand-in: the User Messaging Platform's com.google.android.ump.FormError under the R8-renamed name
// MainActivityListener receives.
package consentevent;

import com.google.android.ump.FormError;

public class ConsentEvent extends FormError {
    public ConsentEvent(int errorCode, String message) {
        super(errorCode, message);
    }
}
