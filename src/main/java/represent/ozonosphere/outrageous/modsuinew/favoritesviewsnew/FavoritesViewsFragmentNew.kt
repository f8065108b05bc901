/*
 * Shows the favourite mods in a vertical list. After the view is created, it observes two LiveData
 * sources. Any change to the shared ModsUtilsNew.listWithModNew makes the ViewModel fetch
 * favourites again. Each favourites emission then builds a new adapter.
 */
package represent.ozonosphere.outrageous.modsuinew.favoritesviewsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import represent.ozonosphere.outrageous.databinding.FagotFavBinding
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew
import represent.ozonosphere.outrageous.modsuinew.favoritesviewsnew.favoriteAdapternew.FavoritesViewsAdapterNew

@Suppress("ReplacePutWithAssignment", "PrivatePropertyName")
class FavoritesViewsFragmentNew : Fragment() {

    private var _bindingModNew: FagotFavBinding? = null
    /**
     * This is valid only after onCreateView has assigned the binding; reading it earlier throws.
     */
    private val bindingModNew get() = _bindingModNew!!

    private var adapterNewModNew: FavoritesViewsAdapterNew? = null
    private lateinit var viewModelNewModNew: FavoritesViewsViewModelNew

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _bindingModNew = FagotFavBinding.inflate(inflater, container, false)
        viewModelNewModNew = ViewModelProvider(this)[FavoritesViewsViewModelNew::class.java]
        return bindingModNew.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted list itself is ignored; each post only triggers a refetch. A value already
        // present is delivered on subscription, so it also causes an initial load.
        ModsUtilsNew.listWithModNew.observe(viewLifecycleOwner, {
            viewModelNewModNew.getListsWithModsNew()
        })

        viewModelNewModNew.modsFavoritesNew.observe(viewLifecycleOwner,
                { itNew -> observeFavoritesNew(itNew)
                })
    }

    private fun observeFavoritesNew(itNew: MutableList<EntityForDataBaseNew>) {

        // A fresh adapter and layout manager are set on every emission, so the list's scroll
        // position starts over each time.
        adapterNewModNew =
                FavoritesViewsAdapterNew(itNew,
                        this, viewLifecycleOwner)
        bindingModNew.listFavoritesModsNew.adapter = adapterNewModNew
        bindingModNew.listFavoritesModsNew.layoutManager = LinearLayoutManager(context)

    }
}
