/*
 * Process-wide logging settings held in companion fields. loadShowLog reads the show-log
 * preference from SpUtils' preferences file on first use and keeps it in memory.
 */
package app.common

import android.content.Context
import app.http.SpUtils
import app.util.AppHolder
import com.gardalia.library.R

class LogConfig  {
    companion object {
        private var showLogCached: Boolean? = null
        private var tag: String = ""
        private var debugFlag: Boolean = false
        private var defaultSize: Int = 360
        val defaultPlaceholder = R.drawable.frame_bg_place_holder

        fun setTag(tag: String) { this.tag = tag }
        fun setDebugFlag(flag: Boolean) { debugFlag = flag }

        /**
         * Passing null clears the cache, so the next loadShowLog call reads the preference again.
         * Any other value is served without touching storage.
         */
        fun setShowLogCached(value: Boolean?) {
            showLogCached = value
        }

        // Reads the flag from preferences once, then serves the cached value
        fun loadShowLog(): Boolean? {
            if (showLogCached == null) {
                val sharedPreferences =
                    AppHolder.instance.getSharedPreferences(SpUtils.getPrefsName(), Context.MODE_PRIVATE)
                setShowLogCached(sharedPreferences.getBoolean("SHOW_LOG_KEY", false))
            }
            return showLogCached
        }
    }

}
