/*
 * Shows a selectable list of Foyu entries bundled as app assets: each row gets the entry's file
 * name and a readable size, and tapping the play icon hands the row's position to the onPlay
 * consumer from the caller. formatFileDuration is a standalone helper that opens a MediaPlayer on
 * a URI only to read its length.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lhzjxf.dzgdfz.R;
import com.random.selectRecycle.MultiSelectAdapter;
import com.vab.edit.entitys.Foyu;

import org.apache.commons.lang3.time.DurationFormatUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.function.Consumer;

public class AudioSelectAdapter extends MultiSelectAdapter<Foyu, AudioSelectAdapter.ViewHolder> {

    /**
     * Receives the bound position, not the Foyu item, so the caller looks the entry up in the list
     * it passed in.
     */
    private final Consumer<Integer> onPlay;

    public AudioSelectAdapter(List<Foyu> dataList, Consumer<Integer> onPlay) {
        super(dataList);
        this.onPlay = onPlay;
    }

    /**
     * The player is created only to read the duration in milliseconds and is released straight
     * away. The result is formatted as mm:ss, so 83000 ms shows as 01:23. A file that cannot be
     * played gives an empty string.
     */
    public static String formatFileDuration(Context context, String uri) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, Uri.parse(uri));
        if (mediaPlayer == null) {
            return "";
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        // With no hour field in the pattern, hours fold into minutes, so 3,723,000 ms shows as
        // 62:03; the true flag pads each field to two digits.
        return DurationFormatUtils.formatDuration(duration, "mm:ss", true);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Foyu data = dataList.get(position);
        holder.tvFileName.setText(data.fileName);
        AssetManager assetManager = holder.itemView.getContext().getAssets();
        // The size is InputStream.available() on the opened asset, turned into a unit string by
        // ConvertUtils; try-with-resources closes the stream on every path, and a missing asset
        // becomes a RuntimeException that stops binding.
        try (InputStream inputStream = assetManager.open(data.assetsFileName)) {
            String size = ConvertUtils.byte2FitMemorySize(inputStream.available());
            holder.tvSize.setText(size);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The listener calls Consumer.accept and is set only on API 24 and above, so on older
        // devices the play icon has no listener; it captures the position of this bind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.ivPlay.setOnClickListener(v -> onPlay.accept(position));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onCancelSelected(int position, Foyu data, ViewHolder holder) {

    }

    @Override
    public void onItemSelected(int position, Foyu data, ViewHolder holder) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvFileName, tvSize;
        public final ImageView ivPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvSize = itemView.findViewById(R.id.tv_size);
            ivPlay = itemView.findViewById(R.id.ic_play);
        }
    }
}
