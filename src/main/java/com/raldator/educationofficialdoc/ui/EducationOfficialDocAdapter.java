/*
 * Shows a list of strings in a RecyclerView, one TextView row per entry, reading the shared
 * dataList on every bind, so the list and the adapter have to change together.
 */
package com.raldator.educationofficialdoc.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One text row per entry of dataList.
 */
public class EducationOfficialDocAdapter extends RecyclerView.Adapter<EducationOfficialDocAdapter.ViewHolder> {
    /**
     * Public, and read live by getItemCount and onBindViewHolder; after changing it the caller has
     * to notify the adapter, or the shown rows go stale.
     */
    public List<String> dataList;
    private final Context context;

    public interface OnItemClickListener {
    }

    public EducationOfficialDocAdapter(Context context, List<String> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout's root has to be a TextView, since it is cast and kept as the row's only
        // view.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_education_official_doc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_content.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_content;

        ViewHolder(TextView itemView) {
            super(itemView);
            tv_content = itemView;
        }
    }
}
