package com.vr9.cv62.tvl.utils;

import com.vr9.cv62.tvl.R;

/**
 * The nine information entries of the home tab; index 1 is the hot issues, 2 the process overview.
 */
public class AppConstant {
    public static final int[] IMAGEDETAIL = {R.drawable.information_0, R.drawable.information_1, R.drawable.information_2,
            R.drawable.information_3, R.drawable.information_4, R.drawable.information_5, R.drawable.information_6,
            R.drawable.information_7, R.drawable.information_8};
    public static final String[] TITLE = {"个税改革要点", "热点问题", "流程概览", "子女教育扣除", "继续教育扣除",
            "大病医疗扣除", "住房贷款利息扣除", "住房租金扣除", "赡养老人扣除"};
}
