/*
 * Defines the fixed set of second-level categories, each tied to a Class1Type only through its id.
 * Each id is the parent's id times 10000 plus a 1-based position, so 120004 / 10000 gives 12,
 * which is CLASS1_TRAVEL. The fields mirror Class1Type, and the groups run in parent-id order from
 * 10 to 21. Labels repeat across groups, and "其他" appears in most of them, so only id identifies
 * an entry.
 */
package com.solvolia.jkm.data

import com.yiwan.qxb.R

enum class Class2Type(val id: Int, val typeName: String, val logoRes: Int, val backgroundColor: Int) {
    /**
     * This is the group with parent 10, ids 100001 to 100009. Its logos and colors match, in
     * order, the Class1Type entries from CLASS1_INCOME through CLASS1_PET. Every later group uses
     * logo_income2 and 0xffffd32e throughout.
     */
    CLASS2_INCOME_CHUXU(100001, "储蓄", R.drawable.logo_income2, 0xffffd32e.toInt()), //收入
    CLASS2_INCOME_GONGZI(100002, "工资", R.drawable.logo_dayily, 0xff01c897.toInt()),
    CLASS2_INCOME_JIANZHI(100003, "兼职", R.drawable.logo_travel, 0xffff7878.toInt()),
    CLASS2_INCOME_LIXI(100004, "利息", R.drawable.logo_fit, 0xff85c88a.toInt()),
    CLASS2_INCOME_BAOCHOU(100005, "报酬", R.drawable.logo_wedding, 0xffff5d59.toInt()),
    CLASS2_INCOME_HONGBAO(100006, "红包", R.drawable.logo_car2, 0xff534b4f.toInt()),
    CLASS2_INCOME_TOUZI(100007, "投资", R.drawable.logo_virtual, 0xff7a3fa0.toInt()),
    CLASS2_INCOME_ZHONGJIANG(100008, "中奖", R.drawable.logo_baby, 0xffff7ca9.toInt()),
    CLASS2_INCOME_QITA(100009, "其他", R.drawable.logo_pet, 0xff6fcb64.toInt()),

    /**
     * This is the group with parent 11 and 17 entries, 110001 to 110017. From here on, logo and
     * color are identical in every entry, so only typeName and id tell entries apart.
     */
    CLASS2_DAILY_CANYIN(110001, "餐饮", R.drawable.logo_income2, 0xffffd32e.toInt()), //日常
    CLASS2_DAILY_GOUWU(110002, "购物", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_RIYONGPING(110003, "日用品", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_JIAOTONG(110004, "交通", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_FUSHI(110005, "服饰", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_YULE(110006, "娱乐", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_SHEJIAO(110007, "社交", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_YUNDONG(110008, "运动", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_HUAZHUANG(110009, "化妆", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_BANGONG(110010, "办公", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_SHUMA(110011, "数码", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_JIAJU(110012, "家具", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_YILIAO(110013, "医疗", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_YOUXI(110014, "游戏", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_JUANZENG(110015, "捐赠", R.drawable.logo_income2, 0xffffd32e.toInt()),
    /**
     * Enum constant names must be unique, so these two carry a suffix that keeps them apart from
     * CLASS2_INCOME_TOUZI and CLASS2_INCOME_QITA. Their labels are still equal to those income
     * labels.
     */
    CLASS2_DAILY_TOUZI11(110016, "投资", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_DAILY_QITA11(110017, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the group with parent 12. "交通" here repeats the label of CLASS2_DAILY_JIAOTONG under
     * a different id.
     */
    CLASS2_TRAVEL_MENPIAO(120001, "门票", R.drawable.logo_income2, 0xffffd32e.toInt()), //旅行
    CLASS2_TRAVEL_JIAOTONG(120002, "交通", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_TRAVEL_CHIFAN(120003, "吃饭", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_TRAVEL_ZHUSU(120004, "住宿", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_TRAVEL_JILIANPIN(120005, "纪念品", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_TRAVEL_QITA(120006, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the group with parent 13, and its constants are named by position rather than by
     * label. Position n gives id 130000 + n, so CLASS2_FITMENT_5 is 130005.
     */
    CLASS2_FITMENT_1(130001, "材料", R.drawable.logo_income2, 0xffffd32e.toInt()), //装修
    CLASS2_FITMENT_2(130002, "人工", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_FITMENT_3(130003, "电器", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_FITMENT_4(130004, "家具", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_FITMENT_5(130005, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the group with parent 14, seven entries from 140001 to 140007.
     */
    CLASS2_WEDDING_1(140001, "酒店", R.drawable.logo_income2, 0xffffd32e.toInt()), //婚礼
    CLASS2_WEDDING_2(140002, "三金", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_WEDDING_3(140003, "彩礼", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_WEDDING_4(140004, "车队", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_WEDDING_5(140005, "红包", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_WEDDING_6(140006, "烟酒", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_WEDDING_7(140007, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the group with parent 15, eight entries from 150001 to 150008.
     */
    CLASS2_CAR_1(150001, "买车", R.drawable.logo_income2, 0xffffd32e.toInt()), //汽车
    CLASS2_CAR_2(150002, "保养", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_CAR_3(150003, "加油", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_CAR_4(150004, "美容", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_CAR_5(150005, "保险", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_CAR_6(150006, "停车费", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_CAR_7(150007, "违章", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_CAR_8(150008, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the group with parent 16, four entries from 160001 to 160004.
     */
    CLASS2_VIRTUAL_1(160001, "游戏", R.drawable.logo_income2, 0xffffd32e.toInt()), //虚拟
    CLASS2_VIRTUAL_2(160002, "点卡", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_VIRTUAL_3(160003, "打赏", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_VIRTUAL_4(160004, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the group with parent 17, nine entries from 170001 to 170009.
     */
    CLASS2_BABY_1(170001, "衣服", R.drawable.logo_income2, 0xffffd32e.toInt()), //宝宝
    CLASS2_BABY_2(170002, "奶粉", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_BABY_3(170003, "尿不湿", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_BABY_4(170004, "玩具", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_BABY_5(170005, "看病", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_BABY_6(170006, "游玩", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_BABY_7(170007, "保险", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_BABY_8(170008, "教育", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_BABY_9(170009, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the group with parent 18, seven entries from 180001 to 180007.
     */
    CLASS2_PET_SHIWU(180001, "食物", R.drawable.logo_income2, 0xffffd32e.toInt()), //宠物
    CLASS2_PET_FUSHI(180002, "服饰", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_PET_YILIAO(180003, "医疗", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_PET_SHENGYU(180004, "生育", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_PET_YULE(180005, "娱乐", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_PET_LINGSHI(180006, "零食", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_PET_QITA(180007, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the group with parent 19, and its ten entries reach 190010. Dividing by 10000 still
     * yields 19 while a group stays under 10000 entries.
     */
    CLASS2_STUDY_XUEFEI(190001, "学费", R.drawable.logo_income2, 0xffffd32e.toInt()), //学习
    CLASS2_STUDY_SHUJI(190002, "书籍", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_STUDY_SHEBEI(190003, "设备", R.drawable.logo_income2, 0xffffd32e.toInt()),
    /**
     * The suffix keeps this constant name distinct from CLASS2_DAILY_JIAOTONG and
     * CLASS2_TRAVEL_JIAOTONG, which share its label.
     */
    CLASS2_STUDY_JIAOTONG2(190004, "交通", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_STUDY_JIANGZUO(190005, "讲座", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_STUDY_CANYING(190006, "餐饮", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_STUDY_FUSHI(190007, "服饰", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_STUDY_YULE(190008, "娱乐", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_STUDY_RIYONGPING(190009, "日用品", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_STUDY_QITA(190010, "其他", R.drawable.logo_income2, 0xffffd32e.toInt()),

    /**
     * This is the only entry under parent 20, so that category has a single second-level choice.
     */
    CLASS2_BUSINESS_COMMON(200001, "生意", R.drawable.logo_income2, 0xffffd32e.toInt()), //生意

    /**
     * This is the group with parent 21, CLASS1_JIEDAI. That entry is declared first in Class1Type
     * but its group comes last here, so the two enums do not list categories in the same order.
     */
    CLASS2_JIEDAI_JIERU(210001, "现金借入", R.drawable.logo_income2, 0xffffd32e.toInt()), //借贷
    CLASS2_JIEDAI_JIECHU(210002, "现金借出", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_JIEDAI_WEIXINJIE(210003, "微信借入", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_JIEDAI_ZHIFUBAOJIE(210004, "支付宝借入", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_JIEDAI_XINYONGKAJIE(210005, "信用卡借入", R.drawable.logo_income2, 0xffffd32e.toInt()),
    CLASS2_JIEDAI_ZHOUZHUAN(210006, "周转借出", R.drawable.logo_income2, 0xffffd32e.toInt()),
    /**
     * This is the final constant, and it needs no trailing semicolon because the enum declares no
     * members after its entries.
     */
    CLASS2_JIEDAI_ZHOUZHUANJIE(210007, "周转借入", R.drawable.logo_income2, 0xffffd32e.toInt())
}
