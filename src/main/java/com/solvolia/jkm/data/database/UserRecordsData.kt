/*
 * Room entity for one money record tied to a book (book_id) and a user, tagged with two category
 * codes (class1, class2), an optional time and remark, and an income flag. Its display properties
 * prefix money with a currency sign and resolve class1 and class2 through separate AppGlobals
 * lookups on every read. They also render create_time as a relative time. equals and hashCode
 * cover all nine constructor fields.
 */
package com.solvolia.jkm.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.common.CommonUtils
import app.config.AppGlobals

/**
 * A null id lets Room assign the key on insert; until then the row's hash and equality use a null
 * id.
 */
@Entity
data class UserRecordsData(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "book_id")
    var book_id: Int,
    @ColumnInfo(name = "user_id")
    val user_id: String,
    @ColumnInfo(name = "class1")
    var class1: Int,
    @ColumnInfo(name = "class2")
    val class2: Int,
    @ColumnInfo(name = "create_time")
    var create_time: Long? = null,
    @ColumnInfo(name = "remark")
    val remark: String? = null,
    @ColumnInfo(name = "money")
    val money: Float,
    @ColumnInfo(name = "is_income")
    var is_income: Boolean? = null
) {
    /**
     * Puts the ￥ sign in front of whatever CommonUtils.formatDecimal returns for money.
     */
    val moneyString: String
        get() = "￥${CommonUtils.formatDecimal(money)}"
    val class1Background: Int
        get() = AppGlobals.getClass1TypeById(class1)?.backgroundColor ?: 0

    val class1LogoResId: Int
        get() = AppGlobals.getClass1TypeById(class1)?.logoRes ?: 0

    val class1Name: String
        get() = AppGlobals.getClass1TypeById(class1)?.typeName ?: ""

    /**
     * class2 goes through getClass2TypeById, not the class1 lookup. An unmatched code gives 0 here
     * and an empty string from class2Name.
     */
    val class2Background: Int
        get() = AppGlobals.getClass2TypeById(class2)?.backgroundColor ?: 0

    val class2LogoResId: Int
        get() = AppGlobals.getClass2TypeById(class2)?.logoRes ?: 0

    val class2Name: String
        get() = AppGlobals.getClass2TypeById(class2)?.typeName ?: ""
    /**
     * A null create_time is passed as 0, so a record without a timestamp is formatted as time zero
     * instead of failing.
     */
    val createTimeString: String
        get() = CommonUtils.formatRelativeTime(create_time?:0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserRecordsData

        if (id != other.id) return false
        if (book_id != other.book_id) return false
        if (user_id != other.user_id) return false
        if (class1 != other.class1) return false
        if (class2 != other.class2) return false
        if (create_time != other.create_time) return false
        if (remark != other.remark) return false
        if (money != other.money) return false
        if (is_income != other.is_income) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable fields add 0 when null, and book_id, class1 and class2 are added as raw Ints.
        // For example, with a null id and book_id 3, result is 31*0+3 = 3 after this step.
        var result = id ?: 0
        result = 31 * result + book_id
        result = 31 * result + user_id.hashCode()
        result = 31 * result + class1
        result = 31 * result + class2
        result = 31 * result + (create_time?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + money.hashCode()
        result = 31 * result + (is_income?.hashCode() ?: 0)
        return result
    }

}
