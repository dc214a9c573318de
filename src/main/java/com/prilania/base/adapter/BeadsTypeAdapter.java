/*
 * Lists BeadsItem entries with single selection: each row shows the item's icon and label, and the
 * selected row's container switches between two mipmap backgrounds through the select and cancel
 * hooks that SingleSelectAdapter calls with the row's holder.
 */
package com.prilania.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzjxf.dzgdfz.R;
import com.random.selectRecycle.SingleSelectAdapter;

import java.util.List;

public class BeadsTypeAdapter extends SingleSelectAdapter<BeadsItem, BeadsTypeAdapter.ViewHolder> {

    public BeadsTypeAdapter(List<BeadsItem> dataList) {
        super(dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // dataList is inherited from SingleSelectAdapter and the position indexes it directly.
        BeadsItem data = dataList.get(position);
        holder.ivIcon.setImageResource(data.iconRes);
        holder.tvLabel.setText(data.label);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beads_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onCancelSelected(int position, BeadsItem data, ViewHolder holder) {
        // The unselected background is set outright, so a recycled holder does not keep the
        // selected one from an earlier row.
        holder.container.setBackgroundResource(R.mipmap.aa_sy_bg1);
    }

    @Override
    public void onItemSelected(int position, BeadsItem data, ViewHolder holder) {
        // Only the container's background changes; icon and label stay as bound.
        holder.container.setBackgroundResource(R.mipmap.aa_sy_bg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public ImageView ivIcon;
        public TextView tvLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This id comes from io.github.miravik.R, not the app's R, so item_beads_type has to
            // declare the container with that library's id.
            container = itemView.findViewById(io.github.miravik.R.id.container);
            // Icon and label ids come from the app's R, so the layout mixes ids from two R
            // classes.
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }
    }
}
