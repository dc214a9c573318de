/*
 * Shows the stored Setting in this screen's controls and saves them back as JSON on pause, which
 * BeadsActivity reads when it resumes. initView builds the bead-type grid and fills the controls
 * from preferences; each resume rebuilds the texture grid and selects the stored texture.
 * saveSetting writes the selections into the same Setting object, so a later resume sees them.
 * Back navigation starts BeadsActivity and finishes this screen, because BeadsActivity finished
 * itself on the way here.
 */
package com.prilania.base.ui.mime.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.lhzjxf.dzgdfz.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.PrefsUtil;
import com.brarefen.common.util.ToastUtil;
import com.prilania.base.adapter.BeadsItem;
import com.prilania.base.adapter.BeadsTypeAdapter;
import com.prilania.base.adapter.TextureAdapter;
import com.prilania.base.databinding.ActivitySettingBinding;
import com.prilania.base.entitys.Setting;
import com.prilania.base.ui.beads.BeadsActivity;
import com.prilania.base.utils.DimenUtil;

import io.github.miravik.entity.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * 设置页面界面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, BasePresenter> {
    public static final String PREFERENCE_SETTING = "PREFERENCE_SETTING";

    /**
     * Also passed to the spacing decoration so the gaps match the column count.
     */
    private int spanCount = 5;//垂直方向分布个数

    private Gson gson;
    private Setting setting;
    /**
     * The same array Setting takes its default texture from, so a fresh Setting matches the first
     * texture.
     */
    private Integer[] textureArr = Constant.textureArr;
    private TextureAdapter textureAdapter;
    private List<Integer> textureList = new ArrayList<>();
    private List<BeadsItem> iconLabelList = new ArrayList<>();
    private BeadsTypeAdapter beadsTypeAdapter;

    @Override
    public void initView() {
        binding.recyclerType.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerType.addItemDecoration(new
                GridSpacingItemDecoration(2, DimenUtil.dp2px(mContext, 10), false));
        ((SimpleItemAnimator)binding.recyclerType.getItemAnimator()).setSupportsChangeAnimations(false);

        // The order of these items defines beadsType: saveSetting stores the selected item's
        // index, matching the Setting type constants 0 to 2.
        iconLabelList.add(new BeadsItem(R.mipmap.aa_sy_zfz, "3D转佛珠"));
        iconLabelList.add(new BeadsItem(R.mipmap.aa_sy_pfz, "3D盘佛珠"));
        iconLabelList.add(new BeadsItem(R.mipmap.aa_sy_nfz, "3D念佛珠"));

        beadsTypeAdapter = new BeadsTypeAdapter(iconLabelList);
        binding.recyclerType.setAdapter(beadsTypeAdapter);

        gson = new Gson();
        echoSetting();

        CoreManager.getInstance().prepareForActivity(this);
    }

    /**
     * Gson gives null when nothing is stored, in which case the controls show the Setting
     * defaults.
     */
    private void echoSetting() {
        String settingValue = PrefsUtil.getStringPref(mContext, PREFERENCE_SETTING);
        setting = gson.fromJson(settingValue, Setting.class);
        if (setting == null) {
            setting = new Setting();
        }
        beadsTypeAdapter.selectItem(setting.beadsType);
        binding.floatSwitch.setChecked(setting.floatTextOpen);
        binding.editText.setText(setting.floatText);
        binding.musicSwitch.setChecked(setting.musicOpen);
        binding.musicVolume.setProgress(setting.musicVolume);
        binding.autoSwitch.setChecked(setting.autoRotate);

        binding.tvInterval.setText(String.format("间隔时间(%.2fS)", setting.autoInterval));
        double intervalProgress = ((setting.autoInterval - 0.5) * 1.0 / 2.5) * 100;
        System.out.println(intervalProgress);
        // Maps 0.5 to 3.0 seconds onto progress 0 to 100, truncated; the default 1.0 s gives 20.
        binding.autoInterval.setProgress(
                (int)((setting.autoInterval - 0.5) * 1.0 / 2.5 * 100)
        );
    }

    /**
     * Runs on each resume and makes a new adapter, so the selection shown comes from setting
     * rather than from an earlier adapter.
     */
    private void renderRecycler() {
        ToastUtil.show("加载佛珠材质中...");
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // Runs on every resume, so the spacing is added only once.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new
                    GridSpacingItemDecoration(spanCount, DimenUtil.dp2px(mContext, 10), false));
        }
        ((SimpleItemAnimator)binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        textureList = Arrays.asList(textureArr);
        textureAdapter = new TextureAdapter(textureList);
        binding.recycler.setAdapter(textureAdapter);

        // The listener uses java.util.function.BiConsumer, so it is registered only on API 24 and
        // up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textureAdapter.setOnItemClick(new BiConsumer<Integer, View>() {
                @Override
                public void accept(Integer textureId, View view) {
                    textureAdapter.selectItem(textureId);
                }
            });
        }

        // Matches by Integer equality; a stored texture not in the array falls back to the first
        // entry.
        int index = textureList.indexOf(setting.beadsTexture);
        if (index >= 0) {
            textureAdapter.selectItem(index);
        } else {
            textureAdapter.selectItem(0);
        }
    }

    private void saveSetting() {
        // Requires one selected item in each adapter; get(0) throws on an empty selection.
        setting.beadsType = iconLabelList.indexOf(beadsTypeAdapter.selectedList.get(0));
        setting.beadsTexture = textureAdapter.getSelectedList().get(0);
        setting.floatTextOpen = binding.floatSwitch.isChecked();
        setting.floatText = binding.editText.getText().toString().trim();
        setting.musicOpen = binding.musicSwitch.isChecked();
        setting.musicVolume = binding.musicVolume.getProgress();
        setting.autoRotate = binding.autoSwitch.isChecked();
        // Inverse of the mapping in echoSetting: progress 20 gives 20/100 × 2.5 + 0.5 = 1.0 s.
        setting.autoInterval = (float)(binding.autoInterval.getProgress() / 100F * 2.5 + 0.5);
        PrefsUtil.putStringPref(mContext, PREFERENCE_SETTING, gson.toJson(setting));
    }

    @Override
    public void bindEvent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            beadsTypeAdapter.setOnItemClick(new BiConsumer<BeadsItem, View>() {
                @Override
                public void accept(BeadsItem beadsItem, View view) {
                    beadsTypeAdapter.selectItem(beadsItem);
                }
            });
        }

        binding.autoInterval.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label; echoSetting sets it itself for the stored
                // value.
                if (seekBar.isPressed()) {
                    binding.tvInterval.setText(String.format("间隔时间(%.2fS)",
                            progress * 2.5 / 100.0 + 0.5));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        binding.topNavBar.getBinding().ivLeftIcon.setOnClickListener(v -> {
            skipAct(BeadsActivity.class);
            finish();
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onBackPressed() {
        skipAct(BeadsActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_setting);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //保存设置
        saveSetting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defers building the texture grid to the recycler's message queue, so it runs after
        // onResume returns.
        binding.recycler.post(() -> {
            renderRecycler();
        });
    }
}
