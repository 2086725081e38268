/*
 * Static shortcuts for Java callers: each method passes its argument unchanged to a Kotlin
 * companion object in AppGlobals or CommonUtils and returns that object's result.
 */
package app.image;

import app.config.AppGlobals;
import app.common.CommonUtils;

import com.solvolia.jkm.data.Class1Type;
import com.solvolia.jkm.data.Class2Type;

public class DataHelper {

    public static Class1Type getType1(int level1TypeId) {
        return AppGlobals.Companion.getClass1TypeById(level1TypeId);
    }

    public static Class2Type getType2(int level2TypeId) {
        return AppGlobals.Companion.getClass2TypeById(level2TypeId);
    }

    /**
     * No rounding or formatting happens here; the rule lives in CommonUtils.formatDecimal.
     */
    public static String formatFloat(float price) {
        return CommonUtils.Companion.formatDecimal(price);
    }
}
