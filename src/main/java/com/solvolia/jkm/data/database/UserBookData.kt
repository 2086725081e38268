/*
 * Room entity for one per-user book row holding a category code (class1), creation time, a running
 * total, an optional name and an optional income flag. Its display properties look up class1
 * through AppGlobals on every read and are never stored. A null lookup result falls back to 0 or
 * an empty string. equals and hashCode cover all eight constructor fields.
 */
package com.solvolia.jkm.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.common.CommonUtils
import app.config.AppGlobals

/**
 * With autoGenerate, a null id lets Room assign the key on insert, so a row built in code compares
 * unequal to the same row read back with its id.
 */
@Entity
data class UserBookData(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "user_id")
    val user_id: String,
    @ColumnInfo(name = "class1")
    val class1: Int,
    @ColumnInfo(name = "create_time")
    val create_time: Long,
    @ColumnInfo(name = "total")
    var total: Float,
    @ColumnInfo(name = "sort_level")
    val sort_level: Int?,
    @ColumnInfo(name = "book_name")
    var book_name: String? = null,
    @ColumnInfo(name = "is_income")
    var is_income: Boolean?
)
{


    // The entry with the reserved id 99999999 uses a fixed background colour
    val classBackground: Int
        get() {
            if (id == 99999999) {
                return 0xFF85C88A.toInt()
            }else{
                // A class1 that the lookup maps to null gives colour 0 rather than failing.
                return AppGlobals.getClass1TypeById(class1)?.backgroundColor ?: 0
            }

        }

    val logoResId: Int
            get() = AppGlobals.getClass1TypeById(class1)?.logoRes ?: 0

    val className: String
            get() = AppGlobals.getClass1TypeById(class1)?.typeName ?: ""

    val totalString: String
            get() = CommonUtils.formatDecimal(total)

    /**
     * Compares every constructor field, nullable ones included, so two rows that differ only in
     * book_name or is_income are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserBookData

        if (id != other.id) return false
        if (user_id != other.user_id) return false
        if (class1 != other.class1) return false
        if (create_time != other.create_time) return false
        if (total != other.total) return false
        if (sort_level != other.sort_level) return false
        if (book_name != other.book_name) return false
        if (is_income != other.is_income) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id, sort_level, book_name or is_income each adds 0. For example, a row with every
        // nullable field null still hashes from user_id, class1, create_time and total.
        var result = id ?: 0
        result = 31 * result + user_id.hashCode()
        result = 31 * result + class1
        result = 31 * result + create_time.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + (sort_level ?: 0)
        result = 31 * result + (book_name?.hashCode() ?: 0)
        result = 31 * result + (is_income?.hashCode() ?: 0)
        return result
    }

}
