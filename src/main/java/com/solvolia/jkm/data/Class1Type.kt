/*
 * Defines the fixed set of top-level bookkeeping categories. Each category carries a numeric id, a
 * display label, a drawable resource and a background color. The ids of Class2Type entries are
 * built from these ids, so changing an id here breaks that link.
 */
package com.solvolia.jkm.data

import com.yiwan.qxb.R

enum class Class1Type(val id: Int, val typeName: String, val logoRes: Int, val backgroundColor: Int) {
    /**
     * This entry is declared first although its id, 21, is the largest, so ordinal and values()
     * order do not follow id order. The hex literals exceed Int range and are Long, so toInt()
     * wraps them to the negative Int form of the same ARGB bits.
     */
    CLASS1_JIEDAI(21, "借贷", R.drawable.baseline_attach_money_24, 0xffffd32e.toInt()),

    //收入
    CLASS1_INCOME(10, "收入", R.drawable.logo_income2, 0xffffd32e.toInt()),

    //支出
    CLASS1_DAILY(11, "日常", R.drawable.logo_dayily, 0xff01c897.toInt()),
    CLASS1_TRAVEL(12, "旅行", R.drawable.logo_travel, 0xffff7878.toInt()),
    CLASS1_FITMENT(13, "装修", R.drawable.logo_fit, 0xff85c88a.toInt()),
    CLASS1_WEDDING(14, "婚礼", R.drawable.logo_wedding, 0xffff5d59.toInt()),
    CLASS1_CAR(15, "汽车", R.drawable.logo_car2, 0xff534b4f.toInt()),
    CLASS1_VIRTUAL(16, "虚拟", R.drawable.logo_virtual, 0xff7a3fa0.toInt()),
    CLASS1_BABY(17, "宝宝", R.drawable.logo_baby, 0xffff7ca9.toInt()),
    CLASS1_PET(18, "宠物", R.drawable.logo_pet, 0xff6fcb64.toInt()),
    CLASS1_STUDY(19, "学习", R.drawable.logo_study, 0xff5D7BEA.toInt()),
    CLASS1_BUSINESS(20, "生意", R.drawable.logo_business, 0xff2D2991.toInt());

}
