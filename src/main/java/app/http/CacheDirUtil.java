/*
 * Returns a temp folder under the app's cache directory and creates it when it is absent;
 * ensureDir gives back the folder, or null when mkdirs fails.
 */
package app.http;

import android.content.Context;

import java.io.File;

/**
 * 缓存文件夹操作的帮助类
 */

public class CacheDirUtil {

    /**
     * 确保缓存路径的存在，创建失败时返回null
     */
    public static File ensureDir(File cacheDir) {
        boolean hasDir = cacheDir.exists();
        // A path that already exists is returned as it is, even if it is a file rather than a
        // folder.
        if (!hasDir) {
            //创建目录
            hasDir = cacheDir.mkdirs();
            Logger.info("获取缓存目录结果SampleCacheTemp：" + hasDir);
            if (hasDir) {
                return cacheDir;
            } else {
                return null;
            }
        }
        return cacheDir;
    }

    /**
     * 获取缓存文件夹路径
     */
    public static File getCacheTempDir(Context context) {
        File cacheDir = new File(context.getCacheDir(), "DemoCacheTemp");
        return ensureDir(cacheDir);
    }
}
