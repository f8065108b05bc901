/*
 * Room DAO for mods_table. The lookup by id returns null when no row matches, and the full select
 * returns an empty list for an empty table.
 */
package represent.ozonosphere.outrageous.modsappnew.roomsdbnew

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ModsDatabaseDaoNew
{
    @Query("SELECT * FROM mods_table WHERE modsIdNew = :id")
    fun getModByIdNew(id: Long): EntityForDataBaseNew?

    @Query("SELECT * FROM mods_table")
    fun getAllModsNew(): List<EntityForDataBaseNew>

    // @Update matches rows by primary key, so modsIdNew must hold an existing id.
    @Update
    fun updateModNew(mod: EntityForDataBaseNew?)

    @Insert
    fun insertModNew(mod: EntityForDataBaseNew)
}
