package represent.ozonosphere.outrageous.modsuinew.favoritesviewsnew

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import represent.ozonosphere.outrageous.modsappnew.RepositoryModNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew

/**
 * Holds the favourite mods as LiveData for the favourites screen. The repository is handed this
 * LiveData on each refresh and fills it.
 */
class FavoritesViewsViewModelNew(application: Application) : AndroidViewModel(application) {

    val modsFavoritesNew = MutableLiveData<MutableList<EntityForDataBaseNew>>()

    fun getListsWithModsNew() {
        RepositoryModNew.getListModNewForFavoriteNew(modsFavoritesNew) }

}
