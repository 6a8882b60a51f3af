/*
 * Checks the four tile labels on the launched MainActivity, draws the decor view into a bitmap for
 * the PNG, and expects a tap on btn_voice to request VoiceActivity.
 */
package com.ixrotra.sleep2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.ixrotra.sleep2.ui.mime.main.MainActivity;
import com.ixrotra.sleep2.ui.mime.main.voice.VoiceActivity;
import com.ning.doufuf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app from its launcher, as a user does, and saves what it shows to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsTheTilesAndOpensWhiteNoise() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.iv_xq, R.id.iv_mx, R.id.iv_sm, R.id.iv_hx};
        String[] labels = {"小憩", "冥想", "睡眠", "呼吸"};
        for (int i = 0; i < tiles.length; i++) {
            TextView tile = activity.findViewById(tiles[i]);
            assertEquals(labels[i], tile.getText().toString());
            assertEquals(View.VISIBLE, tile.getVisibility());
        }

        View screen = activity.getWindow().getDecorView();
        // setup() has laid out the window, so its size is not zero; Bitmap.createBitmap throws on
        // a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // With GraphicsMode NATIVE, Robolectric draws real pixels here, so the saved image shows
        // the screen.
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and a missing target folder
        // makes FileOutputStream throw.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        TextView voice = activity.findViewById(R.id.btn_voice);
        assertEquals("白噪音", voice.getText().toString());
        voice.performClick();
        // getNextStartedActivity only returns the recorded intent; Robolectric does not start
        // VoiceActivity.
        assertEquals(VoiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
