package com.random.selectRecycle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the replacement for the outside selection adapters: each bind tells the subclass whether
 * its item is selected, and a tap on the item goes to onItemClick.
 */
public abstract class SelectAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> dataList;
    public List<T> selectedList = new ArrayList<>();

    public SelectAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T data = dataList.get(position);
        if (selectedList.contains(data)) {
            onItemSelected(position, data, holder);
        } else {
            onCancelSelected(position, data, holder);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(data, v));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    protected abstract void onItemClick(T data, View view);

    public abstract void onItemSelected(int position, T data, VH holder);

    public abstract void onCancelSelected(int position, T data, VH holder);
}
