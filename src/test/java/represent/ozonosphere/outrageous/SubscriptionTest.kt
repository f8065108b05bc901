/*
 * Reports a purchase through the activity's onPurchasesUpdated during the splash and checks the
 * subscription fragment that then sits in fragmentLayout. The tests cover its price text, GIF,
 * video and links, the store price from product details, the subscribe button with and without
 * details, and the return to the list once the purchase is acknowledged. Billing objects are built
 * from JSON with the library's public constructors, and listener methods are called directly.
 * startAndReportPurchase and subscriptionShown take a controller, so a caller can keep it and
 * rotate the activity afterwards.
 */
package represent.ozonosphere.outrageous

import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.load.resource.gif.GifDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import represent.ozonosphere.outrageous.modsuinew.mainviewsnew.o3Verta3King
import represent.ozonosphere.outrageous.modsuinew.splashviewsnew.SunHunbChan

/** The subscription screen, reached from the launcher when a purchase is reported during the splash. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @After
    fun close() = AppDriver.closeAll()
    /**
     * A single OK result is reused for every billing callback.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    /** Starts the app and, one second into the splash, reports a PURCHASED purchase (state 1). */
    private fun startAndReportPurchase(controller: ActivityController<o3Verta3King> = AppDriver.startController()): o3Verta3King = controller.get().also {
        AppDriver.advance(1000)
        // The purchase is reported while the splash fragment is still in place, and its JSON
        // carries the activity's own package name.
        it.onPurchasesUpdated(ok, mutableListOf(Purchase(
            """{"packageName":"${it.packageName}","productId":"wolf_mean","purchaseState":1,"purchaseToken":"t"}""", "sig")))
    }

    private fun screen(activity: o3Verta3King) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentLayout) as SunHunbChan

    /** Past the longest splash delay (8000 ms), the subscription screen lies over the splash. */
    private fun subscriptionShown(controller: ActivityController<o3Verta3King> = AppDriver.startController()) =
        startAndReportPurchase(controller).also { AppDriver.advance(7100); screen(it) }

    private fun text(activity: o3Verta3King, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun purchaseDuringSplashShowsTheScreenWithGifVideoAndLinks() {
        val activity = subscriptionShown()
        println("Subscription: " + AppDriver.screenText(activity.window.decorView))
        assertTrue(screen(activity).isVisible)
        // Before any product details arrive, the screen shows its built-in price.
        assertEquals("Unlock every mod for \$30.99 a month.", text(activity, R.id.neVer))
        AppDriver.waitUntil("the GIF") { activity.findViewById<ImageView>(R.id.grabit).drawable is GifDrawable }
        assertEquals("android.resource://${activity.packageName}/${R.raw.overtone}",
            shadowOf(activity.findViewById<android.widget.VideoView>(R.id.povidlo)).videoPath)
        for ((button, link) in listOf(R.id.sekP to R.string.linkP, R.id.sekT to R.string.linkT)) {
            activity.findViewById<TextView>(button).performClick()
            // The links are started through the application, so the started activity is read from
            // its shadow.
            val opened = shadowOf(activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(activity.getString(link), opened.dataString)
        }
    }

    @Test
    fun productDetailsPutTheStorePriceInBothTexts() {
        val activity = subscriptionShown()
        // The listener is called directly with one subscription detail, and its price string
        // appears unchanged in both texts.
        screen(activity).onSkuDetailsResponse(ok, mutableListOf(
            SkuDetails("""{"productId":"wolf_mean","type":"subs","price":"4,99 €"}""")))
        assertEquals("Unlock every mod for 4,99 € a month.", text(activity, R.id.neVer))
        assertEquals("Subscription renews at 4,99 € a month until cancelled.", text(activity, R.id.nev))
        // With details the button goes to the billing flow, which answers without a toast.
        activity.findViewById<TextView>(R.id.gotohell).performClick()
        // No toast means the branch for missing details did not run.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun subscribeWithoutDetailsSaysNoSks() {
        val activity = subscriptionShown()
        activity.findViewById<TextView>(R.id.gotohell).performClick()
        assertEquals("no sks", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun acknowledgedPurchaseReturnsToTheList() {
        val activity = subscriptionShown()
        screen(activity).onAcknowledgePurchaseResponse(ok)
        AppDriver.advance(100)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragmentLayout))
        AppDriver.waitUntil("the catalog in the list") { AppDriver.names(activity, R.id.listsModsNew).size == 3 }
    }

    @Test
    fun acknowledgedPurchaseAfterTurningTheDeviceReturnsToTheList() {
        val controller = AppDriver.startController()
        subscriptionShown(controller)
        // The rotation comes after the screen is shown, so the acknowledgement goes to the
        // fragment in the recreated activity.
        val activity = AppDriver.rotate(controller)
        screen(activity).onAcknowledgePurchaseResponse(ok)
        // 100 ms lets the posted removal of the fragment run.
        AppDriver.advance(100)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragmentLayout))
    }

    @Test
    fun leavingTheAppDuringTheSplashShowsTheScreenOnReturn() {
        val activity = startAndReportPurchase()
        // Instrumentation runs the lifecycle on this same activity, so the splash delay ends while
        // its state is saved and the activity is stopped.
        val android = Instrumentation() // Home: pause, stop and save state while the delay runs
        android.callActivityOnPause(activity)
        android.callActivityOnStop(activity)
        android.callActivityOnSaveInstanceState(activity, Bundle())
        // 1000 + 7100 ms passes the delay while the activity is in the background.
        AppDriver.advance(7100)
        android.callActivityOnRestart(activity)
        android.callActivityOnStart(activity)
        android.callActivityOnResume(activity)
        AppDriver.advance(100)
        // The screen becomes visible once the activity is back in the foreground.
        assertTrue(screen(activity).isVisible)
    }
}
