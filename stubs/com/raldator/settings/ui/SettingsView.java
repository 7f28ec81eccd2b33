/*
 * Stand-in for the maker's settings module (com.raldator.settings), which can't be had here: a plain view
 * that shows the icon, colour and version it is given.
 */
package com.raldator.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingsView extends LinearLayout {

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void init(String appKey, int iconRes, int colorRes, String channel, String relyVersion) {
        removeAllViews();
        setBackgroundColor(getResources().getColor(colorRes));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        addView(icon);
        TextView version = new TextView(getContext());
        version.setText(relyVersion);
        addView(version);
    }
}
