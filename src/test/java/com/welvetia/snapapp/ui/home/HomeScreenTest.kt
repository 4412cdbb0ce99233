/*
 * Covers the home screen in a freshly launched MainActivity. Website tiles and the search view
 * open the browser, family apps and app ads come from the remote-store JSON given to
 * Screens.launch, and the remove-ads link runs a purchase. browserUrl reads the last URL loaded
 * into the browser fragment's WebView through its Robolectric shadow. plan reads the current plan
 * once from GetUserPlanUseCase. Purchases queued in StandIns.PURCHASES decide how the purchase
 * ends, and noPurchase clears them after every test so that one test's purchase cannot reach the
 * next.
 */
package com.welvetia.snapapp.ui.home

import android.view.View
import android.widget.TextView
import app.dravira.WebsiteRegistry
import com.android.billingclient.api.Purchase
import com.welvetia.snapapp.R
import com.welvetia.snapapp.domain.model.UserPlan
import com.welvetia.snapapp.domain.usecase.GetUserPlanUseCase
import com.welvetia.snapapp.ui.MainActivity
import com.welvetia.snapapp.ui.Screens
import com.welvetia.snapapp.ui.Screens.idle
import com.welvetia.snapapp.ui.Screens.idleUntil
import com.welvetia.snapapp.ui.Screens.nextIntent
import com.welvetia.snapapp.ui.Screens.shown
import com.welvetia.snapapp.ui.browser.BrowserFragment
import com.welvetia.snapapp.ui.familyapps.FamilyAppsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standins.StandIns

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private fun MainActivity.home() = (shown() as HomeFragment).binding!!

    /**
     * Fails if the browser nav host is not showing a BrowserFragment.
     */
    private fun MainActivity.browserUrl() =
        shadowOf((shown(R.id.browser_nav_fragment) as BrowserFragment).binding!!.webView).lastLoadedUrl

    /**
     * first() takes the plan emitted at that moment and then stops collecting.
     */
    private fun plan() = runBlocking { GetUserPlanUseCase(Screens.settings)().first() }

    @After
    fun noPurchase() = StandIns.PURCHASES.clear()

    @Test
    fun siteTileOpensTheBrowserOnThatSite() {
        val activity = Screens.launch()
        // Tile position 1 is expected to open homeWebsites[1], so tile order follows that list.
        activity.home().recyclerWebsites.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(WebsiteRegistry.homeWebsites[1].url, activity.browserUrl())
    }

    @Test
    fun searchOpensAUrlAsItIsAndOtherTextAsAGoogleSearch() {
        val activity = Screens.launch()
        val search = activity.home().toolbar.searchView
        // Passing true submits the query at once.
        search.setQuery("https://example.com/page", true)
        idle()
        assertEquals("https://example.com/page", activity.browserUrl())
        search.setQuery("funny cats", true)
        idle()
        // Text that is not a URL becomes a Google search, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=funny%20cats", activity.browserUrl())
    }

    @Test
    fun familyAppsFromTheRemoteStoreShowTheLinkAndTheirListWithInstall() {
        // One family app under FamilyApps; its packageName becomes the store link checked below.
        val activity = Screens.launch("""{"FamilyApps": [{"appName": "Notes", "packageName": "com.example.notes"}]}""")
        val link = activity.home().textFamilyApps
        idleUntil { link.visibility == View.VISIBLE }
        link.performClick()
        idle()
        // The family apps view is rebuilt before its first row is read.
        Screens.rebuildView(activity.shown()!!)
        val row = (activity.shown() as FamilyAppsFragment).binding!!.recyclerFamilyApps.getChildAt(0)
        assertEquals("Notes", row.findViewById<TextView>(R.id.text_app_name).text)
        row.findViewById<View>(R.id.btn_install).performClick()
        // nextIntent takes the next activity start recorded for this activity.
        assertEquals("market://details?id=com.example.notes", activity.nextIntent().dataString)
    }

    @Test
    fun familyAppsLinkStaysHiddenWithoutFamilyApps() {
        val activity = Screens.launch()
        idle()
        assertEquals(View.INVISIBLE, activity.home().textFamilyApps.visibility)
    }

    @Test
    fun firstTwoAppAdsShowAndATapOpensTheStore() {
        // Two AppAds are expected to fill appAd1 and appAd2. The wait is on the second slot, and
        // the first is then checked.
        val activity = Screens.launch(
            """{"AppAds": [{"appPackageName": "com.example.one"}, {"appPackageName": "com.example.two"}]}"""
        )
        val home = activity.home()
        idleUntil { home.appAd2.apAdLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.appAd1.apAdLayout.visibility)
        home.appAd2.apAdLayout.performClick()
        assertEquals("market://details?id=com.example.two", activity.nextIntent().dataString)
    }

    /**
     * With no purchase queued, tapping remove ads must show msg_billing_payment_failed, keep
     * NORMAL_PLAN and leave the link visible.
     */
    @Test
    fun unpaidPurchaseShowsTheFailureAndKeepsTheNormalPlan() {
        val activity = Screens.launch()
        val removeAds = activity.home().textRemoveAd
        // Waits for the remove-ads link to become visible before tapping it.
        idleUntil { removeAds.visibility == View.VISIBLE }
        removeAds.performClick()
        idle()
        assertEquals(Screens.context.getString(R.string.msg_billing_payment_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(UserPlan.NORMAL_PLAN, plan())
        assertEquals(View.VISIBLE, removeAds.visibility)
    }

    @Test
    fun acknowledgedPurchaseGivesThePremiumPlanAndHidesRemoveAds() {
        // A purchase queued with acknowledged false. The test expects the tap to lead to
        // PREMIUM_PLAN and the remove-ads link to become INVISIBLE.
        StandIns.PURCHASES.add(Purchase("""{"purchaseToken": "token", "acknowledged": false}""", ""))
        val activity = Screens.launch()
        val removeAds = activity.home().textRemoveAd
        idleUntil { removeAds.visibility == View.VISIBLE }
        removeAds.performClick()
        idleUntil { plan() == UserPlan.PREMIUM_PLAN }
        assertEquals(View.INVISIBLE, removeAds.visibility)
    }
}
