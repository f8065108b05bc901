/*
 * Opens mods from the list onto the detail page, which is pager item 0, and checks its text, image
 * and heart. It then follows the download button through the storage request, the copy of the
 * add-on from assets into a Documents folder, the label's change to Install, and the import intent
 * or the store fallback. Permission answers are replayed with Robolectric as results for the
 * recorded permission-request activity, carrying the same name and result extras the platform
 * uses. The activity is lazy and is created only when a test first uses it, so the grant in the
 * store test is in place before the app starts.
 */
package represent.ozonosphere.outrageous

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew.Companion as Utils
import java.io.File

/** The detail page opened from the list, its heart, the add-on's download and import. */
@RunWith(RobolectricTestRunner::class)
class DetailTest {

    @After
    fun close() = AppDriver.closeAll()
    /**
     * The application from RuntimeEnvironment is the one the activity runs in, so grants and
     * package manager entries set on it reach the app.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val activity by lazy { AppDriver.startPastSplash() }
    /**
     * Both permissions are requested and answered together in this order, matching the two entries
     * in the results array that answer builds.
     */
    private val storage = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)

    /** Taps the row once the pager rests on the list; waits until the detail page rests. */
    private fun open(name: String) {
        val pager = activity.findViewById<ViewPager2>(R.id.mainViewPagersNew)
        // A scrollState of 0 means the pager is idle; a tap during a scroll could hit a row that
        // is still moving.
        AppDriver.waitUntil(name) { pager.scrollState == 0 && name in AppDriver.names(activity, R.id.listsModsNew) }
        AppDriver.row(activity, R.id.listsModsNew, name).performClick()
        // The image loads after the page change, so the detail page counts as shown only once the
        // pager rests on item 0 and the image has a drawable.
        AppDriver.waitUntil("its detail") { pager.currentItem == 0 && pager.scrollState == 0 && image().drawable != null }
    }

    private fun image() = activity.findViewById<ImageView>(R.id.imgModsNewNew)
    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()
    private fun label() = activity.findViewById<TextView>(R.id.txtDownloadDetailedsNew).text.toString()
    private fun heart() = AppDriver.shownImage(activity.findViewById(R.id.btnFavoriteModDetailedsNew))

    private fun tapHeart(favourite: Boolean) {
        // The wait compares by reference, so it needs a list object different from the one read
        // here, not just a flag that already matches.
        val shown = Utils.listWithModNew.value // Stone Tower, id 0: the tap changes it in place
        tap(R.id.btnFavoriteModDetailedsNew)
        AppDriver.waitUntil("the stored flag") { Utils.listWithModNew.value.let { it !== shown && it!![0].modsIsFavoriteNew == favourite } }
    }

    /** The system dialog's answer to the recorded request. */
    private fun answer(request: Intent, result: Int) = shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", storage)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result, result)))

    @Test
    fun aTappedRowShowsThatModOnTheDetailPage() {
        open("River Boat")
        assertEquals(listOf("Mods", "River Boat", "A wooden boat that carries four players and a chest down any river.", "Download"),
            AppDriver.screenText(activity.window.decorView))
        // sameAs needs equal size, config and pixels, so the page must show the asset bitmap
        // exactly as it decodes.
        val shown = (image().drawable as BitmapDrawable).bitmap
        assertTrue(shown.sameAs(BitmapFactory.decodeStream(app.assets.open("o6M6Ul/river_boat.png"))))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnMenuMainNew).visibility)
    }

    @Test
    fun theDetailHeartStoresTheFlagAndClearingItDropsTheFavourite() {
        open("Stone Tower")
        tapHeart(true)
        activity.onBackPressed()
        tap(R.id.btnMenuFavoriteNew) // the favourites page fills the lists
        // Only the entity list is awaited here; the later clear must empty it, along with the id
        // list.
        AppDriver.waitUntil("the favourites lists") { Utils.listWithFavoritesEntityForDBSNew.isNotEmpty() }
        tap(R.id.btnMenuMainNew)
        open("Stone Tower")
        assertEquals(R.drawable.favorite_btn_item, heart())

        // Lets pending updates finish before the second tap.
        AppDriver.settle()
        tapHeart(false)
        assertEquals(R.drawable.favorite_btn_item_deactive, heart())
        // Adding the two sizes checks that both lists are empty with one assertion.
        assertEquals(0, Utils.listWithFavoritesModsIdNew.size + Utils.listWithFavoritesEntityForDBSNew.size)
    }

    @Test
    fun afterTheGrantDownloadCopiesTheAddOnAndTheNextTapImportsIt() {
        open("Stone Tower")
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "oU4tsTr4ip")
        // The stale old.mcaddon shows what the download does to the folder: afterwards only
        // stone_tower.mcaddon is left in it.
        assertTrue(folder.mkdirs() && File(folder, "old.mcaddon").createNewFile())
        tap(R.id.buttonDownloadDetailedsNew)
        // The grant is recorded before the dialog's answer is replayed, so any permission check
        // made after the result sees storage as granted.
        shadowOf(app).grantPermissions(*storage)
        // The first tap started the permission-request activity; replaying result 0, granted, lets
        // the download run.
        answer(shadowOf(activity).nextStartedActivity, 0)
        assertEquals(listOf("stone_tower.mcaddon"), folder.list()!!.toList())
        assertArrayEquals(app.assets.open("oU4tsTr4ip/stone_tower.mcaddon").readBytes(), File(folder, "stone_tower.mcaddon").readBytes())
        // The file is already copied, but the label only switches after the looper runs the next
        // 3000 ms.
        assertEquals("Downloading…", label())
        AppDriver.advance(3000)
        assertEquals("Install", label())

        // With the file now in place, the same button imports it instead of downloading again.
        tap(R.id.buttonDownloadDetailedsNew)
        val import = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("minecraft://?=import=$folder/stone_tower.mcaddon"), import.action to import.data)
        activity.onBackPressed()
        // Reopening the page after back sets the label to Download again, even though the file is
        // still there.
        open("Stone Tower")
        assertEquals("Download", label())
    }

    @Test
    fun withoutTheGameTheImportOpensItsStorePage() {
        shadowOf(app).grantPermissions(*storage)
        open("Garden Pack")
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe"))
        // Only the store intent resolves, so the game's import intent finds no activity to handle
        // it.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo()) // a browser, no game
        // With checkActivities on, starting an intent that no activity resolves throws, and that
        // is how the import reaches the store page.
        shadowOf(app).checkActivities(true)
        // Storage is already granted, so no dialog comes in between; two taps lead to the import,
        // as in the download test.
        repeat(2) { tap(R.id.buttonDownloadDetailedsNew) }
        assertEquals(store.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun storageIsRequestedWhenMissingAndAPermanentDenialOffersTheAppSettings() {
        open("River Boat")
        tap(R.id.buttonDownloadDetailedsNew)
        // With no grant yet, the first tap requests both storage permissions at once.
        assertEquals(storage.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(shadowOf(activity).nextStartedActivityForResult.intent, -1) // no rationale left to show: permanent
        // After the permanent denial, the next activity started for result is EasyPermissions'
        // settings dialog holder.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent.component
        assertEquals(AppSettingsDialogHolderActivity::class.java.name, settings!!.className)
    }
}
