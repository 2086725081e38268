/*
 * Typed read and write access to a single preferences file named by getPrefsName. get chooses the
 * getter from the runtime type of its default value, and put chooses the editor method from the
 * value's type. Every write is saved through ApplyHelper, which calls apply through reflection and
 * falls back to commit.
 */
package app.http

import android.content.Context
import android.content.SharedPreferences
import app.util.AppHolder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class SpUtils private constructor() {

    companion object {
        private var PREFS_NAME = "mysp_develop"

        fun getPrefsName(): String {
            return PREFS_NAME
        }


        /**
         * The default's type selects the getter, so get(key, 0) reads with getInt. A null or
         * unsupported default returns 1.
         */
        operator fun <T> get(key: String, `object`: T): T? {
            val sharedPreferences =
                AppHolder.instance.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)

            return when (`object`) {
                is String -> sharedPreferences.getString(key, `object`) as T
                is Int -> sharedPreferences.getInt(key, `object`) as T
                is Boolean -> sharedPreferences.getBoolean(key, `object`) as T
                is Float -> sharedPreferences.getFloat(key, `object`) as T
                is Long -> sharedPreferences.getLong(key, `object`) as T
                else -> 1 as T // Unsupported types fall back to 1
            }
        }

        /**
         * Values of other types are stored as their toString text, so they can be read back with a
         * String default.
         */
        fun put(key: String, ob: Any) {
            val sp = AppHolder.instance.getSharedPreferences(
                getPrefsName(), Context.MODE_PRIVATE
            )
            val editor = sp.edit()

            when (ob) {
                is String -> editor.putString(key, ob)
                is Int -> editor.putInt(key, ob)
                is Boolean -> editor.putBoolean(key, ob)
                is Float -> editor.putFloat(key, ob)
                is Long -> editor.putLong(key, ob)
                else -> editor.putString(key, ob.toString())
            }

            ApplyHelper.applyOrCommit(editor)
        }
    }

    object ApplyHelper {
        /**
         * The method is looked up once, when ApplyHelper is first used.
         */
        private val applyMethod = findApplyMethod()
        fun applyOrCommit(editor: SharedPreferences.Editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor)
                    return
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            // commit is reached when apply was not found or its invocation threw one of the caught
            // exceptions.
            editor.commit()
        }

        private fun findApplyMethod(): Method? {
            try {
                return SharedPreferences.Editor::class.java.getMethod("apply")
            } catch (_: NoSuchMethodException) {
            }
            return null
        }
    }

}
