package com.random.selectRecycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Replacement for an outside selection adapter that no registry serves: one item at a time is
 * selected, and a tap on an item hands its data and view to the listener set with setOnItemClick.
 */
public abstract class SingleSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends SelectAdapter<T, VH> {
    private BiConsumer<T, View> itemClickListener;

    public SingleSelectAdapter(List<T> dataList) {
        super(dataList);
    }

    @Override
    protected void onItemClick(T data, View view) {
        if (itemClickListener != null) {
            itemClickListener.accept(data, view);
        }
    }

    public void setOnItemClick(BiConsumer<T, View> onItemClick) {
        this.itemClickListener = onItemClick;
    }

    public void selectItem(int position) {
        selectItem(dataList.get(position));
    }

    /**
     * Selects this item and clears the one selected before.
     */
    public void selectItem(T item) {
        selectedList.clear();
        selectedList.add(item);
        notifyDataSetChanged();
    }

    public List<T> getSelectedList() {
        return selectedList;
    }
}
