/*
 * Reads and updates mod rows through the Room DAO on IO-dispatcher coroutines and publishes the
 * results by posting to LiveData holders, some of them shared lists kept in ModsUtilsNew. Each
 * method launches in a new CoroutineScope and returns its Job, so nothing is tied to a lifecycle
 * and callers must cancel or join it themselves. The favorites id list and entity list are always
 * appended and removed together, so they stay aligned index for index.
 */
package represent.ozonosphere.outrageous.modsappnew

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew.Companion.listWithFavoritesEntityForDBSNew
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew.Companion.listWithFavoritesModsIdNew
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew.Companion.listWithModNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.ModsDatabaseDaoNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.ModsDatabaseNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew

class RepositoryModNew {
    companion object {
        /**
         * Initialized on first access to this companion, so AppModsNew.onCreate must already have
         * run or the lateinit instance lookup throws.
         */
        private val dbModsNew: ModsDatabaseNew =
            AppModsNew.getModsInstanceNew().getModsDatabaseNew()
        private var dao: ModsDatabaseDaoNew? = dbModsNew.modDataBaseDaoNew()

        fun getListModNewForFavoriteNew(entityForDBFavoritesNew: MutableLiveData<MutableList<EntityForDataBaseNew>>): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                dao?.getAllModsNew()?.forEach { allModsNew ->
                    if (allModsNew != null && allModsNew.modsIsFavoriteNew == true) {
                        // The id list stops the same favorite from being added twice when this
                        // method runs again over the shared, long-lived lists.
                        if (!listWithFavoritesModsIdNew.contains(allModsNew.modsIdNew)) {
                            listWithFavoritesModsIdNew.add(allModsNew.modsIdNew)
                            listWithFavoritesEntityForDBSNew.add(allModsNew)
                        }
                    }
                    // Posted inside the loop, so observers may see the list after each row;
                    // LiveData keeps only the latest value posted before the main thread
                    // dispatches it.
                    entityForDBFavoritesNew.postValue(listWithFavoritesEntityForDBSNew)
                }
            }
        }

        fun removeFavoritesModNew(idNew: Long, position: Int,
                                  entityForDBFavoritesNew: MutableLiveData<MutableList<EntityForDataBaseNew>>) =
            CoroutineScope(Dispatchers.IO).launch {
                val modNew = dao?.getModByIdNew(idNew)
                modNew?.modsIsFavoriteNew = false
                dao?.updateModNew(modNew)
                // Relies on both favorites lists being appended together, so the same position
                // addresses the same mod in each.
                listWithFavoritesEntityForDBSNew.removeAt(position)
                listWithFavoritesModsIdNew.removeAt(position)
                entityForDBFavoritesNew.postValue(listWithFavoritesEntityForDBSNew)
                // The full mod list is reloaded and posted so observers of the whole list also see
                // the cleared flag.
                listWithModNew.postValue(dao?.getAllModsNew())
            }

        fun getListModNew() = CoroutineScope(Dispatchers.IO).launch {
            listWithModNew.postValue(dao?.getAllModsNew())
        }

        fun setFavoriteModNew(position: Int, isFavoriteNew: Boolean) =
            CoroutineScope(Dispatchers.IO).launch {
                // The position argument is passed straight to getModByIdNew as the row id, so
                // callers must supply a value matching that id.
                val modNew = dao?.getModByIdNew(position.toLong())
                modNew?.modsIsFavoriteNew = isFavoriteNew
                dao?.updateModNew(modNew)
                listWithModNew.postValue(dao?.getAllModsNew())
            }
    }

}
