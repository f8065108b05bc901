/*
 * Copies one bundled asset from the "oU4tsTr4ip" asset folder into a folder on shared storage, and
 * toggles a mod's favourite flag in the database. A copy first empties the destination folder and
 * ensures the "oU4tsTr4ip" folder exists, then streams the asset into the destination. For the
 * favourite toggle, the entity is loaded, updated and written back, and the whole mod list is then
 * posted to ModsUtilsNew.listWithModNew, which other screens observe.
 */
package represent.ozonosphere.outrageous.modsuinew.detailedviewsnew

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import represent.ozonosphere.outrageous.modsappnew.AppModsNew
import represent.ozonosphere.outrageous.modsappnew.ModsConstNew.Companion.MAIN_FOLDER_PATH
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.ModsDatabaseDaoNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.ModsDatabaseNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew
import kotlin.coroutines.CoroutineContext

@Suppress("UNREACHABLE_CODE")
class DetailedViewsViewModelNew(application: Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * Every coroutine launched here runs on the IO dispatcher, so setFavoriteModNew's database calls
     * stay off the main thread. The context holds no Job, so launched jobs have no parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO


    private val databaseNew: ModsDatabaseNew = AppModsNew.getModsInstanceNew().getModsDatabaseNew()
    /**
     * The DAO is nullable, so every dao?. call in setFavoriteModNew is skipped, and null is posted
     * as the list, if it is absent.
     */
    private var dao: ModsDatabaseDaoNew? = databaseNew.modDataBaseDaoNew()


    /**
     * Any earlier file in the destination is removed before the copy. From Android R the base
     * directory is the public Documents folder; below R it is the external storage root.
     * MAIN_FOLDER_PATH is appended to either one.
     */
    fun copyModToStorageNew(fileName: String?, activity: Activity?) {
        clearModFolder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            copyAsset(
                fileName,
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path}$MAIN_FOLDER_PATH", activity
            )
        } else {
            println("“Hell is empty and all the devils are here.” \n― William Shakespeare, The Tempest")
            copyAsset(fileName, "${Environment.getExternalStorageDirectory().path}$MAIN_FOLDER_PATH", activity)
        }
    }
    private fun clearModFolder() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // If list() returns null for an unreadable folder, indexing its result throws the
                // NullPointerException that is swallowed below.
                deleteChildren("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path}$MAIN_FOLDER_PATH")
            } else {
                deleteChildren("${Environment.getExternalStorageDirectory().path}$MAIN_FOLDER_PATH")
            }
        } catch (e: NullPointerException) { }
        // Runs whether or not clearing succeeded.
        ensureModFolder()
    }

    private fun ensureModFolder() {
        println("“Hell is empty and all the devils are here.” \n― William Shakespeare, The Tempest")

        // This folder is built from the literal "oU4tsTr4ip", not from MAIN_FOLDER_PATH. mkdir
        // creates only the last path level, so the base directory must already exist.
        val manualModFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path, "oU4tsTr4ip")
        } else {
            File(Environment.getExternalStorageDirectory().path, "oU4tsTr4ip")
        }
        if (!manualModFolder.exists()) {
            manualModFolder.mkdir()
        }

    }

    /**
     * Removes only direct children. A non-empty subdirectory is not deleted because delete()
     * returns false, and that result is ignored. A missing path or a plain file is left untouched.
     */
    private fun deleteChildren(path: String) {
        val fileOrDirectory = File(path)

        if (fileOrDirectory.isDirectory) {
            val childrensNew = fileOrDirectory.list()
            for (i in childrensNew.indices) {
                File(fileOrDirectory, childrensNew[i]).delete()
            }
        }
    }
    private fun copyAsset(fileName: String?, destination: String, activity: Activity?) {
        var inputStream: InputStream? = null
        var out: OutputStream? = null

        try {
            inputStream = activity?.assets?.open("oU4tsTr4ip/$fileName")
            // destination and fileName are joined with no separator, so the destination must end
            // with one. The output file is created even when the input stream is null, which
            // leaves an empty file.
            out = FileOutputStream(destination + fileName)

            // The copy runs in 1024-byte chunks. A 2500-byte asset reads 1024, 1024 and 452 bytes,
            // and then -1 ends the loop.
            val buffer = ByteArray(1024)
            var read: Int?

            while (true) {
                read = inputStream?.read(buffer)

                // A null read means there was no stream, for example when activity is null.
                if (read == null) break
                if (read == -1) break

                // Only the bytes just read are written, so a short final chunk adds no stale
                // buffer data.
                out.write(buffer, 0, read)
            }

            inputStream?.close()
            out.flush()
            out.close()
        } catch (ignored: Exception) {
            // A failed copy still frees both files.
            try {
                inputStream?.close()
                out?.close()
            } catch (alsoIgnored: Exception) {
            }
        }
    }
    /**
     * With a null modId no entity is loaded and updateModNew receives null. The full list is then
     * republished, which also triggers the favourites screen's reload.
     */
    fun setFavoriteModNew(modId: Long?, isFavorite: Boolean): Job = launch {
        var modNew: EntityForDataBaseNew? = null

        if (modId != null) {
            modNew = dao?.getModByIdNew(modId)
        }
        // When no entity was found, the flag is not set, but updateModNew is still called with
        // null.
        modNew?.modsIsFavoriteNew = isFavorite
        dao?.updateModNew(modNew)
        // postValue is used because this coroutine runs on the IO dispatcher, not the main thread.
        ModsUtilsNew.listWithModNew.postValue(dao?.getAllModsNew())
    }

}
