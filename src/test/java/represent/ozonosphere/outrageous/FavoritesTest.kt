/*
 * Marks mods as favourites from the list, opens the favourites page and checks its rows, title and
 * heart. It then moves between the detail page (item 0), the list (item 1) and the favourites page
 * (item 2) using rows, menu buttons and back. favouritesOf is the shared setup: it taps each named
 * row's heart, waits for Room to store each flag, then opens the favourites page and waits until
 * its row count matches. The last test also stops and restarts the activity, and ends by showing
 * that back on the list finishes it.
 */
package represent.ozonosphere.outrageous

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import represent.ozonosphere.outrageous.modsuinew.mainviewsnew.o3Verta3King

/** The favourites page and the moves between the three pages. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    @After
    fun close() = AppDriver.closeAll()

    /**
     * Called with no names, it only opens the page and waits for an empty list.
     */
    private fun favouritesOf(activity: o3Verta3King, vararg names: String) {
        for (name in names) {
            AppDriver.row(activity, R.id.listsModsNew, name).findViewById<ImageView>(R.id.btnFavoriteModsNew).performClick()
            // single fails if the name is missing from storage or stored twice.
            AppDriver.waitUntil("$name stored") { AppDriver.storedMods().single { it.modsNameNew == name }.modsIsFavoriteNew == true }
        }
        activity.findViewById<ImageView>(R.id.btnMenuFavoriteNew).performClick()
        // Only the count is awaited; callers check the names and their order.
        AppDriver.waitUntil("the favourites page") { AppDriver.names(activity, R.id.listFavoritesModsNew).size == names.size }
    }

    /**
     * The tests read 0 as the detail page, 1 as the list and 2 as the favourites page.
     */
    private fun page(activity: o3Verta3King) = activity.findViewById<ViewPager2>(R.id.mainViewPagersNew).currentItem

    private fun title(activity: o3Verta3King) = activity.findViewById<TextView>(R.id.textTypeMenuNew).text.toString()

    @Test
    fun theFavouritesPageListsTheFavouritesAndItsHeartRemovesOne() {
        val activity = AppDriver.startPastSplash()
        favouritesOf(activity, "Stone Tower", "Garden Pack")
        assertEquals(listOf("Stone Tower", "Garden Pack"), AppDriver.names(activity, R.id.listFavoritesModsNew))
        assertEquals(activity.getString(R.string.text_favorites_mods_new), title(activity))

        // Rows on the favourites page use the same heart id as rows in the main list.
        AppDriver.row(activity, R.id.listFavoritesModsNew, "Stone Tower").findViewById<ImageView>(R.id.btnFavoriteModsNew).performClick()
        AppDriver.waitUntil("Stone Tower gone from the page") { AppDriver.names(activity, R.id.listFavoritesModsNew) == listOf("Garden Pack") }
        // The flags are in stored order (Stone Tower, River Boat, Garden Pack), so only Garden
        // Pack is still a favourite.
        assertEquals(listOf(false, false, true), AppDriver.storedMods().map { it.modsIsFavoriteNew })
    }

    @Test
    fun aFavouriteOpensItsDetailAndBackReturnsToTheFavourites() {
        val activity = AppDriver.startPastSplash()
        favouritesOf(activity, "River Boat")
        AppDriver.row(activity, R.id.listFavoritesModsNew, "River Boat").performClick()
        AppDriver.waitUntil("the detail page") { page(activity) == 0 }
        // The page can change before its text is set, so the name is awaited on its own; the safe
        // call covers a view that does not exist yet.
        AppDriver.waitUntil("River Boat in detail") {
            activity.findViewById<TextView>(R.id.textNameModsNew)?.text == "River Boat" && page(activity) == 0
        }

        // Back from a detail page opened from the favourites returns to the favourites, not to the
        // list.
        activity.onBackPressed()
        AppDriver.waitUntil("the favourites page again") { page(activity) == 2 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnMenuMainNew).visibility)
        // On the favourites page the main button shows and the favourites button is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnMenuFavoriteNew).visibility)
    }

    @Test
    fun backAndTheMainButtonLeadFromTheFavouritesToTheList() {
        val controller = AppDriver.startControllerPastSplash()
        val activity = controller.get()
        favouritesOf(activity)
        // The page in use is kept across stop and start.
        controller.pause().stop().start().resume()
        AppDriver.waitUntil("the favourites page kept") { page(activity) == 2 }

        activity.onBackPressed()
        AppDriver.waitUntil("the list by back") { page(activity) == 1 }

        activity.findViewById<ImageView>(R.id.btnMenuFavoriteNew).performClick()
        AppDriver.waitUntil("the favourites page") { page(activity) == 2 }
        activity.findViewById<ImageView>(R.id.btnMenuMainNew).performClick()
        AppDriver.waitUntil("the list by the main button") { page(activity) == 1 }
        assertEquals(activity.getString(R.string.text_mods_new), title(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnMenuFavoriteNew).visibility)

        // Back on the list leaves the app.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        // isFinishing shows that back closed the activity rather than moving the pager.
        assertTrue(activity.isFinishing)
    }
}
