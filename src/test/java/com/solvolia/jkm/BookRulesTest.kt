/*
 * Robolectric tests of BookRepository and the shared helpers against the Room database of a fresh
 * install, for user "1". Repository calls work asynchronously, so each effect is awaited with
 * settle for up to 15 s. DAO reads run on the io scheduler and block, since Room refuses queries
 * on the main thread. The tests cover book totals, per-type statistics, the numbering of the type
 * enums and CommonUtils.formatRelativeTime.
 */
package com.solvolia.jkm

import app.common.CommonUtils
import app.config.AppGlobals
import app.database.DatabaseHolder
import app.repository.BookRepository
import com.solvolia.jkm.data.Class1Type
import com.solvolia.jkm.data.Class2Type
import com.solvolia.jkm.data.RecordStaticData
import com.solvolia.jkm.data.database.UserBookData
import com.solvolia.jkm.data.database.UserRecordsData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The rules the book screens rest on: totals, the summary's shares, type ids, relative times. */
class BookRulesTest : AppTest() {
    private fun settle(until: () -> Boolean) = host.settle(timeoutMs = 15000, until = until)

    /**
     * Blocks until the io query returns, because on the main thread Room would throw.
     */
    private fun book(id: Int): UserBookData =
        DatabaseHolder.getDatabase().userBookDao().getBookById(id).subscribeOn(Schedulers.io()).blockingGet()

    private fun records(bookId: Int): List<UserRecordsData> =
        DatabaseHolder.getDatabase().userRecordsDao().getRecordsByBookAndUser("1", bookId).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun incomeBook_takesItsTypesNameAndFlag_recordsFollowTheBook_totalRisesAndFallsWithThem_aMissingBookFails() {
        // On a fresh database this first book gets id 1.
        BookRepository.addBook(UserBookData(null, "1", Class1Type.CLASS1_INCOME.id, 1L, 0f, null, "mine", null))
        settle { DatabaseHolder.getDatabase().userBookDao().getBooksByUserId("1").subscribeOn(Schedulers.io()).blockingGet().isNotEmpty() }
        // The stored name is the income type's name, not the "mine" text passed in.
        assertEquals("收入", book(1).book_name)
        assertEquals(true, book(1).is_income)

        BookRepository.addRecord(1, "1", Class2Type.CLASS2_INCOME_GONGZI.id, "", 100f)
        // The total follows each record: 100, then 112.5.
        settle { book(1).total == 100f }
        BookRepository.addRecord(1, "1", Class2Type.CLASS2_INCOME_HONGBAO.id, "", 12.5f)
        settle { book(1).total == 112.5f }
        val stored = records(1)
        // Records take their first-level type and income flag from their book.
        assertEquals(listOf(Class1Type.CLASS1_INCOME.id), stored.map { it.class1 }.distinct())
        assertEquals(listOf(true), stored.map { it.is_income }.distinct())

        var deleted = false
        // Deleting the 12.5 record calls back and brings the total from 112.5 back to 100.
        BookRepository.deleteRecordById(stored.first { it.money == 12.5f }, { deleted = true })
        settle { deleted && book(1).total == 100f }
        assertEquals(listOf(100f), records(1).map { it.money })

        // Deleting the same record again removes no row, and the total stays.
        var deletedAgain = false
        // Deleting the same object again, its id still set, completes but removes no row.
        BookRepository.deleteRecordById(stored.first { it.money == 12.5f }, { deletedAgain = true })
        settle { deletedAgain }
        // A further settle lets any later total update run first, so a second subtraction down to
        // 87.5 would show.
        host.settle()
        assertEquals(100f, book(1).total)

        var reason: String? = null
        // Book 99 does not exist. The fail callback gets a reason, and book 1 keeps its single
        // record.
        BookRepository.addRecord(99, "1", Class2Type.CLASS2_INCOME_GONGZI.id, "", 5f, fail = { reason = it })
        settle { reason != null }
        assertEquals(listOf(100f), records(1).map { it.money })
    }

    @Test
    fun recordsStats_sumPerSecondLevelType_inTypeOrder_withSharesOfThisBooksTotal() {
        val dao = DatabaseHolder.getDatabase().userRecordsDao()
        fun record(book: Int, type: Class2Type, money: Float) = UserRecordsData(null, book, "1", 12, type.id, 0L, null, money)
        // The rows go straight through the DAO in one blocking call, mixing two books.
        Completable.fromAction {
            dao.insertRecords(
                record(1, Class2Type.CLASS2_TRAVEL_CHIFAN, 60f), record(1, Class2Type.CLASS2_TRAVEL_MENPIAO, 30f),
                record(2, Class2Type.CLASS2_TRAVEL_ZHUSU, 500f), record(1, Class2Type.CLASS2_TRAVEL_MENPIAO, 10f)
            )
        }.subscribeOn(Schedulers.io()).blockingAwait()

        var stats: RecordStaticData? = null
        // Book 1 holds 60 of type 120003 and 30 plus 10 of type 120001. That gives 40 and 60 out
        // of 100, shares 0.4 and 0.6, in type id order; book 2's 500 is left out.
        BookRepository.getRecordsStats("1", 1, { stats = it })
        settle { stats != null }
        assertEquals(100f, stats!!.total)
        assertEquals(
            listOf("12 120001 40.0 0.4", "12 120003 60.0 0.6"),
            stats!!.list.map { "${it.class1} ${it.class2} ${it.total} ${it.percent}" })

        var empty: RecordStaticData? = null
        // A book with no records gives total 0 and an empty list.
        BookRepository.getRecordsStats("1", 3, { empty = it })
        settle { empty != null }
        assertEquals(0f, empty!!.total)
        assertEquals(0, empty!!.list.size)
    }

    @Test
    fun everySecondLevelTypeIsNumberedInsideItsFirstLevelTypesBlock() {
        // AppGlobals' first-level map holds exactly the enum's values.
        assertEquals(Class1Type.values().toSet(), (0 until AppGlobals.getClass1Types().size()).map { AppGlobals.getClass1Types().valueAt(it) }.toSet())
        for (parent in Class1Type.values()) {
            val children = Class2Type.values().filter { it.id / 10000 == parent.id }
            // A first-level type's children are the second-level types whose id divided by 10000
            // equals its id. Their ids must run from its id times 10000 plus 1 in declaration
            // order; for 12 that is 120001, 120002 and on.
            assertEquals(parent.name, (1..children.size).map { parent.id * 10000 + it }, children.map { it.id })
        }
        for (type in Class2Type.values()) {
            assertEquals(type, AppGlobals.getClass2TypeById(type.id))
            // Every second-level type is found by its own id and has a first-level type at id /
            // 10000.
            assertEquals(type.name, true, AppGlobals.getClass1TypeById(type.id / 10000) != null)
        }
    }

    @Test
    fun relativeTime_justNow_minutes_hours_yesterday_dayBefore_days_thenTheDate() {
        // The default zone is global, so it is restored in finally for the tests that follow.
        val saved = TimeZone.getDefault()
        val now = System.currentTimeMillis()
        // A zone where it is noon now, so times a few hours back are still today.
        TimeZone.setDefault(SimpleTimeZone((12 * 3600000 - now % 86400000).toInt(), "noon"))
        try {
            val minute = 60000L
            val day = 86400000L
            fun ago(ms: Long) = CommonUtils.formatRelativeTime(now - ms)
            assertEquals("刚刚", ago(30000))
            assertEquals("5分钟前", ago(5 * minute))
            // 200 minutes, 3 h 20 min, shows as 3 hours because the part below an hour is dropped.
            assertEquals("3小时前", ago(200 * minute))
            assertEquals("昨天", ago(day))
            // The first and the last minute of yesterday, local time, whatever day it is in UTC.
            assertEquals("昨天", ago(36 * 60 * minute - minute))
            assertEquals("昨天", ago(12 * 60 * minute + minute))
            assertEquals("前天", ago(2 * day))
            assertEquals("10天前", ago(10 * day))
            // 10 days is the last relative form; 11 days back shows the date as yyyy-MM-dd.
            assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now - 11 * day), ago(11 * day))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
