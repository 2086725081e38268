/*
 * Wraps the two Room DAOs in callback-style operations on books and their records. Each public
 * call runs its query on the RxJava IO scheduler, hands the result to a private handler on the
 * Android main thread, and reports failures to the optional onFail as the throwable's toString().
 * Several operations chain: rename and delete first load the book by id, addRecord loads the book
 * before inserting, and adding or deleting a record then reloads the book to change its stored
 * total. Every call fetches the database from DatabaseHolder, so the shared instance is built on
 * first use. No Disposable is returned, so no call can be cancelled.
 */
package app.repository

import android.util.SparseArray
import app.config.AppGlobals
import app.database.DatabaseHolder
import com.solvolia.jkm.data.Class1Type
import com.solvolia.jkm.data.RecordStaticData
import com.solvolia.jkm.data.database.UserBookData
import com.solvolia.jkm.data.database.UserRecordsData
import com.solvolia.jkm.database.AppDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class BookRepository{
    companion object{
        /**
         * Derives two fields before inserting: is_income is true only when class1 equals the
         * income type id, and book_name becomes that class1 type's name, or null when AppGlobals
         * has no type for the id. Any name the caller set is overwritten.
         */
        fun addBook(data: UserBookData, onSuccess: (() -> Unit)? = null, onFail: ((reason: String) -> Unit)? = null){
            data.is_income = data.class1 == Class1Type.CLASS1_INCOME.id
            val class1 = AppGlobals.getClass1TypeById(data.class1)
            data.book_name = class1?.typeName

            // fromAction defers the insert until subscription so it runs on the IO thread; Room
            // rejects synchronous queries on the main thread unless the builder allows them, and
            // DatabaseHolder's builder does not.
            Completable.fromAction { insertBookInTransaction(data) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onAddBookSuccess(onSuccess)
                    },
                    {
                        onAddBookError(onFail, it)
                    }
                )
        }
        /**
         * Lists every book whose user_id matches; a user with no books still gets onSuccess with
         * an empty list.
         */
        fun getBooks(user_id: String, onSuccess: ((books: List<UserBookData>) -> Unit)? = null, onFail: ((reason: String) -> Unit)? = null){
            val userBookDao = DatabaseHolder.getDatabase().userBookDao()
            userBookDao.getBooksByUserId(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onGetBooksSuccess(onSuccess, it)
                    },
                    {
                        onGetBooksError(onFail, it)
                    }
                )
        }
        /**
         * Room's Single fails when no row has the id, so an unknown bookId reaches onFail rather
         * than onSuccess.
         */
        fun getBook(bookId: Int, onSuccess: ((book: UserBookData) -> Unit)? = null, onFail: ((reason: String) -> Unit)? = null){
            val userBookDao = DatabaseHolder.getDatabase().userBookDao()
            userBookDao.getBookById(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onGetBookSuccess(onSuccess, it)
                    },
                    {
                        onGetBookError(onFail, it)
                    }
                )
        }
        /**
         * Passes the records through unchanged, in the descending id order the DAO query sorts
         * them.
         */
        fun getRecords(user_id: String, bookid: Int, onSuccess: ((records: List<UserRecordsData>) -> Unit)? = null, onFail: ((reason: String) -> Unit)? = null){

            val userRecordsDao = DatabaseHolder.getDatabase().userRecordsDao()
            userRecordsDao.getRecordsByBookAndUser(user_id, bookid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onGetRecordsSuccess(onSuccess, it)
                    },
                    {
                        onGetRecordsError(onFail, it)
                    }
                )
        }
        /**
         * Runs the same query as getRecords but hands onSuccess a RecordStaticData built by
         * onGetRecordsStatsSuccess instead of the raw list.
         */
        fun getRecordsStats(user_id: String, bookid: Int, onSuccess: ((staticData: RecordStaticData) -> Unit)? = null, onFail: ((reason: String) -> Unit)? = null){

            val userRecordsDao = DatabaseHolder.getDatabase().userRecordsDao()
            userRecordsDao.getRecordsByBookAndUser(user_id, bookid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onGetRecordsStatsSuccess(onSuccess, it)
                    },
                    {
                        onMoneyStatsError(onFail, it)
                    }
                )
        }

        /**
         * Two steps: load the book, then delete that loaded entity in deleteBookData. A missing id
         * fails the load and reaches onFail through onDeleteBookFailed, while a failure of the
         * delete itself goes through onDeleteBookError.
         */
        fun deleteBookById(bookid: Int, onSuccess: (() -> Unit)? = null, onFail: ((reason: String) -> Unit)? = null){
            println("deleteUserBookById:" + bookid)
            DatabaseHolder.getDatabase().userBookDao().getBookById(bookid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        deleteBookData(onSuccess, onFail, it)
                    },
                    {
                        onDeleteBookFailed(onFail, it)
                    }
                )
        }
        /**
         * Loads the book first so the update writes its full current row with only book_name
         * changed; a missing id reaches onFail from the load.
         */
        fun updateBookName(bookid: Int, bookName: String, onSuccess: (() -> Unit)? = null, onFail: ((reason: String) -> Unit)? = null){
            println("updateUserBookName:" + bookid)
            DatabaseHolder.getDatabase().userBookDao().getBookById(bookid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        renameBook(bookName, onSuccess, onFail, it)
                    },
                    {
                        onUpdateBookNameFailed(onFail, it)
                    }
                )
        }
        fun deleteRecordById (userRecordsData: UserRecordsData, onSuccess: (() -> Unit)? = null, onFail: ((reason: String) -> Unit)? = null){
            DatabaseHolder.getDatabase().userRecordsDao().deleteRecord(userRecordsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onDeleteRecordSuccess(userRecordsData, onSuccess, it)
                    },
                    {
                        onDeleteRecordError(onFail, it)
                    }
                )
        }
        /**
         * The record takes its class1 and income flag from the book, not the caller. If the book
         * lookup fails, fail is called with its reason.
         */
        fun addRecord(book_id: Int, user_id: String, class2id: Int, remark: String, money: Float, succ: (() -> Unit)? = null, fail: ((reason: String) -> Unit)? = null){
            // The record is built inside getBook's success callback on the main thread, then a
            // second IO chain does the insert, so a record is created only once its book has been
            // found.
            getBook(book_id,
                onSuccess = {
                    val class1 = it.class1
                    val record = UserRecordsData(
                        null,
                        book_id,
                        user_id,
                        class1,
                        class2id,
                        System.currentTimeMillis(),
                        remark,
                        money,
                        it.class1 == Class1Type.CLASS1_INCOME.id
                    )

                    Completable.fromAction { insertRecordInTransaction(record) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // The book total is adjusted only after the insert has committed;
                                // a failed insert leaves the total untouched.
                                onAddRecordSuccess(record, succ)
                            },
                            {
                                onAddRecordError(fail, it)
                            }
                        )
                },
                onFail = fail
            )
        }

        /**
         * Like the other error handlers, prints the throwable and its stack trace, then gives
         * onFail only toString(), so callers get the class name and message but not the stack.
         */
        private fun onAddRecordError(onFail: ((reason: String) -> Unit)? = null, it: Throwable) {
            println("addRecords fail,${it}")
            it.printStackTrace()
            onFail?.invoke(it.toString())

        }

        /**
         * updateBookTotal only starts its own asynchronous chain, so onSuccess fires before the
         * new total is written, and a failing total update never reaches the caller.
         */
        private fun onAddRecordSuccess(
            record: UserRecordsData,
            onSuccess: (() -> Unit)? = null
        ) {
            updateBookTotal(record, true)
            println("addRecords success")
            onSuccess?.invoke()

        }

        /**
         * Called on the IO thread from fromAction; runInTransaction commits the one insert or
         * rolls it back and rethrows, which sends the error down the Completable's error path.
         */
        private fun insertRecordInTransaction(record: UserRecordsData) {
            val appDatabase = DatabaseHolder.getDatabase()
            val insertDaos = Runnable {
                insertRecordWith(appDatabase, record)
            }
            appDatabase.runInTransaction(insertDaos)
        }

        private fun insertRecordWith(
            it: AppDatabase,
            record: UserRecordsData
        ) {
            it.userRecordsDao().insertRecords(record)
        }

        /**
         * Mutates the loaded entity in place and writes the whole row back; the update finds the
         * row by primary key.
         */
        private fun renameBook(
            name: String,
            onSuccess: (() -> Unit)? = null,
            onFail: ((reason: String) -> Unit)? = null,
            book: UserBookData
        ) {
            book.book_name = name
            val userBookDao = DatabaseHolder.getDatabase().userBookDao()
            userBookDao.updateBook(book)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onUpdateBookNameSuccess(onSuccess, it)
                    },
                    {
                        onUpdateBookNameError(onFail, it)
                    }
                )
        }

        private fun onDeleteRecordError(
            onFail: ((reason: String) -> Unit)? = null,
            it: Throwable
        ) {
            println("deleteUserRecordsById," + it)
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        private fun onUpdateBookNameError(
            onFail: ((reason: String) -> Unit)? = null,
            it: Throwable
        ) {
            println("updateUserBookName," + it)
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        /**
         * it is the number of rows Room deleted: 1 for a stored record, 0 when no row had its key.
         */
        private fun onDeleteRecordSuccess(
            book: UserRecordsData,
            onSuccess: (() -> Unit)? = null,
            it: Int?
        ) {
            println("deleteUserRecordsById," + it)
            // Only a record that was in the table lowers the total.
            if (it != 0) updateBookTotal(book, false)
            onSuccess?.invoke()
        }


        private fun onUpdateBookNameSuccess(
            onSuccess: (() -> Unit)? = null,
            it: Int?
        ) {
            println("updateUserBookName," + it)
            onSuccess?.invoke()
        }


        /**
         * Receives the entity loaded by deleteBookById and deletes it by primary key; the returned
         * count is only printed.
         */
        private fun deleteBookData(
            onSuccess: (() -> Unit)? = null,
            onFail: ((reason: String) -> Unit)? = null,
            it: UserBookData
        ) {
            val userBookDao = DatabaseHolder.getDatabase().userBookDao()
            userBookDao.deleteBook(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onDeleteBookSuccess(onSuccess, it)
                    },
                    {
                        onDeleteBookError(onFail, it)
                    }
                )
        }

        /**
         * Reloads the book named by the record's book_id to get its current total. With no
         * observeOn here, adjustBookTotal runs on the IO thread, and a failed load is only
         * printed.
         */
        private fun updateBookTotal(record: UserRecordsData, isAdd: Boolean) {
            DatabaseHolder.getDatabase().userBookDao().getBookById(record.book_id)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { bookData ->
                        adjustBookTotal(isAdd, record, bookData)
                    },
                    {
                        onRefreshMoneyFailed(it)
                    }
                )
        }

        /**
         * is_income plays no part: an income record and an expense record of 25.5 both move the
         * total the same way. Example: total 100.0 becomes 125.5 when adding and 74.5 when
         * deleting.
         */
        private fun adjustBookTotal(
            isAdd: Boolean,
            record: UserRecordsData,
            bookData: UserBookData
        ) {
            if (isAdd){
                bookData.total = bookData.total + record.money
            }else{
                bookData.total = bookData.total - record.money
            }
            val userBookDao = DatabaseHolder.getDatabase().userBookDao()
            // Errors here are only printed and never reach the caller who added or deleted the
            // record.
            userBookDao.updateBook(bookData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onRefreshMoneySuccess(it)
                    },
                    {
                        onRefreshMoneyError(it)
                    }
                )
        }

        /**
         * Same pattern as insertRecordInTransaction: called on the IO thread from fromAction, with
         * the one insert wrapped in a transaction.
         */
        private fun insertBookInTransaction(
            book: UserBookData
        ) {
            val appDatabase = DatabaseHolder.getDatabase()
            val insertDaos = Runnable {
                insertBookWith(appDatabase, book)
            }
            appDatabase.runInTransaction(insertDaos)
        }

        private fun insertBookWith(
            it: AppDatabase,
            book: UserBookData
        ) {
            it.userBookDao().insertBooks(book)
        }

        /**
         * it is the updated row count and is only printed.
         */
        private fun onRefreshMoneySuccess(
            it: Int?
        ) {
            println("refreshMoney success")
        }

        private fun onAddBookSuccess(
            onSuccess: (() -> Unit)? = null
        ) {
            println("addMyBook success")
            onSuccess?.invoke()
        }

        private fun onRefreshMoneyError(
            it: Throwable
        ) {
            println("refreshMoney fail,$it")
        }

        private fun onAddBookError(
            onFail: ((reason: String) -> Unit)? = null,
            it: Throwable
        ) {
            println("addMyBook fail,${it}")
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        private fun onRefreshMoneyFailed(
            it: Throwable
        ) {
            println("refreshMoney fail:${it}")
        }
        private fun onUpdateBookNameFailed(
            onFail: ((reason: String) -> Unit)? = null,
            it: Throwable
        ) {
            println("updateUserBookName fail,$it")
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        private fun onDeleteBookFailed(
            onFail: ((reason: String) -> Unit)? = null,
            it: Throwable
        ) {
            println("deleteUserBook fail,$it")
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        private fun onDeleteBookError(
            onFail: ((reason: String) -> Unit)? = null,
            it: Throwable
        ) {
            println("deleteUserBook," + it)
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        private fun onDeleteBookSuccess(
            onSuccess: (() -> Unit)? = null,
            it: Int?
        ) {
            println("deleteUserBook," + it)
            onSuccess?.invoke()
        }

        /**
         * Builds one Bean per distinct class2 with its summed money, its share of the grand total
         * and a class1 taken from the key. Example: records (10001, 30), (10001, 20), (20003, 50)
         * give total 100 and beans 10001 with total 50, percent 0.5, class1 1, and 20003 with
         * total 50, percent 0.5, class1 2.
         */
        private fun onGetRecordsStatsSuccess(onSuccess: ((staticData: RecordStaticData) -> Unit)? = null, it: List<UserRecordsData>) {
            println("getMyRecords,$it")

            val data = RecordStaticData()
            val spArray = SparseArray<Float>()

            // Sum the money per class2
            for (bean in it) {
                data.total += bean.money
                // SparseArray.get returns null for a key not yet stored, which marks the first
                // record of a class2.
                if (spArray.get(bean.class2) == null) {
                    spArray.put(bean.class2, bean.money)
                } else {
                    spArray.put(
                        bean.class2,
                        spArray.get(bean.class2) + bean.money
                    )
                }
            }
            data.list = ArrayList<RecordStaticData.Bean>()
            // SparseArray keeps its keys sorted ascending, so beans come out in increasing class2
            // order; an empty record list leaves data.list empty and skips the division below.
            for (i in 0 until spArray.size()) {
                val bean = RecordStaticData.Bean()
                val key = spArray.keyAt(i)

                bean.class2 = key
                // the class1 id is encoded in the upper digits of the class2 id
                bean.class1 = key / 10000
                val value = spArray[key]

                bean.total = value
                // When data.total is 0, for instance when amounts cancel out, this Float division
                // yields NaN or infinity instead of throwing.
                bean.percent = bean.total / data.total

                data.list.add(bean)
            }
            onSuccess?.invoke(data)
        }

        private fun onMoneyStatsError(onFail: ((reason: String) -> Unit)? = null, it: Throwable) {
            println("getMyRecords fail,${it}")
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        private fun onGetRecordsSuccess(onSuccess: ((records: List<UserRecordsData>) -> Unit)? = null, it: List<UserRecordsData>) {
            println("getMyRecords,$it")
            onSuccess?.invoke(it)
        }

        private fun onGetRecordsError(onFail: ((reason: String) -> Unit)? = null, it: Throwable) {
            println("getMyRecords fail,${it}")
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        private fun onGetBookSuccess(onSuccess: ((book: UserBookData) -> Unit)? = null, it: UserBookData) {
            println("getMyBooks,$it")
            onSuccess?.invoke(it)
        }

        private fun onGetBookError(onFail: ((reason: String) -> Unit)? = null, it: Throwable) {
            println("getMyBooks fail,${it}")
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

        private fun onGetBooksSuccess(onSuccess: ((books: List<UserBookData>) -> Unit)? = null, it: List<UserBookData>) {
            println("getMyBooks,$it")
            onSuccess?.invoke(it)
        }

        private fun onGetBooksError(onFail: ((reason: String) -> Unit)? = null, it: Throwable) {
            println("getMyBooks fail,${it}")
            it.printStackTrace()
            onFail?.invoke(it.toString())
        }

    }
}
