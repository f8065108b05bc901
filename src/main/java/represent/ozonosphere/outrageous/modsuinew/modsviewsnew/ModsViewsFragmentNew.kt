/*
 * Shows the mods list in a RecyclerView. onCreateView inflates the layout and fetches the view
 * model. onViewCreated asks the view model to start loading, then observes the shared
 * ModsUtilsNew.listWithModNew for the view's lifetime. Each emitted list replaces the adapter and
 * re-applies the layout settings. The binding sits in a nullable backing field and is read through
 * a non-null accessor, so it is valid only from onCreateView onward.
 */
package represent.ozonosphere.outrageous.modsuinew.modsviewsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import represent.ozonosphere.outrageous.databinding.FagotViewBinding
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew
import represent.ozonosphere.outrageous.modsuinew.modsviewsnew.modAdapternew.ModsViewsAdapterNew

class ModsViewsFragmentNew : Fragment() {

    private var _bindingModNew : FagotViewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _bindingModNew.
     */
    private val bindingModNew get() = _bindingModNew!!
    private var adapterNewModNew : ModsViewsAdapterNew? = null
    private lateinit var viewModelNewModNew : ModsViewsViewModelNew


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _bindingModNew = FagotViewBinding.inflate(inflater, container, false)
        viewModelNewModNew = ViewModelProvider(this)[ModsViewsViewModelNew::class.java]
        return bindingModNew.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The load starts before observing. If listWithModNew already holds a value, observe
        // delivers it at once, so an earlier load still fills the list.
        viewModelNewModNew.getListsWithModsNew()
        ModsUtilsNew.listWithModNew.observe(viewLifecycleOwner){observeListNew(it)}

    }


    private fun observeListNew(itNew : List<EntityForDataBaseNew>) {

        // The fragment is passed as ViewModelStoreOwner, so the adapter's ViewModelProvider
        // returns this same ModsViewsViewModelNew instance.
        adapterNewModNew = ModsViewsAdapterNew(itNew, this, viewLifecycleOwner)

        bindingModNew.listsModsNew.adapter = adapterNewModNew

        bindingModNew.listsModsNew.layoutManager = LinearLayoutManager(context)
        bindingModNew.listsModsNew.setHasFixedSize(true)
        bindingModNew.listsModsNew.setItemViewCacheSize(5)
        bindingModNew.listsModsNew.isDrawingCacheEnabled = true
        bindingModNew.listsModsNew.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

    }
}
