/*
 * Process-wide shared state held in a companion object. It includes observable LiveData for the
 * mod list, the current pager page and the mod chosen for the detail view. It also holds plain
 * mutable lists of favourite ids and favourite entities. Nothing here synchronizes access, and
 * assigning value on MutableLiveData must happen on the main thread.
 */
package represent.ozonosphere.outrageous.modsappnew.modsutilsnew

import androidx.lifecycle.MutableLiveData
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew

class ModsUtilsNew
{
    companion object
    {
        val listWithModNew: MutableLiveData<List<EntityForDataBaseNew>> = MutableLiveData()
        // These are plain lists, not LiveData, so adding or removing favourites notifies no
        // observer.
        var listWithFavoritesModsIdNew: MutableList<Long> = ArrayList()
        var listWithFavoritesEntityForDBSNew: MutableList<EntityForDataBaseNew> = ArrayList()

        val viewPagerCurrentPagesNew: MutableLiveData<Int> = MutableLiveData(1)
        // Both pages start at 1.
        val tempViewPagerCurrentPagesNew: MutableLiveData<Int> = MutableLiveData(1)

        // Copies the saved page into the current one, for example turning current page 5 into 3
        // when the temp page holds 3.
        fun functionBtnBackNew()
        {
            viewPagerCurrentPagesNew.value = tempViewPagerCurrentPagesNew.value
        }
        val selectedModsForDetailedViewFragmentNew: MutableLiveData<EntityForDataBaseNew> =
            MutableLiveData()
        var fl: String =
            "Person A: On a scale from “damn Daniel” to “fre sha vaca do”, how are you feeling? " +
            "\nPerson B: In between “it’s an avocado, thanks” and “how did you defeat Captain America”, but as a solid answer I would say “I don’t need a degree to be a clothing hanger”. How about you, Person C? " +
            "\nPerson C: Probably “road work ahead”. " +
            "\nPerson D: I speak many languages, and this is none of them."

    }
}
