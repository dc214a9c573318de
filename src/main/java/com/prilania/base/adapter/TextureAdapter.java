/*
 * Shows a single-select list of textures, each entry a resource id drawn onto the SphereView in
 * its row; the selected row's card stroke switches between two fixed colors through the hooks
 * SingleSelectAdapter calls.
 */
package com.prilania.base.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lhzjxf.dzgdfz.R;
import com.random.selectRecycle.SingleSelectAdapter;

import io.github.miravik.render.SphereRender;
import io.github.miravik.widget.view.SphereView;

import java.util.List;

public class TextureAdapter extends SingleSelectAdapter<Integer, TextureAdapter.ViewHolder> {

    /**
     * Each Integer in dataList is handed to setTextureResourceId, so the list holds resource ids
     * and its order is the row order.
     */
    public TextureAdapter(List<Integer> dataList) {
        super(dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Every bind, including rebinding a recycled holder, builds a new SphereRender on the main
        // thread, so the last bind of a holder decides its render and texture.
        holder.sphereView.setSphereRender(new SphereRender(holder.itemView.getContext()));
        holder.sphereView.setTextureResourceId(dataList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_texture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onCancelSelected(int position, Integer data, ViewHolder holder) {
        // Both hooks set the stroke outright instead of toggling it, so the color depends only on
        // which hook ran last for this holder.
        holder.cardView.setStrokeColor(Color.parseColor("#484848"));
    }

    @Override
    public void onItemSelected(int position, Integer data, ViewHolder holder) {
        holder.cardView.setStrokeColor(Color.parseColor("#fedb4f"));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public MaterialCardView cardView;
        public SphereView sphereView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            // Both fields are public and written only here, then read by the bind and selection
            // hooks.
            sphereView = itemView.findViewById(R.id.sphere_view);
        }
    }
}
