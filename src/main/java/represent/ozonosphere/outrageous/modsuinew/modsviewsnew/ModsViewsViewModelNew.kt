/*
 * Forwards its one call to RepositoryModNew.getListModNew and returns nothing.
 * ModsViewsFragmentNew reads the list from ModsUtilsNew.listWithModNew instead.
 */
package represent.ozonosphere.outrageous.modsuinew.modsviewsnew

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import represent.ozonosphere.outrageous.modsappnew.RepositoryModNew

class ModsViewsViewModelNew(applicationNew: Application) : AndroidViewModel(applicationNew) {


    fun getListsWithModsNew(){
        RepositoryModNew.getListModNew()
    }
}
