/*
 * Room database at schema version 1, holding only the mods_table entity and providing its DAO.
 */
package represent.ozonosphere.outrageous.modsappnew.roomsdbnew

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [EntityForDataBaseNew::class], version = 1)
abstract class ModsDatabaseNew : RoomDatabase() {
    abstract fun modDataBaseDaoNew(): ModsDatabaseDaoNew
}
