/*
 * Room DAO for UserRecordsData: a synchronous vararg insert, a delete by entity, and a lookup of
 * one user's records in one book, highest id first.
 */
package app.data.dao.impl

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.solvolia.jkm.data.database.UserRecordsData
import io.reactivex.rxjava3.core.Single

@Dao
interface UserRecordsDao {
   @Insert
   fun insertRecords(vararg records: UserRecordsData)
    @Query("SELECT * FROM UserRecordsData WHERE book_id is (:bookid) and user_id is :userId order by id desc")
    fun getRecordsByBookAndUser(userId: String, bookid: Int): Single<List<UserRecordsData>>
    @Delete
    fun deleteRecord(record: UserRecordsData): Single<Int>
}
