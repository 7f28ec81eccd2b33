/*
 * Gives a ViewPager one TextView page per entry of titleList, using each page's view itself as the
 * key the pager keeps, so adding, matching and removing a page all work on the same view object.
 */
package com.raldator.educationofficialdoc.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page per category title.
 */
public class EducationOfficialDocTitleAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> titleList;

    public EducationOfficialDocTitleAdapter(Context context, List<String> titleList) {
        this.context = context;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the pager expects instantiateItem to add the view to
        // the container itself, as the next lines do.
        TextView title = (TextView) LayoutInflater.from(context).inflate(R.layout.item_education_official_doc_title, container, false);
        title.setText(titleList.get(position));
        container.addView(title);
        return title;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
