/*
 * Keeps string values in three layers: memory, SharedPreferences through SpUtils, and a file named
 * kv<key>.txt in the cache temp dir. putValue writes to all three layers, and getValue reads them
 * in that order.
 */
package app.image

import android.text.TextUtils
import app.http.CacheDirUtil
import app.http.SpUtils
import app.io.FileUtils
import com.solvolia.jkm.MyApplication
import java.io.File

class KeyValueStore {

    companion object{
        val cache = HashMap<String, String>()

        /**
         * 依次从内存缓存、SharedPreferences、缓存文件中读取
         */
        fun getValue(key: String): String{
            var value: String? = cache[key]
            // An empty string counts as missing, so a stored "" falls through to the next layer;
            // the result is "" if every layer is empty or null.
            if (TextUtils.isEmpty(value)) {
                value = SpUtils.get(key, "")
            }
            if (TextUtils.isEmpty(value)) {
                value = FileUtils.read(File(CacheDirUtil.getCacheTempDir(MyApplication.instance),"kv${key}.txt"))
            }
            return value ?: ""
        }

        fun putValue(key: String, value: String){
            cache[key] = value
            SpUtils.put(key, value)
            // A failed file write is only printed, because memory and preferences already hold the
            // value.
            try{
                FileUtils.write(File(CacheDirUtil.getCacheTempDir(MyApplication.instance), "kv$key.txt"), value)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
