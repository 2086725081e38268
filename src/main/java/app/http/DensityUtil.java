package app.http;

import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;

/**
 * 根据手机的屏幕密度把 dp、sp 换算成 px
 * Android 中有两种像素单位，一种是 px（像素），一种是 dp(dip)（字面意思：设备独立像素）。
 *
 * px：以像素为单位
 *
 * dp：以屏幕密度表示的尺寸，常用在 View 大小指定时，使得控件在不同分辨率的设备上尺寸不会发生变化。
 *
 * dp 与 px：px 与 dp 的对应关系，在不同分辨率的设备上不一样，以下是一种对应关系（仅供参考）：
 *
 * 160dpi，1dp=1px；
 *
 * 240dpi，1dp=1.5px；
 *
 */

public class DensityUtil {

    public final static SparseIntArray dimenCache = new SparseIntArray();

    private final static SparseIntArray spCache = new SparseIntArray();

    private static float spCacheFontScale;

    /**
     * dp转换成px
     */
    public static int dpToPx(Context context, int dp) {
        // Zero doubles as "not cached", so a dp that maps to 0 px is recomputed on every call.
        if (dimenCache.get(dp) == 0) {
            // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at
            // density 1.5 gives 15.0, stored as 15.
            dimenCache.put(dp, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f));
        }
        return dimenCache.get(dp);
    }

    /**
     * 360dp in px at the current density, e.g. 1080 at density 3.
     */
    public static int getBaseWidth(){
       return dpToPx(app.util.AppHolder.INSTANCE.getInstance(),360);
    }

    /**
     * sp转换成px
     */
    public static int spToPx(Context context, int sp) {
        // Keyed by sp; a change of font scale empties the cache.
        float fontScale = context.getResources().getConfiguration().fontScale;
        if (fontScale != spCacheFontScale) {
            spCache.clear();
            spCacheFontScale = fontScale;
        }
        if (spCache.get(sp) == 0) {
            spCache.put(sp, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f));
        }
        return spCache.get(sp);
    }
}
