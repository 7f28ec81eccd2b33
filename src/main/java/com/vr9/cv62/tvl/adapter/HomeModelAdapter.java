/*
 * Feeds an endless-looking row of home entries. Each bind maps the position onto the nine
 * AppConstant entries, shows that entry's image and title, and opens InformationActivity with the
 * entry's index on a tap.
 */
package com.vr9.cv62.tvl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.InformationActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.utils.AppConstant;

/**
 * An endless row over the AppConstant entries: position n shows entry n modulo their count.
 */
public class HomeModelAdapter extends RecyclerView.Adapter<HomeModelAdapter.ViewHolder> {
    private final Context context;

    public HomeModelAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, position 20 gives 20 % 9 = 2, the process overview entry; IMAGEDETAIL must
        // be at least as long as TITLE.
        int index = position % AppConstant.TITLE.length;
        holder.iv_model.setImageResource(AppConstant.IMAGEDETAIL[index]);
        holder.tv_model.setText(AppConstant.TITLE[index]);
        // index is captured per bind, so a recycled holder gets a new listener for its new entry.
        holder.itemView.setOnClickListener(view -> InformationActivity.startActivity(context, index));
    }

    @Override
    public int getItemCount() {
        // With this count, scrolling never reaches the last item in practice.
        return Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_model;
        final TextView tv_model;

        ViewHolder(View itemView) {
            super(itemView);
            iv_model = itemView.findViewById(R.id.iv_model);
            tv_model = itemView.findViewById(R.id.tv_model);
        }
    }
}
