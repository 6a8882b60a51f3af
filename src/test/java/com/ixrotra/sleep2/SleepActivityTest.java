/*
 * Drives SleepActivity through its intent extras min and type on Robolectric's paused main looper,
 * where idleFor advances the clock and runs every tick that falls due, so countdown text and
 * elapsed times come out exact.
 */
package com.ixrotra.sleep2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixrotra.sleep2.ui.mime.main.sleep.SleepActivity;
import com.ixrotra.sleep2.widget.CountdownView;
import com.ning.doufuf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SleepActivityTest {

    /**
     * min goes as a string of whole minutes; setup() takes the activity through create, start and
     * resume.
     */
    private static SleepActivity start(String min) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepActivity.class)
                .putExtra("min", min).putExtra("type", "睡眠");
        return Robolectric.buildActivity(SleepActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void longPressEndsTheSessionWithItsElapsedTime() {
        SleepActivity activity = start("2");
        View end = activity.findViewById(R.id.ic_resete);
        CountdownView countdown = activity.findViewById(R.id.countdown_view);
        assertEquals("睡眠", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("长按结束睡眠", ((TextView) end).getText().toString());
        assertTrue(countdown.isRunning());

        // Two minutes less 65 s leaves 55,000 ms, shown as 00:00:55.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("00:00:55", countdown.getText().toString());
        end.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertEquals("此次睡眠已结束", text(content, R.id.tv_dialog_title));
        // 65 s of elapsed time, split as 0 hours, 1 minute and 5 seconds.
        assertEquals("您一共睡眠了 0 小时 1 分钟 5 秒", text(content, R.id.tv_dialog_message));
        assertEquals(View.INVISIBLE, end.getVisibility());
        assertFalse(countdown.isRunning());

        // A second long press must not open another dialog: the count of shown dialogs stays at
        // one.
        end.performLongClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        content.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog is expected to finish the activity as well, not only to dismiss the
        // dialog.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countdownStopsByItselfAtZero() {
        CountdownView countdown = start("1").findViewById(R.id.countdown_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(countdown.isRunning());
        assertEquals("00:00:00", countdown.getText().toString());
        // Exactly 60,000: each tick was posted a whole second ahead (59,999 % 1000 + 1 = 1000 ms
        // at the start), so the last one runs when the clock reads 60 s, finds 0 left and stops
        // there.
        assertEquals(60_000, countdown.getElapsedTime());
    }

    @Test
    public void zeroMinutesIsRefused() {
        SleepActivity activity = start("0");
        assertEquals("时间为0无法开始", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Empty text shows that tick never ran, since every run of tick sets a time.
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.countdown_view));
    }

    @Test
    public void backArrowCloses() {
        SleepActivity activity = start("5");
        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
