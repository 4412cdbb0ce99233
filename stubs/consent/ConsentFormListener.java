// Stand-in: the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener under the
// R8-renamed name (and method name) MainActivityListener implements.
package consent;

import consentevent.ConsentEvent;

public interface ConsentFormListener {
    void handle(ConsentEvent event);
}
