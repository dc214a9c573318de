/*
 * Shows a fixed list of seven audio entries in a vertical RecyclerView and opens a player screen
 * for the tapped one. initView fills foyuList, builds the adapter over it and sets it on the
 * recycler. A tap first goes through CoreManager.execute, and only its onFinish callback starts
 * AudioShowActivity with the chosen entry.
 */
package com.prilania.base.ui.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lhzjxf.dzgdfz.R;
import com.vab.edit.entitys.Foyu;
import com.vab.edit.ui.mime.banzou.AudioShowActivity;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.adapter.AudioSelectAdapter;
import com.prilania.base.databinding.ActivityMusicListBinding;

import java.util.ArrayList;
import java.util.List;

public class MusicListActivity extends BaseActivity<ActivityMusicListBinding, BasePresenter> {

    private AudioSelectAdapter audioSelectAdapter;
    private List<Foyu> foyuList = new ArrayList<>();

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // Each entry pairs a display title with an asset path under music/, and the list order is
        // the order shown on screen.
        foyuList.add(new Foyu("大明咒","music/6zi_damingzhou1.mp3"));
        foyuList.add(new Foyu("新咒","music/amtf_xingzhou_3.mp3"));
        foyuList.add(new Foyu("般若心咒","music/boruo_xingzhou.mp3"));
        foyuList.add(new Foyu("大悲咒","music/dabeizhou_88_tiannisi.mp3"));
        foyuList.add(new Foyu("阿弥陀佛心咒","music/jinggang_saduo.mp3"));
        foyuList.add(new Foyu("准提咒","music/jlg_nf_1.mp3"));
        foyuList.add(new Foyu("十一面观音根本咒","music/lianhuasheng_1.mp3"));

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The position the adapter reports is used directly as an index into foyuList, so the
        // adapter must list items in the same order as this list.
        audioSelectAdapter = new AudioSelectAdapter(foyuList, position -> {
            // The tap does not open the player directly; navigation happens only once CoreManager
            // calls onFinish.
            CoreManager.getInstance().execute(this, new CoreManager.Callback() {
                @Override
                public void onFinish() {
                    Intent intent = new Intent(MusicListActivity.this, AudioShowActivity.class);
                    intent.putExtra("EXTRA_FOYU", foyuList.get(position));
                    startActivity(intent);

                }
            });

        });
        binding.recycler.setAdapter(audioSelectAdapter);

        // Runs after the adapter is set, so the list is already on screen when CoreManager is
        // attached.
        CoreManager.getInstance().attach(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_list);
    }
}
