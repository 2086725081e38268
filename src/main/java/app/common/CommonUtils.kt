/*
 * Static helpers grouped in a companion object: a relative-time label for a millisecond timestamp,
 * Glide request options that crop and round images, reading a text asset, two-decimal number
 * formatting, and showing or hiding the soft keyboard. The only shared state is the single
 * DecimalFormat used by formatDecimal. requestFocusAndShowKeyboard focuses a view, then calls
 * toggleSoftInput on a delay, so the keyboard opens only after focus has settled.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.gardalia.library.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CommonUtils {
    companion object {

        /**
         * The pattern always prints two decimals, for example 2.5f becomes "2.50". The symbols
         * come from the default locale, so the separator can be a comma.
         */
        private val twoDecimalFormat = DecimalFormat("0.00")

        /**
         * The same-day test compares yyyy-MM-dd strings in the default zone. Within that day, a
         * gap under a minute gives 刚刚, under an hour gives whole minutes, and otherwise whole
         * hours. For example, 90 minutes is 5400000 ms, and 5400000 / 3600000 = 1 gives 1小时前.
         */
        fun formatRelativeTime(timestamp: Long): String {
            val publishDate = Date(timestamp)
            val currentCalendar = Calendar.getInstance()

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDateString = dateFormat.format(currentCalendar.time)
            val publishDateString = dateFormat.format(publishDate)

            return if (currentDateString == publishDateString) {
                // Integer division truncates, so 59 minutes still counts as 0 hours and falls
                // through to the minutes branch.
                val hoursAgo = ((currentCalendar.timeInMillis - publishDate.time) / 3600000).toInt()
                if (hoursAgo == 0) {
                    if (currentCalendar.timeInMillis - publishDate.time < 60000) {
                        "刚刚"
                    } else {
                        ((currentCalendar.timeInMillis - publishDate.time) / 60000).coerceAtLeast(1L).toString() + "分钟前"
                    }
                } else {
                    hoursAgo.toString() + "小时前"
                }
            } else {
                // Counts midnight boundaries in local calendar days: each time is shifted by the
                // zone's offset at that time before it is divided into days.
                val zone = TimeZone.getDefault()
                // Example: a post at 23:00 seen at 08:00 two local days later is 33 hours old, but
                // the day numbers differ by 2, so the label is 前天.
                val daysAgo = ((currentCalendar.timeInMillis + zone.getOffset(currentCalendar.timeInMillis)) / 86400000 -
                        (publishDate.time + zone.getOffset(publishDate.time)) / 86400000).toInt()
                when {
                    // This branch covers dates whose strings differ but whose computed day numbers
                    // match. It never yields 刚刚, and its minute count is at least 1.
                    daysAgo == 0 -> {
                        val hoursAgo = ((currentCalendar.timeInMillis - publishDate.time) / 3600000).toInt()
                        if (hoursAgo == 0) {
                            ((currentCalendar.timeInMillis - publishDate.time) / 60000).coerceAtLeast(1L).toString() + "分钟前"
                        } else {
                            hoursAgo.toString() + "小时前"
                        }
                    }
                    daysAgo == 1 -> "昨天"
                    daysAgo == 2 -> "前天"
                    // Gaps of 3 to 10 days inclusive get a count label, and larger gaps print the
                    // publish date. A publish day after today makes daysAgo negative and returns
                    // an empty string.
                    daysAgo in 3..10 -> "$daysAgo" + "天前"

                    daysAgo > 10 -> dateFormat.format(publishDate)
                    else -> ""
                }
            }
        }


        // 加载圆角图片
        fun buildRoundedOptions(radius: Int, cornerType: RoundedCornersTransformation.CornerType): RequestOptions {
            // CenterCrop runs before the rounding, so the corners are cut from the cropped bitmap.
            // The margin is 0, and loading and failure show the same drawable.
            return RequestOptions()
                .transform(CenterCrop(), RoundedCornersTransformation(radius, 0, cornerType))
                .error(R.drawable.frame_bg_place_holder)
                .placeholder(R.drawable.frame_bg_place_holder)
                .timeout(601000)
        }

        /**
         * Lines are appended with no separator, so newlines are dropped from the result. An
         * IOException prints its stack trace and returns an empty string. A null name throws
         * NullPointerException, which the IOException catch does not handle.
         */
        fun readAssetFile(context: Context, fileName: String?): String {
            var content = ""
            try {
                val assetManager = context.assets
                val inputStream = assetManager.open(fileName!!)
                val reader = BufferedReader(InputStreamReader(inputStream))

                val stringBuilder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                reader.close()
                content = stringBuilder.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return content
        }

        fun formatDecimal(value: Float): String {
            return twoDecimalFormat.format(value.toDouble())
        }

        /**
         * Hiding uses the view's window token, and HIDE_NOT_ALWAYS leaves a keyboard open if the
         * user opened it explicitly.
         */
        fun toggleSoftInput(activity: Activity, focusedEt: View, show: Boolean) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (show) {
                imm.showSoftInput(focusedEt, 0)
            } else {
                imm.hideSoftInputFromWindow(
                    focusedEt.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }

        /**
         * The focus request happens at once. The posted check runs on the view's thread 500 ms
         * later and does nothing if focus has moved elsewhere.
         */
        fun requestFocusAndShowKeyboard(activity:Activity,etComments: View) {
            etComments.requestFocus()
            // 延时显示键盘，确保焦点获取后再显示
            etComments.postDelayed({
                if (etComments.isFocused) {
                    // 如果获取了焦点，则显示键盘
                    toggleSoftInput(activity, etComments, true)
                }
            }, 500)
        }
    }
}
