/*
 * Fills the Room mods table from a bundled JSON asset the first time it is found empty. The asset
 * is read and parsed with Gson on the calling thread. The inserts then run in a coroutine on the
 * IO dispatcher, one EntityForDataBaseNew per key of odi_list. After the last key is stored, all
 * rows are posted to ModsUtilsNew.listWithModNew. The database and DAO come from the application
 * instance in init, so that instance must exist before this view model is built.
 */
package represent.ozonosphere.outrageous.modsuinew.mainviewsnew

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.gson.Gson

import java.io.BufferedReader

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import represent.ozonosphere.outrageous.modsappnew.AppModsNew
import represent.ozonosphere.outrageous.modsappnew.dbentitysnew.DataBaseEntityNew
import represent.ozonosphere.outrageous.modsappnew.dbentitysnew.DataBaseItemEntityNew
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.ModsDatabaseDaoNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.ModsDatabaseNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew

class MainViewsViewModelNew(
    applicationNew: Application,
) : AndroidViewModel(applicationNew), CoroutineScope {

    /**
     * Every launch in this class runs on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var databaseNew: ModsDatabaseNew
    private var daoNew: ModsDatabaseDaoNew? = null


    init {

        databaseNew = AppModsNew.getModsInstanceNew().getModsDatabaseNew()

        daoNew = databaseNew.modDataBaseDaoNew()

    }

    fun functionAddAllModsToRoomDataBaseNew() {

        val inputStreamNew = AppModsNew.getModsInstanceNew().assets.open("o5Bel5Isk.json")
        val readerNew = BufferedReader(inputStreamNew.reader())
        // use closes the reader after reading, even if reading throws.
        val contentNew = readerNew.use {
            it.readText()
        }

        val gsonsNew = Gson()

        val modsEntityNew = gsonsNew.fromJson(contentNew, DataBaseEntityNew::class.java)

        launch {

            // Seeding happens only when the DAO exists and returns an empty list, so a second call
            // does not duplicate rows.
            if (daoNew?.getAllModsNew()?.isEmpty() == true) {

                // Inserts entries one by one until the last key of odi_list has been stored
                var i = 0
                // Keys are visited as "0", "1", and so on. With three entries, indexes 0, 1 and 2
                // are inserted, and at i == 2 the list is posted and the loop ends.
                while (true) {
                    setRoomBaseNew(gsonsNew, modsEntityNew, i)

                    if (i == modsEntityNew?.odi_list?.size()?.minus(1)
                    ) {

                        // postValue is used because this runs on a background thread.
                        ModsUtilsNew.listWithModNew.postValue(daoNew?.getAllModsNew())

                        break

                    }
                    i++
                }

            }
        }
    }

    private fun setRoomBaseNew(
        gsonsNew: Gson,
        modsEntityNew: DataBaseEntityNew?,
        indexsNew: Int,
    ) {

        // Each value is taken from odi_list by the index written as a string key, then parsed
        // again into its own item entity.
        val modsEntryNew = gsonsNew.fromJson(
            modsEntityNew?.odi_list?.get(indexsNew.toString()), DataBaseItemEntityNew::class.java
        )

        val entityForDataBaseNew = EntityForDataBaseNew()

        with(entityForDataBaseNew) {

            // The id equals the key index, so key "0" gets id 0.
            modsIdNew = indexsNew.toLong()

            modsNameNew = modsEntryNew.odid4

            modsDescriptionNew = modsEntryNew.odii1

            // Every seeded row starts as not favorite.
            modsIsFavoriteNew = false

            modsSrcImageNew = modsEntryNew.odif2

            modsSrcFileNew = modsEntryNew.odit3

        }

        daoNew?.insertModNew(entityForDataBaseNew)

    }

}
