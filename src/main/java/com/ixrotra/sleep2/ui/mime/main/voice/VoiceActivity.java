/*
 * Shows a grid of white-noise icons, three per row, and plays the whole sound catalog from the
 * tapped sound. The tapped grid position is used directly as the index into the catalog's music
 * list, so the icon list and the music list must be in the same order. bindEvent uses
 * iconsAdapter, so it relies on initView having created it first. Each tap rebuilds the play queue
 * and registers a play link for every track.
 */
package com.ixrotra.sleep2.ui.mime.main.voice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ning.doufuf.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.wm.remusic.activity.BaseMusicActivity;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.service.MusicPlayer;
import com.wm.remusic.uitl.PreferencesUtility;
import com.ixrotra.sleep2.adapter.IconsAdapter;
import com.ixrotra.sleep2.common.SoundCatalog;
import com.ixrotra.sleep2.databinding.ActivityVoiceBinding;
import com.ixrotra.sleep2.entitys.MusicEntity;

import java.util.HashMap;
import java.util.List;

public class VoiceActivity extends BaseMusicActivity<ActivityVoiceBinding, BasePresenter> {

    private IconsAdapter iconsAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // 设置点击Adapter监听
        iconsAdapter.setOnItemClickLitener((view, position, obj) -> {
            // The selection is set before the full refresh, so the redraw shows the tapped icon as
            // selected.
            iconsAdapter.setSelectedIndex(position);
            // 更新Adapter数据
            iconsAdapter.notifyDataSetChanged();
            // The 3 selects this screen's id range in playMusic.
            playMusic(position,3);
        });
    }


    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("白噪音");
        iconsAdapter = new IconsAdapter(mContext, SoundCatalog.INSTANCE.getIcons(), R.layout.item_icon);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(iconsAdapter);
        showQuickControl(isFirstShowQuickControl());
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == com.wm.remusic.R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_voice);
        showQuickControl(isFirstShowQuickControl());
        View decorView = getWindow().getDecorView();
        // 布局延伸到状态栏下方
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // 将状态栏颜色设置为透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * Rebuilds the full queue on every tap instead of seeking within an existing one, so each tap
     * restarts playback at the given position.
     */
    private void playMusic(int position, int type) {
        List<MusicEntity> ms = SoundCatalog.INSTANCE.getMusics();
        // ids keeps catalog order, so ids[position] is the tapped track.
        long[] ids = new long[ms.size()];
        HashMap<Long, MusicInfo> musics = new HashMap<>();
        for (int i = 0; i < ms.size(); i++) {
            MusicInfo item = new MusicInfo();
            MusicEntity entity = ms.get(i);
            // IDs are type*10000 + 1001 + index. With type 3 the first track is 31001 and the
            // second 31002. Within one call every id is distinct.
            item.songId = (type*10000)+1001+i;
            item.musicName = entity.getName();
            item.data = entity.getUrl();
            item.songUrl = entity.getUrl();
            ids[i] = item.songId;
            item.islocal = false;
            // Saves each track's URL under its id on every tap, overwriting the previous entry for
            // that id.
            PreferencesUtility.getInstance(getApplication().getApplicationContext()).setPlayLink(item.songId, item.data);
            musics.put(ids[i], item);
        }
        // The map supplies each id's details and ids sets the play order; both are built from the
        // same loop, so they always match.
        MusicPlayer.playAll(musics,ids,position,false);
        MusicPlayer.setRepeatMode(1);
    }

}
