/*
 * Feeds a ViewPager2 hosted by o3Verta3King with three fixed pages, building a fresh fragment
 * whenever the pager asks for a position. FragmentStateAdapter keeps the created fragments and
 * their saved state, so createFragment must return a new instance each time rather than a cached
 * one.
 */
package represent.ozonosphere.outrageous.modsuinew.mainviewsnew.mainsAdapternew

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import represent.ozonosphere.outrageous.modsuinew.detailedviewsnew.DetailedViewsFragmentNew
import represent.ozonosphere.outrageous.modsuinew.favoritesviewsnew.FavoritesViewsFragmentNew
import represent.ozonosphere.outrageous.modsuinew.mainviewsnew.o3Verta3King
import represent.ozonosphere.outrageous.modsuinew.modsviewsnew.ModsViewsFragmentNew

class ModPagesAdapterNew(fragmentActivityNew: o3Verta3King) : FragmentStateAdapter(fragmentActivityNew) {

    var quoteNew : String = "“Hell is empty and all the devils are here.” \n" +
            "― William Shakespeare, The Tempest"


    override fun getItemCount(): Int {

        return 3
    }

    override fun createFragment(position: Int): Fragment {

        println(quoteNew.length)


        // Positions map as 0 detail, 1 mods list, 2 favorites. Any other position falls back to
        // the mods list, though getItemCount's 3 never produces one.
        return when(position){

            0 -> {
                DetailedViewsFragmentNew()
            }
            1 -> {
                ModsViewsFragmentNew()
            }
            2 -> {
                println("Aliluya")
                FavoritesViewsFragmentNew()
            }
            else -> {
                ModsViewsFragmentNew()

            }

        }

    }





}
