/*
 * Robolectric tests that drive the book screens as a user would: the home page's add-book tile and
 * type picker, a book's record list, the add-record page, the summary with its pie chart, and the
 * book settings for rename and delete. Books and records are set up through BookRepository. They
 * are checked both on screen, as the texts of each visible RecyclerView row, and in Room through
 * the DAOs on the io scheduler. Repository writes and screen updates are asynchronous, so every
 * check waits through settle with a 15 s limit.
 */
package com.solvolia.jkm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHolder
import app.repository.BookRepository
import com.solvolia.jkm.activity.AddBookActivity
import com.solvolia.jkm.activity.AddMyRecordsActivity
import com.solvolia.jkm.activity.AgreePrivacy2Activity
import com.solvolia.jkm.activity.MainActivity
import com.solvolia.jkm.activity.MyBookDetailActivity
import com.solvolia.jkm.activity.MyBookSettingActivity
import com.solvolia.jkm.activity.MyRecordsActivity
import com.solvolia.jkm.data.Class1Type
import com.solvolia.jkm.data.Class2Type
import com.solvolia.jkm.data.database.UserBookData
import com.solvolia.jkm.data.database.UserRecordsData
import com.solvolia.jkm.view.CirCleView
import com.yiwan.qxb.R
import io.reactivex.rxjava3.schedulers.Schedulers
import launcher.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 4-9: books and records in Room through the home page and the book screens. */
class BooksTest : AppTest() {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Waits for Room's io threads (slow to start in a fresh sandbox on a busy machine). */
    private fun settle(until: () -> Boolean) = host.settle(timeoutMs = 15000, until = until)

    private fun books(): List<UserBookData> =
        DatabaseHolder.getDatabase().userBookDao().getBooksByUserId("1").subscribeOn(Schedulers.io()).blockingGet()

    private fun records(bookId: Int): List<UserRecordsData> =
        DatabaseHolder.getDatabase().userRecordsDao().getRecordsByBookAndUser("1", bookId).subscribeOn(Schedulers.io()).blockingGet()

    /** A 旅行 book made through the repository, with [records] added in turn (the first remarked "museum"). */
    private fun travelBook(vararg records: Pair<Class2Type, Float>): Int {
        // The book starts with total 0 and no income flag; on a fresh database it is the only
        // book.
        BookRepository.addBook(UserBookData(null, "1", Class1Type.CLASS1_TRAVEL.id, 1L, 0f, null, is_income = null))
        settle { books().isNotEmpty() }
        val id = books()[0].id!!
        records.forEachIndexed { i, (type, money) ->
            BookRepository.addRecord(id, "1", type.id, if (i == 0) "museum" else "", money)
            // This is the running total after record i. For 12.5 then 30 the waits look for 12.5
            // and then 42.5, so each add lands before the next starts.
            val total = records.take(i + 1).fold(0f) { sum, it -> sum + it.second }
            settle { records(id).size == i + 1 && books()[0].total == total }
        }
        return id
    }

    /**
     * Takes only the RecyclerView's attached children, each row as the list of its texts.
     */
    private fun rows(activity: Activity, id: Int = R.id.recyclerView): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(id)
        return (0 until list.childCount).map { Host.texts(list.getChildAt(it)) }
    }

    /**
     * Returns the first shown TextView with exactly this text, depth first.
     */
    private fun find(v: View, text: String): TextView? {
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Collects EditTexts in tree order; the add-record test relies on the amount coming before the
     * remark.
     */
    private fun editTexts(activity: Activity): List<EditText> {
        val out = ArrayList<EditText>()
        fun walk(v: View) {
            if (v is EditText) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * Clicks the positive button of the newest dialog; the cast fails for any other dialog class.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun openRecords(bookId: Int): MyRecordsActivity {
        host.start(Intent(context, MyRecordsActivity::class.java).putExtra("bookId", bookId), null, -1)
        // The title comes from the book's name, so a matching title means the book has loaded.
        settle { host.top is MyRecordsActivity && host.top!!.title == "旅行" }
        return host.top as MyRecordsActivity
    }

    @Test
    fun home_addBookTile_picksTravel_listsTheBookBeforeTheTile_andMarksTheTypeUsed() {
        AgreePrivacy2Activity.setAgreed(context, true)
        host.launchApp()
        settle { host.top is MainActivity && "添加账本" in Host.texts(host.top!!) }
        click(host.top!!, "添加账本")
        // One row per first-level type: 12.
        settle { host.top is AddBookActivity && rows(host.top!!).size == 12 }
        assertEquals(Class1Type.values().map { it.typeName }.sorted(), rows(host.top!!).map { it.single() }.sorted())
        click(host.top!!, "旅行")
        // The new book sits before the add tile with total 0.00.
        settle { host.top is MainActivity && rows(host.top!!, R.id.bookRecyclerView).size == 2 }
        assertEquals(listOf(listOf("旅行", "0.00"), listOf("添加账本")), rows(host.top!!, R.id.bookRecyclerView))
        assertEquals(listOf("旅行"), books().map { it.book_name })

        // The tile after the book opens the types again, 旅行 now marked as used.
        click(host.top!!, "添加账本")
        settle { host.top is AddBookActivity && rows(host.top!!).size == 12 }
        // A type that already has a book is dimmed to alpha 0.15, while the others stay at 1.
        settle { (find(host.top!!.window.decorView, "旅行")!!.parent as View).alpha == 0.15f }
        assertEquals(1f, (find(host.top!!.window.decorView, "日常")!!.parent as View).alpha)
        // Clicking the used type stays on the picker and adds no book.
        click(host.top!!, "旅行")
        host.settle()
        assertTrue(host.top is AddBookActivity)
        assertEquals(1, books().size)
    }

    @Test
    fun records_newestFirst_longPressDeletes_andLowersTheTotal_menuAndButtonOpenTheirPages() {
        val id = travelBook(Class2Type.CLASS2_TRAVEL_MENPIAO to 12.5f, Class2Type.CLASS2_TRAVEL_CHIFAN to 30f)
        val page = openRecords(id)
        settle { rows(page).size == 2 }
        // Records are listed newest first, 30 then 12.5. The record without a remark shows its
        // amount as its second text.
        assertEquals(listOf("吃饭", "￥30.00"), rows(page)[0].take(2))
        assertEquals(listOf("门票", "museum", "￥12.50"), rows(page)[1].take(3))
        assertEquals(2, page.mBinding.mEmptyState)
        // Totals are shown with two decimals.
        assertEquals("42.50", books()[0].totalString)

        // Long-pressing the second row, the 12.5 record, and confirming removes it and lowers the
        // total to 30.00.
        page.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performLongClick()
        confirm()
        settle { rows(page).size == 1 && books()[0].totalString == "30.00" }
        assertEquals(listOf("吃饭"), records(id).map { it.class2Name })

        // The two menu items and the add button each open their page.
        shadowOf(page).clickMenuItem(R.id.seedetail)
        settle { host.top is MyBookDetailActivity }
        assertEquals("旅行-汇总", host.top!!.title)
        host.top!!.finish()
        settle { host.top === page }
        shadowOf(page).clickMenuItem(R.id.setting)
        settle { host.top is MyBookSettingActivity }
        host.top!!.finish()
        settle { host.top === page }
        page.mBinding.addButton.performClick()
        settle { host.top is AddMyRecordsActivity }
    }

    @Test
    fun addRecord_offersTheBooksTypes_emptyOrNonNumberAmountToasts_doneSavesAndRaisesTheTotal() {
        val id = travelBook()
        val page = openRecords(id)
        page.mBinding.addButton.performClick()
        // A travel book offers its six second-level types.
        settle { host.top is AddMyRecordsActivity && rows(host.top!!).size == 6 }
        val add = host.top!!
        assertEquals(listOf("门票", "交通", "吃饭", "住宿", "纪念品", "其他"), rows(add).map { it.single() })

        // Saving with no amount toasts and stores nothing.
        shadowOf(add).clickMenuItem(R.id.complete)
        host.settle()
        assertEquals("请输入金额", (ShadowToast.getLatestToast().view as TextView).text)
        assertEquals(0, records(id).size)

        val (amount, remark) = editTexts(add)
        // Resetting the toast record makes the check below see a new toast, not the first one.
        ShadowToast.reset()
        // A lone dot is not a number and gets the same toast.
        amount.setText(".")
        shadowOf(add).clickMenuItem(R.id.complete)
        host.settle()
        assertEquals("请输入金额", (ShadowToast.getLatestToast().view as TextView).text)
        assertEquals(0, records(id).size)

        // Picking a type and saving returns to the records page with the new record and a total of
        // 30.
        click(add, "吃饭")
        amount.setText("30")
        remark.setText("lunch")
        shadowOf(add).clickMenuItem(R.id.complete)
        settle { host.top === page && rows(page).size == 1 && books()[0].total == 30f }
        assertEquals(listOf("吃饭", "lunch", "￥30.00"), rows(page)[0].take(3))
        assertEquals(Class2Type.CLASS2_TRAVEL_CHIFAN.id, records(id)[0].class2)
    }

    @Test
    fun summary_showsTotal_perTypeShares_andDrawsOneLabelledSliceEach() {
        val id = travelBook(Class2Type.CLASS2_TRAVEL_MENPIAO to 12.5f, Class2Type.CLASS2_TRAVEL_CHIFAN to 30f)
        host.start(Intent(context, MyBookDetailActivity::class.java).putExtra("bookId", id).putExtra("title", "旅行-汇总"), null, -1)
        settle { rows(host.top!!).size == 2 }
        val page = host.top!!
        assertTrue("合计\n42.50元" in Host.texts(page))
        // Shares are cut, not rounded: 12.5 / 42.5 is 29.4% and 30 / 42.5 is 70.6%, shown as 29%
        // and 70%.
        assertEquals(listOf(listOf("门票", "29%", "￥12.50"), listOf("吃饭", "70%", "￥30.00")), rows(page))

        val sweeps = ArrayList<Float>()
        val labels = ArrayList<String>()
        // This canvas records arcs and texts instead of drawing them.
        val canvas = object : Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)) {
            override fun drawArc(oval: RectF, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) {
                sweeps += sweep
            }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                labels += text
            }
        }
        val chart = page.findViewById<CirCleView>(R.id.circleView)
        // The chart has been laid out with a real width before it is drawn.
        assertTrue(chart.width > 0)
        chart.draw(canvas)
        assertEquals(listOf("门票 29%", "吃饭 70%"), labels)
        assertEquals(12.5f / 42.5f * 360f, sweeps[0], 0.01f)
        // The arcs use the exact shares and cover 360°, although the labels add up to 99%.
        assertEquals(360f, sweeps.sum(), 0.01f)
    }

    @Test
    fun settings_renameSavesOnEachEdit_deleteAsksThenClosesSettingsAndRecords() {
        travelBook()
        AgreePrivacy2Activity.setAgreed(context, true)
        host.launchApp()
        settle { host.top is MainActivity && "旅行" in Host.texts(host.top!!) }
        val home = host.top!!
        click(home, "旅行")
        settle { host.top is MyRecordsActivity && host.top!!.title == "旅行" }
        val page = host.top!!
        shadowOf(page).clickMenuItem(R.id.setting)
        settle { host.top is MyBookSettingActivity && editTexts(host.top!!)[0].text.toString() == "旅行" }
        val settings = host.top!!
        // Each edit saves the name as it is typed, with no separate save step.
        editTexts(settings)[0].setText("Trip")
        settle { books()[0].book_name == "Trip" }
        settings.finish()
        // Back on the records page, the title shows the new name.
        settle { host.top === page && page.title == "Trip" }

        shadowOf(page).clickMenuItem(R.id.setting)
        settle { host.top is MyBookSettingActivity }
        click(host.top!!, "删除账本")
        // Deleting asks first. After confirming, both settings and records close and home shows
        // its empty text.
        confirm()
        settle { host.top === home && "还没有账本" in Host.texts(home) }
        assertEquals(listOf(home), host.activities)
        assertEquals(0, books().size)
    }
}
