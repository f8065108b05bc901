/*
 * Shows the saved favorite mods as rows in a RecyclerView. Each row loads its image with Picasso
 * from IMAGES_PATH plus the item's image value, and fills in the name and description. The
 * favorite button passes the item's id, its position and the favorites LiveData to
 * RepositoryModNew for removal. Tapping a row writes shared ModsUtilsNew values that select the
 * item for the detailed view. The row list starts as the constructor list and is then replaced by
 * each emission of the view model's favorites LiveData.
 */
package represent.ozonosphere.outrageous.modsuinew.favoritesviewsnew.favoriteAdapternew

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import represent.ozonosphere.outrageous.R
import represent.ozonosphere.outrageous.databinding.ChelikFagitBinding
import represent.ozonosphere.outrageous.modsappnew.RepositoryModNew
import represent.ozonosphere.outrageous.modsappnew.ModsConstNew.Companion.IMAGES_PATH
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew
import represent.ozonosphere.outrageous.modsuinew.favoritesviewsnew.FavoritesViewsViewModelNew

/**
 * The owners are used to get the favorites view model and to scope its observer to a lifecycle.
 */
class FavoritesViewsAdapterNew(
    exampleList: List<EntityForDataBaseNew>?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<FavoritesViewsAdapterNew.FavoriteModViewHolderNew>() {

    /**
     * Holds the four row views, looked up once by id so binding does not search the layout again.
     */
    class FavoriteModViewHolderNew(itemViewNew: View) : RecyclerView.ViewHolder(itemViewNew) {

        var quoteNew = "“Hell is empty and all the devils are here.” \n― William Shakespeare, The Tempest"

        val imgModsNew: ImageView =
            itemViewNew.findViewById(R.id.imgModsNewNew)

        val nameModsNew: TextView =
            itemViewNew.findViewById(R.id.textNameModsNew)

        val descriptionModsNew: TextView =
            itemViewNew.findViewById(R.id.textDescriptionModsNew)

        var secondQuoteNew = "“Hell is empty and all the devils are here.” \n― William Shakespeare, The Tempest"

        val isFavoriteModsNew: ImageView =
            itemViewNew.findViewById(R.id.btnFavoriteModsNew)

    }

    /**
     * Every position lookup in this adapter reads this list, so it always reflects the latest
     * LiveData emission.
     */
    private var modsList: List<EntityForDataBaseNew>? = exampleList

    /**
     * Assigned in onCreateViewHolder; RecyclerView creates a holder before binding it, so the
     * button listener finds it set.
     */
    private lateinit var favoritesViewModel: FavoritesViewsViewModelNew

    private var binding: ChelikFagitBinding? = null

    /**
     * Non-null accessor; it throws if read before inflate assigns binding.
     */
    private val b get() = binding!!

    override fun onCreateViewHolder(parentNew: ViewGroup, viewTypeNew: Int):
            FavoriteModViewHolderNew {

        // attachToParent is false because RecyclerView attaches the row itself.
        binding = ChelikFagitBinding.inflate(
            LayoutInflater.from(parentNew.context),
            parentNew,
            false
        )

        // ViewModelProvider returns the instance kept by the owner, so each call yields the same
        // view model that other screens of that owner use.
        favoritesViewModel =
            ViewModelProvider(viewModelStoreOwner)[FavoritesViewsViewModelNew::class.java]

        println("“Hell is empty and all the devils are here.” \n― William Shakespeare, The Tempest")

        // The observer is bound to lifecycleOwner and stops receiving values when that lifecycle
        // is destroyed.
        favoritesViewModel.modsFavoritesNew.observe(lifecycleOwner) { favoritesNew ->
            modsList = favoritesNew
        }

        return FavoriteModViewHolderNew(b.root)

    }

    override fun onBindViewHolder(holderNew: FavoriteModViewHolderNew, positionNew: Int) {

        val modsItemNew = modsList?.get(positionNew)

        // For example, an image value of "a.png" becomes IMAGES_PATH followed by "a.png".
        val uriNew: Uri = Uri.parse(

            IMAGES_PATH + modsList?.get(positionNew)?.modsSrcImageNew

        )

        Picasso.get().load(uriNew).into(holderNew.imgModsNew)

        with(holderNew){

            nameModsNew.text = modsItemNew?.modsNameNew

            descriptionModsNew.text = modsItemNew?.modsDescriptionNew

            // The same favorite drawable is set on every row.
            isFavoriteModsNew.setImageResource(R.drawable.favorite_btn_item)

            isFavoriteModsNew.setOnClickListener {

                // Removal is requested only when both the item and its id are non-null.
                modsList?.get(positionNew)?.modsIdNew?.let {

                    RepositoryModNew.removeFavoritesModNew(

                        it, positionNew, favoritesViewModel.modsFavoritesNew

                    )

                }

            }

        }

        holderNew.itemView.setOnClickListener {

            openDetailedFragmentNew(positionNew)

        }

    }

    /**
     * Sets the pager value to 0, the temporary pager value to 2 and the selected entity to the
     * item at indexNew, for observers of these shared values.
     */
    private fun openDetailedFragmentNew(indexNew: Int) {

        ModsUtilsNew.viewPagerCurrentPagesNew.value = 0

        ModsUtilsNew.tempViewPagerCurrentPagesNew.value = 2

        ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value = modsList?.get(indexNew)

    }

    override fun getItemCount(): Int {

        println("“Hell is empty and all the devils are here.” \n― William Shakespeare, The Tempest")

        // The non-null assertion throws if the list is null.
        return modsList?.size!!

    }

}
