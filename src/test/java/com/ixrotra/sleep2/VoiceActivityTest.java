/*
 * Launches VoiceActivity from the intent that MainActivity's btn_voice records. It then expects
 * nine sound rows named after the catalog's icons, a tap on the fourth to select only that row,
 * every music url stored in default preferences, and the tapped sound playing in a loop.
 */
package com.ixrotra.sleep2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.sleep2.common.SoundCatalog;
import com.ixrotra.sleep2.entitys.MusicEntity;
import com.ixrotra.sleep2.ui.mime.main.MainActivity;
import com.ixrotra.sleep2.ui.mime.main.voice.VoiceActivity;
import com.ning.doufuf.R;
import com.wm.remusic.service.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    @Test
    public void tappingASoundSelectsItAndLoopsTheCatalogFromIt() {
        // Gives every data source a 60 s duration and no preparation delay, so ShadowMediaPlayer
        // accepts whatever url the activity plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_voice).performClick();
        // Built from the recorded intent, so the test covers the intent MainActivity actually
        // sends.
        VoiceActivity activity = Robolectric.buildActivity(VoiceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("白噪音", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView recycler = activity.findViewById(R.id.recycler);
        List<MusicEntity> musics = SoundCatalog.INSTANCE.getMusics();
        assertEquals(9, recycler.getChildCount());
        for (int i = 0; i < 9; i++) {
            TextView name = recycler.getChildAt(i).findViewById(R.id.tv);
            assertEquals(SoundCatalog.INSTANCE.getIcons().get(i).getName(), name.getText().toString());
        }

        recycler.getChildAt(3).performClick();
        // Runs work posted by the tap before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 9; i++) {
            assertEquals(i == 3, recycler.findViewHolderForAdapterPosition(i).itemView.isSelected());
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 9; i++) {
            // Keys run from "31001" for the first music to "31009" for the ninth, each holding
            // that music's url.
            assertEquals(musics.get(i).getUrl(), preferences.getString(String.valueOf(31001 + i), null));
        }
        MediaPlayer player = MusicPlayer.getPlayer();
        // DataSource compares by its string, so the player's source must be exactly the tapped
        // music's url.
        assertEquals(DataSource.toDataSource(musics.get(3).getUrl()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
