/*
 * Starts the app from its launcher and follows the splash fragment until it is removed and the
 * pager shows the mod list on item 1. One test samples the progress bar partway through; the other
 * rotates the device during the splash. Time moves only through AppDriver.advance, and the printed
 * screen texts are for reading in the test output.
 */
package represent.ozonosphere.outrageous

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import represent.ozonosphere.outrageous.modsuinew.splashviewsnew.SplashViewsFragmentNew

/** The app's start from its launcher; it prints what the screen shows on the way. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun splashRunsItsProgressThenTheModListShows() {
        val activity = AppDriver.start()
        val splash = activity.supportFragmentManager.findFragmentById(R.id.fragmentLayout)
        assertTrue(splash is SplashViewsFragmentNew)

        // 190 × 16 ms = 3040 ms, advanced in frame-sized steps so the progress updates run one at
        // a time.
        repeat(190) { AppDriver.advance(16) } // three seconds of frames
        val progress = activity.findViewById<ProgressBar>(R.id.progressBarSplashsNew).progress
        // A value from 1 to 99 shows the bar has moved but has not finished.
        assertTrue("progress $progress", progress in 1..99)
        val percent = activity.findViewById<TextView>(R.id.loading_percent)
        assertEquals("$progress% ", percent.text)
        // Past 8 % the label moves along the bar.
        assertEquals((progress - 8) * 0.01f, (percent.layoutParams as ConstraintLayout.LayoutParams).horizontalBias, 0.011f)
        println("Splash: " + AppDriver.screenText(splash!!.requireView()))

        // 3040 + 5100 = 8140 ms, past the 8000 ms splash delay.
        AppDriver.advance(5100)
        // No Play billing service here: the purchase check answers unpaid.
        assertFalse(activity.TOPAZ)
        // No fragment left in fragmentLayout means the splash has been removed.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragmentLayout))
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.mainViewPagersNew).currentItem)
        AppDriver.waitUntil("the catalog in the list") { AppDriver.names(activity, R.id.listsModsNew).size == 3 }
        println("After the splash: " + AppDriver.screenText(activity.window.decorView))
    }

    @Test
    fun turningTheDeviceDuringTheSplashStillEndsInTheModList() {
        val controller = AppDriver.startController()
        AppDriver.advance(1000)
        // rotate returns the recreated activity, which every later check must use; the splash
        // fragment is restored into it.
        val activity = AppDriver.rotate(controller)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentLayout) is SplashViewsFragmentNew)
        // 8100 ms alone exceeds the 8000 ms delay, so the splash ends even if its delay started
        // again in the new activity.
        AppDriver.advance(8100)
        AppDriver.waitUntil("the splash's end") { activity.supportFragmentManager.findFragmentById(R.id.fragmentLayout) == null }
        AppDriver.waitUntil("the catalog in the list") { AppDriver.names(activity, R.id.listsModsNew).size == 3 }
    }
}
