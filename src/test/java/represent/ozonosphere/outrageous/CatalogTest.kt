/*
 * Drives the app past its splash and checks the seeded catalog in two places: as rows in the mod
 * list and as entities read back from Room. The first test starts the activity a second time and
 * checks that the stored count stays at three. The second test taps a row's heart and opens the
 * favourites page, so ModsUtilsNew fills its favourites lists. It then returns to the list and
 * taps the heart again, expecting the stored flag and both lists to be cleared.
 */
package represent.ozonosphere.outrageous

import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew

/** The catalog asset seeded into Room, the mod list and the list's favourite heart. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    /**
     * Runs after every test in the class, so each test starts with no activity left over from the
     * one before.
     */
    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun firstStartSeedsTheCatalogAndALaterStartAddsNoRows() {
        val activity = AppDriver.startPastSplash()
        assertEquals(listOf("Stone Tower", "River Boat", "Garden Pack"), AppDriver.names(activity, R.id.listsModsNew))
        val row = AppDriver.row(activity, R.id.listsModsNew, "River Boat")
        assertEquals("A wooden boat that carries four players and a chest down any river.",
            row.findViewById<TextView>(R.id.textDescriptionModsNew).text)
        assertEquals(R.drawable.favorite_btn_item_deactive, AppDriver.shownImage(row.findViewById(R.id.btnFavoriteModsNew)))

        val stored = AppDriver.storedMods()
        // The ids 0, 1 and 2 follow the catalog order, so index 1 of the stored list is River
        // Boat, as it is in the list on screen.
        assertEquals(listOf(0L, 1L, 2L), stored.map { it.modsIdNew })
        assertEquals(listOf("river_boat.png", "river_boat.mcaddon"), listOf(stored[1].modsSrcImageNew, stored[1].modsSrcFileNew))
        // Comparing with != false also fails on a null flag, so every seeded row must hold an
        // explicit false.
        assertFalse(stored.any { it.modsIsFavoriteNew != false })

        // A later start finds the rows and seeds none.
        val again = AppDriver.launch().get()
        // 8100 ms of looper time takes the second start past its splash; waitUntil then covers
        // work that finishes on other threads.
        AppDriver.advance(8100)
        AppDriver.waitUntil("the list after the second start") { AppDriver.names(again, R.id.listsModsNew).size == 3 }
        // The pause gives any late insert time to land before the count is read, so a second
        // seeding would show as more than three rows.
        Thread.sleep(500)
        assertEquals(3, AppDriver.storedMods().size)
    }

    @Test
    fun theRowHeartStoresTheFlagAndClearsItFromTheFavouritesToo() {
        val activity = AppDriver.startPastSplash()
        fun heart() = AppDriver.row(activity, R.id.listsModsNew, "River Boat").findViewById<ImageView>(R.id.btnFavoriteModsNew)

        heart().performClick()
        // The stored flag is awaited before the drawn heart, since the database write and the
        // image update need not finish together.
        AppDriver.waitUntil("River Boat stored as favourite") { AppDriver.storedMods()[1].modsIsFavoriteNew == true }
        AppDriver.waitUntil("the filled heart") { AppDriver.shownImage(heart()) == R.drawable.favorite_btn_item }

        // The favourites page gathers the favourites lists; the list's heart then drops the mod.
        activity.findViewById<ImageView>(R.id.btnMenuFavoriteNew).performClick()
        // The ids are Longs, so River Boat, stored with id 1, appears as 1L once the favourites
        // page has filled the list.
        AppDriver.waitUntil("River Boat among the favourites") { ModsUtilsNew.listWithFavoritesModsIdNew == listOf(1L) }
        activity.findViewById<ImageView>(R.id.btnMenuMainNew).performClick()
        AppDriver.waitUntil("the list") { AppDriver.names(activity, R.id.listsModsNew).size == 3 }

        // Lets pending page and list updates finish, so the second tap hits the row that is now on
        // screen.
        AppDriver.settle()
        heart().performClick()
        AppDriver.waitUntil("River Boat cleared") { AppDriver.storedMods()[1].modsIsFavoriteNew == false }
        AppDriver.waitUntil("the empty heart") { AppDriver.shownImage(heart()) == R.drawable.favorite_btn_item_deactive }
        // Both waits come first, so the clearing has reached the ModsUtilsNew lists as well as
        // Room before they are read.
        assertEquals(emptyList<Long>(), ModsUtilsNew.listWithFavoritesModsIdNew)
        assertEquals(0, ModsUtilsNew.listWithFavoritesEntityForDBSNew.size)
    }
}
