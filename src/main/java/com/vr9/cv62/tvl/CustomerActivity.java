/*
 * Shows the title of the consultation chosen earlier and starts CustomerResultActivity on the
 * start button. Both the back button and the system back key go through one confirm dialog before
 * the page can be left.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.utils.DialogRecall;
import com.vr9.cv62.tvl.utils.DialogUtils;

/**
 * The consultation chosen on the policy tab, stored as "teach_position".
 */
public class CustomerActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CustomerActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
        TextView tv_title = findViewById(R.id.tv_title);
        // The stored "teach_position" must be a valid index into customer_titles, or the array
        // access throws; with nothing stored, index 0 is used.
        tv_title.setText(getResources().getStringArray(R.array.customer_titles)[PreferenceUtil.getInt("teach_position", 0)]);
        addClick(new int[]{R.id.tv_back, R.id.tv_start}, view -> {
            if (view.getId() == R.id.tv_start) {
                // The result page is stacked on top, so returning from it comes back here.
                startActivity(new Intent(this, CustomerResultActivity.class));
            } else {
                showBackDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity only closes through the dialog's
        // give-up choice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirm stays on the page, give-up leaves it.
     */
    private void showBackDialog() {
        DialogUtils.setCustomerBack(this, new DialogRecall() {
            @Override
            public void Confirm() {
            }

            @Override
            public void GiveUP() {
                finish();
            }
        });
    }
}
