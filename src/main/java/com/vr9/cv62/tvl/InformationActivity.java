/*
 * Shows one information page chosen by an integer position. The picture and title come from the
 * AppConstant arrays at that index, the picture's aspect ratio is picked per position, and the
 * page also has a native ad and a back control. The static startActivity sends positions 1 and 2
 * to other activities and every other value here, always passing the position as an extra.
 * initView must run DataInit before the ad call, because the ad key uses the position field that
 * DataInit reads from the intent.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.utils.AdUtil;
import com.vr9.cv62.tvl.utils.AppConstant;

public class InformationActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    ImageView iv_screen;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.flt_ad)
    FrameLayout flt_ad;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    private int position = 0;

    /**
     * Position 1 opens HotIssuesActivity and 2 opens ProcessOverviewActivity. Any other value,
     * including negatives, opens this activity.
     */
    public static void startActivity(Context context, int position) {
        Intent intent;
        if (position == 1) {
            intent = new Intent(context, HotIssuesActivity.class);
            intent.putExtra("position", position);
        } else if (position == 2) {
            intent = new Intent(context, ProcessOverviewActivity.class);
            intent.putExtra("position", position);
        } else {
            intent = new Intent(context, InformationActivity.class);
            intent.putExtra("position", position);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        DataInit();

        // 插入原生广告
        AdUtil.setNative(this, flt_ad, iv_close, 0,"InformationActivity"+position);

        addClick(new int[]{R.id.tv_back}, view -> {
            finish();
        });
    }

    private void DataInit() {
        position = getIntent().getIntExtra("position", 0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_image.getLayoutParams();

        // dimensionRatio is a ConstraintLayout width:height string, so the image's height follows
        // its width. For example, position 3 gives 688:803.
        layoutParams.dimensionRatio = getRatio();
        iv_image.setLayoutParams(layoutParams);

        iv_image.setBackgroundResource(AppConstant.IMAGEDETAIL[position]);
        tv_title.setText(AppConstant.TITLE[position]);
    }

    private String getRatio() {
        switch (position) {
            case 3:
                return "688:803";
            case 4:
                return "684:735";
            case 5:
                return "679:695";
            case 6:
                return "682:792";
            case 7:
                return "681:649";
            case 8:
                return "679:706";
            // Positions 0, 1, 2 and anything above 8 share 523:569.
            default:
                return "523:569";
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_information;
    }

}
