/*
 * Tests the chant list screen and its adapter. The list shows seven bundled recordings with their
 * titles and file sizes. Tapping a row's play icon starts AudioShowActivity with a Foyu extra that
 * names the title and asset path. The adapter's static duration formatter turns a playable file
 * into mm:ss and any other file into an empty string.
 */
package com.prilania.base.ui.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lhzjxf.dzgdfz.R;
import com.prilania.base.adapter.AudioSelectAdapter;
import com.vab.edit.entitys.Foyu;
import com.vab.edit.ui.mime.banzou.AudioShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * The h1200dp qualifier gives a tall screen, so all seven rows are laid out and
 * findViewHolderForAdapterPosition returns a holder for each of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MusicListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listShowsSevenTitlesWithSizesAndPlayOpensThePlayer() throws IOException {
        MusicListActivity activity = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = activity.findViewById(R.id.recycler);

        assertEquals(7, recycler.getAdapter().getItemCount());
        String[] titles = {"大明咒", "新咒", "般若心咒", "大悲咒", "阿弥陀佛心咒", "准提咒", "十一面观音根本咒"};
        for (int i = 0; i < titles.length; i++) {
            RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) row.itemView.findViewById(R.id.tv_file_name)).getText().toString());
        }
        TextView size = recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_size);
        try (InputStream asset = context.getAssets().open("music/6zi_damingzhou1.mp3")) {
            // The expected size is the asset's byte count divided by 1024 with three decimals, so
            // 2048 bytes would give "2.000KB".
            assertEquals(String.format("%.3fKB", asset.available() / 1024.0), size.getText().toString());
        }

        // Row 3 is the fourth title, 大悲咒, so the extra must carry that name and its asset path.
        recycler.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ic_play).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), started.getComponent().getClassName());
        // The Foyu is passed as a Serializable extra under the key "EXTRA_FOYU".
        Foyu foyu = (Foyu) started.getSerializableExtra("EXTRA_FOYU");
        assertEquals("大悲咒", foyu.fileName);
        assertEquals("music/dabeizhou_88_tiannisi.mp3", foyu.assetsFileName);
    }

    @Test
    public void recordingLengthIsGivenAsMinutesAndSecondsAndBlankForAFileThatCannotPlay() {
        // the host knows only chant.mp3: any other file cannot be played
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse("file:///sdcard/chant.mp3")),
                new ShadowMediaPlayer.MediaInfo(83000, 0));

        // 83000 ms is 83 s, which is 1 minute and 23 seconds, so the formatter gives "01:23".
        assertEquals("01:23", AudioSelectAdapter.formatFileDuration(context, "file:///sdcard/chant.mp3"));
        // No media info was added for this path, so the shadow player cannot play it and the
        // formatter gives an empty string.
        assertEquals("", AudioSelectAdapter.formatFileDuration(context, "file:///sdcard/missing.mp3"));
    }
}
