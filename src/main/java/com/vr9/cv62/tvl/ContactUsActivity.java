/*
 * A static contact page whose only action is the back button, which closes it.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        addClick(new int[]{R.id.tv_back}, view -> finish());
    }
}
