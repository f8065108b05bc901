/*
 * Application subclass that, at process start, stores itself in static fields and builds the Room
 * database that other code reaches through getModsInstanceNew() and then getModsDatabaseNew().
 */
package represent.ozonosphere.outrageous.modsappnew

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.room.Room
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.ModsDatabaseNew

class AppModsNew: Application() {


    private lateinit var modsDatabaseNew: ModsDatabaseNew

    override fun onCreate() {
        super.onCreate()
        baseModsContextNew = this
        modsNewInstanceNew = this
        // Built once per process in onCreate, so every caller shares this single database instance
        // named "databaseNew".
        modsDatabaseNew = Room.databaseBuilder(
            baseModsContextNew!!,
            ModsDatabaseNew::class.java, "databaseNew"
        ).build()
    }

    fun getModsDatabaseNew() = modsDatabaseNew

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var baseModsContextNew: Context? = null
        private lateinit var modsNewInstanceNew: AppModsNew

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned the
         * instance.
         */
        fun getModsInstanceNew() = modsNewInstanceNew
    }
}
