package represent.ozonosphere.outrageous

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import represent.ozonosphere.outrageous.modsappnew.AppModsNew
import represent.ozonosphere.outrageous.modsappnew.RepositoryModNew
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew
import represent.ozonosphere.outrageous.modsuinew.mainviewsnew.o3Verta3King
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Starts the app from its launcher activity as Android would, and drives Robolectric's clock
 * while the app's own IO coroutines run on real threads.
 */
object AppDriver {
    private val started = mutableListOf<ActivityController<o3Verta3King>>()

    fun start(): o3Verta3King = startController().get()

    /**
     * Closes the screens that a test opened, as the process ends: left open, their observers of
     * the app's shared lists would go on reloading the favourites in the next test.
     */
    fun closeAll() {
        val open = started.toList()
        started.clear()
        open.forEach { it.pause().stop().destroy() }
    }

    /** Opens the activity that the manifest names as the launcher's. */
    fun startController(): ActivityController<o3Verta3King> {
        resetProcessState()
        return launch()
    }

    /** Opens the launcher's activity again in the same process, as a later start of the app. */
    fun launch(): ActivityController<o3Verta3King> {
        // Android creates the manifest's content providers as the process starts; Robolectric
        // leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Frames, and the splash's animation with them, follow the clock that the tests advance.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<o3Verta3King>
        return Robolectric.buildActivity(launcher, launch).setup().also { started += it }
    }

    /** Closes the launcher's activity and makes it again from its saved state, as a rotation does. */
    fun rotate(controller: ActivityController<o3Verta3King>): o3Verta3King {
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        started -= controller
        // Robolectric's recreate() wants the new window drawn at once, behind the frame that the
        // old one had asked for; the paused Choreographer runs it only when the clock moves.
        advance(16)
        return Robolectric.buildActivity(o3Verta3King::class.java, controller.intent).setup(state).also { started += it }.get()
    }

    /** Starts the app and waits out the splash until the mod list shows the catalog. */
    fun startPastSplash(): o3Verta3King = startControllerPastSplash().get()

    fun startControllerPastSplash(): ActivityController<o3Verta3King> {
        val controller = startController()
        advance(8100)
        waitUntil("the catalog in the list") { names(controller.get(), R.id.listsModsNew).size == 3 }
        return controller
    }

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the main looper run frame by frame until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            advance(16)
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * Runs frames for a while of real time, so that the background work which earlier steps
     * started (the favourites page reloads on every change of the mod list) is done.
     */
    fun settle() = repeat(20) {
        advance(16)
        Thread.sleep(15)
    }

    /** The names shown by the rows of a list on the screen, in order. */
    fun names(activity: o3Verta3King, listId: Int): List<String> =
        rows(activity, listId).map { it.findViewById<TextView>(R.id.textNameModsNew).text.toString() }

    private fun rows(activity: o3Verta3King, listId: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(listId) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The row that shows this name, once the list has laid it out. */
    fun row(activity: o3Verta3King, listId: Int, name: String): View {
        var found: View? = null
        waitUntil("the row $name") {
            found = rows(activity, listId).firstOrNull { it.findViewById<TextView>(R.id.textNameModsNew).text == name }
            found != null
        }
        return found!!
    }

    /** The rows in the database, read off the main thread as Room requires. */
    fun storedMods(): List<EntityForDataBaseNew> {
        var rows: List<EntityForDataBaseNew> = emptyList()
        thread { rows = AppModsNew.getModsInstanceNew().getModsDatabaseNew().modDataBaseDaoNew().getAllModsNew() }.join()
        return rows
    }

    /** The drawable resource that an image view shows. */
    fun shownImage(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** Every shown text on the screen, in layout order. */
    fun screenText(view: View): List<String> = when {
        view.visibility != View.VISIBLE || !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Robolectric keeps one class loader for all tests, while each test gets a new application
     * and database: the process-wide state that the app keeps in companions is set back to what a
     * new process has.
     */
    private fun resetProcessState() {
        RepositoryModNew::class.java.getDeclaredField("dao").apply { isAccessible = true }
            .set(null, AppModsNew.getModsInstanceNew().getModsDatabaseNew().modDataBaseDaoNew())
        // A post still queued when the last test ended went with the looper's queue; LiveData
        // would wait for it and take no later post.
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        pending.set(ModsUtilsNew.listWithModNew, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
        ModsUtilsNew.listWithModNew.value = emptyList()
        ModsUtilsNew.listWithFavoritesModsIdNew.clear()
        ModsUtilsNew.listWithFavoritesEntityForDBSNew.clear()
        ModsUtilsNew.viewPagerCurrentPagesNew.value = 1
        ModsUtilsNew.tempViewPagerCurrentPagesNew.value = 1
    }
}
