/*
 * Stand-in for the maker's tax-calculator module (com.raldator.tax), which can't be had here: a plain screen.
 */
package com.raldator.tax.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class TaxAvtivity extends Activity {

    public static void startActivity(Context context, String appKey) {
        context.startActivity(new Intent(context, TaxAvtivity.class).putExtra("appKey", appKey));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("个税计算");
        setContentView(textView);
    }
}
