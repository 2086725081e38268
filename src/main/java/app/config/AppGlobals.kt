/*
 * Holds process-wide app settings and two lookup caches of category types, all in a companion
 * object that is set up once, on its first use. The init block sets up logging, derives the debug
 * flag and base URL, then fills one SparseArray keyed by id with Class1Type values and another
 * with Class2Type values. Callers then read through getClass1TypeById and getClass2TypeById, which
 * return null for an id that was never put, or take a whole array. The flags isDevelop, isTest and
 * isRelease are getters computed on each read from a fixed string, so they do not depend on the
 * order of initialization.
 */
package app.config

import android.util.SparseArray
import app.common.LogConfig
import com.solvolia.jkm.data.Class1Type
import com.solvolia.jkm.data.Class2Type

/**
 * APP 配置项，可以在：
 * 1. 例如：是否debug模式等
 * 2. 大类别，小类别的内容放在这里面存着。
 */
class AppGlobals {
    /**
     * All state and members live in the companion, so no instance is needed to use them; the first
     * access to any member runs the init block below once, and later accesses see the filled
     * caches. The caches are only written inside init.
     */
    companion object {
        // create a sparse array to cache the class1 types
        private val class1Types: SparseArray<Class1Type> = SparseArray<Class1Type>()
        // create a sparse array to cache the class(2) types
        private val class2Types: SparseArray<Class2Type> = SparseArray<Class2Type>()
        /**
         * Starts empty and is replaced in init by the system property, or by the default when that
         * property is unset; getBaseUrl returns it and nothing else in this object writes it.
         */
        private var baseUrl: String = ""
        /**
         * Set only in init, as the negation of isRelease: true when isDevelop or isTest is true,
         * false otherwise.
         */
        private var debugMode = false

        // init the info
        init {
            LogConfig.setTag("com.example.ledger")
            // isDevelop is read here even though it is declared below init; this works because it
            // is a computed property with no backing field to be initialized first.
            LogConfig.setShowLogCached(isDevelop)
            // With isDevelop and isTest both false, isRelease is true and debugMode becomes false;
            // if either flag is true, isRelease is false and debugMode becomes true.
            debugMode = !isRelease
            // The default is used only when the key is absent; a property that is set to any
            // value, even a blank one, is taken as is.
            baseUrl = System.getProperty("app.api.base", "https://service.ledger.example/")
            // PRE-FILL the class(1)/class(2) TYPE into the cache.
            class1Types.put(Class1Type.CLASS1_JIEDAI.id, Class1Type.CLASS1_JIEDAI)
            // SparseArray.put replaces any earlier entry with the same key, so each Class1Type
            // needs a distinct id; if two share one, only the later put stays and the other cannot
            // be found by id. These 12 puts give at most 12 entries.
            class1Types.put(Class1Type.CLASS1_INCOME.id, Class1Type.CLASS1_INCOME)
            class1Types.put(Class1Type.CLASS1_DAILY.id, Class1Type.CLASS1_DAILY)
            class1Types.put(Class1Type.CLASS1_TRAVEL.id, Class1Type.CLASS1_TRAVEL)
            class1Types.put(Class1Type.CLASS1_FITMENT.id, Class1Type.CLASS1_FITMENT)
            class1Types.put(Class1Type.CLASS1_WEDDING.id, Class1Type.CLASS1_WEDDING)
            class1Types.put(Class1Type.CLASS1_CAR.id, Class1Type.CLASS1_CAR)
            class1Types.put(Class1Type.CLASS1_VIRTUAL.id, Class1Type.CLASS1_VIRTUAL)
            class1Types.put(Class1Type.CLASS1_BABY.id, Class1Type.CLASS1_BABY)
            class1Types.put(Class1Type.CLASS1_PET.id, Class1Type.CLASS1_PET)
            class1Types.put(Class1Type.CLASS1_STUDY.id, Class1Type.CLASS1_STUDY)
            class1Types.put(Class1Type.CLASS1_BUSINESS.id, Class1Type.CLASS1_BUSINESS)


            // PRE-FILL THE class(2) TYPE into the cache.
            class2Types.put(Class2Type.CLASS2_INCOME_CHUXU.id, Class2Type.CLASS2_INCOME_CHUXU)
            // Same pattern for the Class2Type cache, 90 puts grouped by the prefix in their names.
            // Only the ids matter for lookup; SparseArray keeps its keys sorted whatever the
            // insertion order.
            class2Types.put(Class2Type.CLASS2_INCOME_GONGZI.id, Class2Type.CLASS2_INCOME_GONGZI)
            class2Types.put(Class2Type.CLASS2_INCOME_JIANZHI.id, Class2Type.CLASS2_INCOME_JIANZHI)
            class2Types.put(Class2Type.CLASS2_INCOME_LIXI.id, Class2Type.CLASS2_INCOME_LIXI)
            class2Types.put(Class2Type.CLASS2_INCOME_BAOCHOU.id, Class2Type.CLASS2_INCOME_BAOCHOU)
            class2Types.put(Class2Type.CLASS2_INCOME_HONGBAO.id, Class2Type.CLASS2_INCOME_HONGBAO)
            class2Types.put(Class2Type.CLASS2_INCOME_TOUZI.id, Class2Type.CLASS2_INCOME_TOUZI)
            class2Types.put(Class2Type.CLASS2_INCOME_ZHONGJIANG.id, Class2Type.CLASS2_INCOME_ZHONGJIANG)
            class2Types.put(Class2Type.CLASS2_INCOME_QITA.id, Class2Type.CLASS2_INCOME_QITA)
            class2Types.put(Class2Type.CLASS2_DAILY_CANYIN.id, Class2Type.CLASS2_DAILY_CANYIN)
            class2Types.put(Class2Type.CLASS2_DAILY_GOUWU.id, Class2Type.CLASS2_DAILY_GOUWU)
            class2Types.put(Class2Type.CLASS2_DAILY_RIYONGPING.id, Class2Type.CLASS2_DAILY_RIYONGPING)
            class2Types.put(Class2Type.CLASS2_DAILY_JIAOTONG.id, Class2Type.CLASS2_DAILY_JIAOTONG)
            class2Types.put(Class2Type.CLASS2_DAILY_FUSHI.id, Class2Type.CLASS2_DAILY_FUSHI)
            class2Types.put(Class2Type.CLASS2_DAILY_YULE.id, Class2Type.CLASS2_DAILY_YULE)
            class2Types.put(Class2Type.CLASS2_DAILY_SHEJIAO.id, Class2Type.CLASS2_DAILY_SHEJIAO)
            class2Types.put(Class2Type.CLASS2_DAILY_YUNDONG.id, Class2Type.CLASS2_DAILY_YUNDONG)
            class2Types.put(Class2Type.CLASS2_DAILY_HUAZHUANG.id, Class2Type.CLASS2_DAILY_HUAZHUANG)
            class2Types.put(Class2Type.CLASS2_DAILY_BANGONG.id, Class2Type.CLASS2_DAILY_BANGONG)
            class2Types.put(Class2Type.CLASS2_DAILY_SHUMA.id, Class2Type.CLASS2_DAILY_SHUMA)
            class2Types.put(Class2Type.CLASS2_DAILY_JIAJU.id, Class2Type.CLASS2_DAILY_JIAJU)
            class2Types.put(Class2Type.CLASS2_DAILY_YILIAO.id, Class2Type.CLASS2_DAILY_YILIAO)
            class2Types.put(Class2Type.CLASS2_DAILY_YOUXI.id, Class2Type.CLASS2_DAILY_YOUXI)
            class2Types.put(Class2Type.CLASS2_DAILY_JUANZENG.id, Class2Type.CLASS2_DAILY_JUANZENG)
            class2Types.put(Class2Type.CLASS2_DAILY_TOUZI11.id, Class2Type.CLASS2_DAILY_TOUZI11)
            class2Types.put(Class2Type.CLASS2_DAILY_QITA11.id, Class2Type.CLASS2_DAILY_QITA11)
            class2Types.put(Class2Type.CLASS2_TRAVEL_MENPIAO.id, Class2Type.CLASS2_TRAVEL_MENPIAO)
            class2Types.put(Class2Type.CLASS2_TRAVEL_JIAOTONG.id, Class2Type.CLASS2_TRAVEL_JIAOTONG)
            class2Types.put(Class2Type.CLASS2_TRAVEL_CHIFAN.id, Class2Type.CLASS2_TRAVEL_CHIFAN)
            class2Types.put(Class2Type.CLASS2_TRAVEL_ZHUSU.id, Class2Type.CLASS2_TRAVEL_ZHUSU)
            class2Types.put(Class2Type.CLASS2_TRAVEL_JILIANPIN.id, Class2Type.CLASS2_TRAVEL_JILIANPIN)
            class2Types.put(Class2Type.CLASS2_TRAVEL_QITA.id, Class2Type.CLASS2_TRAVEL_QITA)
            class2Types.put(Class2Type.CLASS2_FITMENT_1.id, Class2Type.CLASS2_FITMENT_1)
            class2Types.put(Class2Type.CLASS2_FITMENT_2.id, Class2Type.CLASS2_FITMENT_2)
            class2Types.put(Class2Type.CLASS2_FITMENT_3.id, Class2Type.CLASS2_FITMENT_3)
            class2Types.put(Class2Type.CLASS2_FITMENT_4.id, Class2Type.CLASS2_FITMENT_4)
            class2Types.put(Class2Type.CLASS2_FITMENT_5.id, Class2Type.CLASS2_FITMENT_5)
            class2Types.put(Class2Type.CLASS2_WEDDING_1.id, Class2Type.CLASS2_WEDDING_1)
            class2Types.put(Class2Type.CLASS2_WEDDING_2.id, Class2Type.CLASS2_WEDDING_2)
            class2Types.put(Class2Type.CLASS2_WEDDING_3.id, Class2Type.CLASS2_WEDDING_3)
            class2Types.put(Class2Type.CLASS2_WEDDING_4.id, Class2Type.CLASS2_WEDDING_4)
            class2Types.put(Class2Type.CLASS2_WEDDING_5.id, Class2Type.CLASS2_WEDDING_5)
            class2Types.put(Class2Type.CLASS2_WEDDING_6.id, Class2Type.CLASS2_WEDDING_6)
            class2Types.put(Class2Type.CLASS2_WEDDING_7.id, Class2Type.CLASS2_WEDDING_7)
            class2Types.put(Class2Type.CLASS2_CAR_1.id, Class2Type.CLASS2_CAR_1)
            class2Types.put(Class2Type.CLASS2_CAR_2.id, Class2Type.CLASS2_CAR_2)
            class2Types.put(Class2Type.CLASS2_CAR_3.id, Class2Type.CLASS2_CAR_3)
            class2Types.put(Class2Type.CLASS2_CAR_4.id, Class2Type.CLASS2_CAR_4)
            class2Types.put(Class2Type.CLASS2_CAR_5.id, Class2Type.CLASS2_CAR_5)
            class2Types.put(Class2Type.CLASS2_CAR_6.id, Class2Type.CLASS2_CAR_6)
            class2Types.put(Class2Type.CLASS2_CAR_7.id, Class2Type.CLASS2_CAR_7)
            class2Types.put(Class2Type.CLASS2_CAR_8.id, Class2Type.CLASS2_CAR_8)
            class2Types.put(Class2Type.CLASS2_VIRTUAL_1.id, Class2Type.CLASS2_VIRTUAL_1)
            class2Types.put(Class2Type.CLASS2_VIRTUAL_2.id, Class2Type.CLASS2_VIRTUAL_2)
            class2Types.put(Class2Type.CLASS2_VIRTUAL_3.id, Class2Type.CLASS2_VIRTUAL_3)
            class2Types.put(Class2Type.CLASS2_VIRTUAL_4.id, Class2Type.CLASS2_VIRTUAL_4)
            class2Types.put(Class2Type.CLASS2_BABY_1.id, Class2Type.CLASS2_BABY_1)
            class2Types.put(Class2Type.CLASS2_BABY_2.id, Class2Type.CLASS2_BABY_2)
            class2Types.put(Class2Type.CLASS2_BABY_3.id, Class2Type.CLASS2_BABY_3)
            class2Types.put(Class2Type.CLASS2_BABY_4.id, Class2Type.CLASS2_BABY_4)
            class2Types.put(Class2Type.CLASS2_BABY_5.id, Class2Type.CLASS2_BABY_5)
            class2Types.put(Class2Type.CLASS2_BABY_6.id, Class2Type.CLASS2_BABY_6)
            class2Types.put(Class2Type.CLASS2_BABY_7.id, Class2Type.CLASS2_BABY_7)
            class2Types.put(Class2Type.CLASS2_BABY_8.id, Class2Type.CLASS2_BABY_8)
            class2Types.put(Class2Type.CLASS2_BABY_9.id, Class2Type.CLASS2_BABY_9)
            class2Types.put(Class2Type.CLASS2_PET_SHIWU.id, Class2Type.CLASS2_PET_SHIWU)
            class2Types.put(Class2Type.CLASS2_PET_FUSHI.id, Class2Type.CLASS2_PET_FUSHI)
            class2Types.put(Class2Type.CLASS2_PET_YILIAO.id, Class2Type.CLASS2_PET_YILIAO)
            class2Types.put(Class2Type.CLASS2_PET_SHENGYU.id, Class2Type.CLASS2_PET_SHENGYU)
            class2Types.put(Class2Type.CLASS2_PET_YULE.id, Class2Type.CLASS2_PET_YULE)
            class2Types.put(Class2Type.CLASS2_PET_LINGSHI.id, Class2Type.CLASS2_PET_LINGSHI)
            class2Types.put(Class2Type.CLASS2_PET_QITA.id, Class2Type.CLASS2_PET_QITA)
            class2Types.put(Class2Type.CLASS2_STUDY_XUEFEI.id, Class2Type.CLASS2_STUDY_XUEFEI)
            class2Types.put(Class2Type.CLASS2_STUDY_SHUJI.id, Class2Type.CLASS2_STUDY_SHUJI)
            class2Types.put(Class2Type.CLASS2_STUDY_SHEBEI.id, Class2Type.CLASS2_STUDY_SHEBEI)
            class2Types.put(Class2Type.CLASS2_STUDY_JIAOTONG2.id, Class2Type.CLASS2_STUDY_JIAOTONG2)
            class2Types.put(Class2Type.CLASS2_STUDY_JIANGZUO.id, Class2Type.CLASS2_STUDY_JIANGZUO)
            class2Types.put(Class2Type.CLASS2_STUDY_CANYING.id, Class2Type.CLASS2_STUDY_CANYING)
            class2Types.put(Class2Type.CLASS2_STUDY_FUSHI.id, Class2Type.CLASS2_STUDY_FUSHI)
            class2Types.put(Class2Type.CLASS2_STUDY_YULE.id, Class2Type.CLASS2_STUDY_YULE)
            class2Types.put(Class2Type.CLASS2_STUDY_RIYONGPING.id, Class2Type.CLASS2_STUDY_RIYONGPING)
            class2Types.put(Class2Type.CLASS2_STUDY_QITA.id, Class2Type.CLASS2_STUDY_QITA)
            class2Types.put(Class2Type.CLASS2_BUSINESS_COMMON.id, Class2Type.CLASS2_BUSINESS_COMMON)
            class2Types.put(Class2Type.CLASS2_JIEDAI_JIERU.id, Class2Type.CLASS2_JIEDAI_JIERU)
            class2Types.put(Class2Type.CLASS2_JIEDAI_JIECHU.id, Class2Type.CLASS2_JIEDAI_JIECHU)
            class2Types.put(Class2Type.CLASS2_JIEDAI_WEIXINJIE.id, Class2Type.CLASS2_JIEDAI_WEIXINJIE)
            class2Types.put(Class2Type.CLASS2_JIEDAI_ZHIFUBAOJIE.id, Class2Type.CLASS2_JIEDAI_ZHIFUBAOJIE)
            class2Types.put(Class2Type.CLASS2_JIEDAI_XINYONGKAJIE.id, Class2Type.CLASS2_JIEDAI_XINYONGKAJIE)
            class2Types.put(Class2Type.CLASS2_JIEDAI_ZHOUZHUAN.id, Class2Type.CLASS2_JIEDAI_ZHOUZHUAN)
            // Last put; a Class2Type constant that is not listed here is absent from the cache,
            // and getClass2TypeById returns null for its id.
            class2Types.put(Class2Type.CLASS2_JIEDAI_ZHOUZHUANJIE.id, Class2Type.CLASS2_JIEDAI_ZHOUZHUANJIE)
        }

        // methods for the class(1) TYPE
        fun getClass1Types(): SparseArray<Class1Type> = this.class1Types
        // get the class1 Type according to the given id.
        fun getClass1TypeById(id: Int): Class1Type? {
            // SparseArray.get returns null for a missing key, hence the nullable result; an id
            // that matches no cached type gives null, not a default.
            return getClass1Types().get(id)
        }

        // methods for the class(2) TYPE
        fun getClass2Types() = this.class2Types
        /**
         * Looks up through getClass2Types, which returns the cache object itself, not a copy, so a
         * caller that puts or removes through it changes what this lookup sees; getClass1Types
         * behaves the same way.
         */
        fun getClass2TypeById(id: Int): Class2Type? {
            return getClass2Types().get(id)
        }

        /**
         * Calling this triggers the companion's init first, so it always returns the value set
         * there.
         */
        fun getBaseUrl() = this.baseUrl

        // 是否开发版本
        val isDevelop: Boolean
            get() = "_rongyao".contains(other = "develop")

        // 是否正式版本
        val isRelease: Boolean
            get() = !(isDevelop || isTest)

        // 是否测试版本
        val isTest: Boolean
            get() = "_rongyao".contains(other = "_test")
    }
}
