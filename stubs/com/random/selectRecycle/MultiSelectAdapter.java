package com.random.selectRecycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Replacement for an outside selection adapter that no registry serves: any number of items are
 * selected, and a tap on an item turns its selection over.
 */
public abstract class MultiSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends SelectAdapter<T, VH> {

    public MultiSelectAdapter(List<T> dataList) {
        super(dataList);
    }

    @Override
    protected void onItemClick(T data, View view) {
        if (!selectedList.remove(data)) {
            selectedList.add(data);
        }
        notifyItemChanged(dataList.indexOf(data));
    }
}
