/*
 * Lazily builds one Room AppDatabase, file DuoduoDB, from the application instance, and shares it.
 */
package app.database

import androidx.room.Room
import com.solvolia.jkm.MyApplication
import com.solvolia.jkm.database.AppDatabase

class DatabaseHolder{
    companion object{
        @Volatile
        private var database: AppDatabase? = null
        fun getDatabase(): AppDatabase{
            // Double-checked locking: the locked recheck stops two threads that both saw null from
            // each building a database, and @Volatile makes the stored instance visible to other
            // threads.
            if (getDatabaseOrNull() == null){
                synchronized(AppDatabase::class.java){
                    if (getDatabaseOrNull() == null){
                        setDatabase(Room.databaseBuilder(MyApplication.instance, AppDatabase::class.java, "DuoduoDB").build())
                    }
                }
            }
            return getDatabaseOrNull()!!
        }

        fun getDatabaseOrNull(): AppDatabase? {
            return database
        }
        fun setDatabase(database: AppDatabase?) {
            this.database = database
        }
    }
}
