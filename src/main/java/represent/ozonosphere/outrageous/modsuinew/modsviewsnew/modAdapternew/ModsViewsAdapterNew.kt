/*
 * Binds mod entities to RecyclerView rows. Each row shows a Picasso-loaded image, a name, a
 * description and a favorite icon. Clicks reach the holder's onClick, which forwards them to the
 * anonymous IMyViewHolderClicksNew built in onCreateViewHolder. A row tap writes page numbers and
 * the selected entity into ModsUtilsNew LiveData. A favorite tap toggles the flag through
 * RepositoryModNew and updates the ModsUtilsNew favorites lists. The adapter also observes
 * listWithModNew to swap its list reference, so later lookups by position read the newest list.
 */
package represent.ozonosphere.outrageous.modsuinew.modsviewsnew.modAdapternew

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
import represent.ozonosphere.outrageous.modsuinew.modsviewsnew.ModsViewsViewModelNew

class ModsViewsAdapterNew(exampleListNew : List<EntityForDataBaseNew>?,
                          private val viewModelStoreOwnerNew: ViewModelStoreOwner,
                          private val lifecycleOwnerNew: LifecycleOwner) : RecyclerView.Adapter<ModsViewsAdapterNew.ModViewViewHolderNew>() {


    /**
     * Starts as the constructor's list and is replaced by each observed listWithModNew emission.
     * Every lookup by position reads it.
     */
    private var listWithEntityForDataBaseNew = exampleListNew

    /**
     * Reassigned on every onCreateViewHolder call. It only hands the newly inflated root to the
     * holder.
     */
    private var _bindingModNew: ChelikFagitBinding? = null
    private val bindingModNew get() = _bindingModNew!!


    private var viewModelNewModNew : ModsViewsViewModelNew? = null


    class ModViewViewHolderNew(itemView : View, val mListenerNew : IMyViewHolderClicksNew) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val imgModsNew: ImageView = itemView.findViewById(R.id.imgModsNewNew)
        val nameModsNew: TextView = itemView.findViewById(R.id.textNameModsNew)
        val descriptionModsNew: TextView = itemView.findViewById(R.id.textDescriptionModsNew)
        val isFavoriteModsNew: ImageView = itemView.findViewById(R.id.btnFavoriteModsNew)


        init {
            itemView.setOnClickListener(this)
            isFavoriteModsNew.setOnClickListener(this)
        }

        // The favorite button is the only ImageView that gets this listener
        override fun onClick(v: View?) {
            if (v is ImageView){
                mListenerNew.onFavoriteNew(this, position)
            } else{
                mListenerNew.onItemNew(position)
            }
        }

        /**
         * onFavoriteNew also receives the holder, so the icon can be changed directly without
         * waiting for a rebind.
         */
        interface IMyViewHolderClicksNew {
            fun onFavoriteNew(holder: ModViewViewHolderNew, position: Int)
            fun onItemNew(position: Int)

        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewViewHolderNew {

        _bindingModNew = ChelikFagitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Fetched from the owner's ViewModelStore, so every holder shares the owner's instance.
        viewModelNewModNew = ViewModelProvider(viewModelStoreOwnerNew)[ModsViewsViewModelNew::class.java]
        val viewHolderNew = ModViewViewHolderNew(bindingModNew.root, object : ModViewViewHolderNew.IMyViewHolderClicksNew{

            override fun onItemNew(position: Int) {

                // The values 0 and 1 match the page positions of the detail and mods-list
                // fragments in ModPagesAdapterNew.
                ModsUtilsNew.viewPagerCurrentPagesNew.value = 0

                ModsUtilsNew.tempViewPagerCurrentPagesNew.value = 1

                // The selected entity is taken from the latest observed list at the clicked
                // position.
                ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value = listWithEntityForDataBaseNew?.get(position)

            }


             override fun onFavoriteNew(holder: ModViewViewHolderNew, position: Int) {

                // The !! throws if the list is null. A true flag means this click removes the
                // favorite.
                if (listWithEntityForDataBaseNew?.get(position)?.modsIsFavoriteNew!!){
                    holder.isFavoriteModsNew.setImageResource(R.drawable.favorite_btn_item_deactive)

                    // The repository is addressed by row position, not by mod id.
                    RepositoryModNew.setFavoriteModNew(position, false)

                    // Requests a rebind of this row, which runs onBindViewHolder and
                    // checkFavoritesNew again.
                    notifyItemChanged(position)

                    // The two favorites lists are kept at matching indexes. For example, with ids
                    // [7, 12] and entities [e7, e12], unfavoriting mod 12 finds index 1 and
                    // removes e12. The >= 0 check skips ids that are absent, because indexOf
                    // returns -1 for them.
                    if (ModsUtilsNew.listWithFavoritesModsIdNew
                            .indexOf(listWithEntityForDataBaseNew?.get(position)?.modsIdNew) >= 0){

                        ModsUtilsNew.listWithFavoritesEntityForDBSNew
                            .removeAt(ModsUtilsNew
                                .listWithFavoritesModsIdNew
                                .indexOf(listWithEntityForDataBaseNew?.get(position)?.modsIdNew))

                    }

                    // The id is removed after the entity because the index above comes from this
                    // list. Removing the id first would shift or lose that index.
                    ModsUtilsNew.listWithFavoritesModsIdNew
                        .remove(listWithEntityForDataBaseNew?.get(position)?.modsIdNew)

                }else{
                    // This branch sets the icon directly on the holder and does not call
                    // notifyItemChanged.
                    holder.isFavoriteModsNew.setImageResource(R.drawable.favorite_btn_item)
                    RepositoryModNew.setFavoriteModNew(position, true)
                }
            }
        })

        // Registers a new observer on each onCreateViewHolder call. It only swaps the list
        // reference and does not notify the adapter.
        ModsUtilsNew.listWithModNew.observe(lifecycleOwnerNew){listWithEntityForDataBaseNew = it}

        return viewHolderNew
    }


    override fun onBindViewHolder(holder: ModViewViewHolderNew, position: Int) {
        val modNew = listWithEntityForDataBaseNew?.get(position)

        // The URI is IMAGES_PATH followed by modsSrcImageNew. A null list or entity puts the text
        // "null" into the path through string templating.
        val uriNew = Uri.parse(
            IMAGES_PATH +
                    "${listWithEntityForDataBaseNew?.get(position)?.modsSrcImageNew}"
        )

        Picasso.get().load(uriNew).into(holder.imgModsNew)
        holder.nameModsNew.text = modNew?.modsNameNew
        holder.descriptionModsNew.text = modNew?.modsDescriptionNew


        // Runs on every bind because holders are recycled. Without it, a reused row would keep the
        // previous mod's favorite icon.
        checkFavoritesNew(holder, position)

    }


    private fun checkFavoritesNew(holder: ModViewViewHolderNew, position: Int){
        // True shows the active icon and false the inactive one. The !! throws if the list is
        // null.
        if (listWithEntityForDataBaseNew?.get(position)?.modsIsFavoriteNew!!){
            holder.isFavoriteModsNew.setImageResource(R.drawable.favorite_btn_item)

        }else{
            holder.isFavoriteModsNew.setImageResource(R.drawable.favorite_btn_item_deactive)

        }

    }


    override fun getItemCount(): Int {

        println("“Hell is empty and all the devils are here.” \n" +
                "― William Shakespeare, The Tempest")

        // The !! throws if the list is null, and an empty list gives 0 rows.
        return listWithEntityForDataBaseNew?.size!!
    }
}
