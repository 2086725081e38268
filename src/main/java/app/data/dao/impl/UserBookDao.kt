/*
 * Room DAO for UserBookData rows: delete, update and both lookups return RxJava Singles that run
 * only when subscribed, while insertBooks runs synchronously on the caller's thread.
 */
package app.data.dao.impl

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solvolia.jkm.data.database.UserBookData
import io.reactivex.rxjava3.core.Single

/**
 * Dao 需要要能够 查询用户名下的账本列表  插入账本
 */
@Dao
interface UserBookDao {
    @Delete
    fun deleteBook(book: UserBookData): Single<Int>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBook(book: UserBookData): Single<Int>

    @Insert
    fun insertBooks(vararg book: UserBookData)

    /**
     * SQL IS compares like = but also matches NULL.
     */
    @Query("SELECT * FROM UserBookData WHERE user_id is :user_id")
    fun getBooksByUserId(user_id: String): Single<List<UserBookData>>

    @Query("SELECT * FROM UserBookData WHERE id is :id")
    fun getBookById(id: Int): Single<UserBookData>
}
