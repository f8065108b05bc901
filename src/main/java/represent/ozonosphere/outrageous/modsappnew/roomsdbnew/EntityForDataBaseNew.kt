/*
 * Row of the Room table mods_table. An id left at 0 is replaced by a generated key on insert, and
 * other columns are nullable.
 */
package represent.ozonosphere.outrageous.modsappnew.roomsdbnew

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mods_table")
class EntityForDataBaseNew {
    @PrimaryKey(autoGenerate = true) var modsIdNew: Long = 0
    var modsNameNew: String? = null
    var modsDescriptionNew: String? = null
    var modsIsFavoriteNew: Boolean? = false
    var modsSrcImageNew: String? = null
    var modsSrcFileNew: String? = null
}
