/*
 * Counts clicks on SnapMateApp's shared counter. Each time the count reaches the remote threshold,
 * it resets the counter and emits true on the clicks-interstitial events.
 */
package appcore;

import com.welvetia.snapapp.SnapMateApp;
import com.welvetia.snapapp.data.datasource.remote.firebase.models.MonetizationDataFirebase;

/**
 * SnapMateApp's companion: the click counter behind the clicks interstitial.
 */
public final class AppCompanion {

    /**
     * Counts one click; when the count reaches the remote clicksCount, asks for the clicks
     * interstitial. Without monetization data or a positive clicksCount nothing is asked.
     */
    public static void trackClick() {
        MonetizationDataFirebase data = SnapMateApp.monetizationData;
        Integer clicksCount = data == null ? null : data.getClicksCount();
        // The count rises even while no threshold is known. After five clicks, a clicksCount of 3
        // arriving makes the next click (6 >= 3) fire at once, and after that every third click
        // fires.
        SnapMateApp.clicks++;
        if (clicksCount != null && clicksCount > 0 && SnapMateApp.clicks >= clicksCount) {
            SnapMateApp.clicks = 0;
            SnapMateApp.clicksInterstitialEvents.tryEmit(Boolean.TRUE);
        }
    }
}
