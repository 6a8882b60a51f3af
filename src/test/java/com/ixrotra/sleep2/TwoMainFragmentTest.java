/*
 * Taps each of the four tiles in turn, picks 1 hour 30 minutes in the dialog that opens, confirms,
 * and expects SleepActivity to be requested with min 90 and that tile's type.
 */
package com.ixrotra.sleep2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixrotra.sleep2.ui.mime.main.MainActivity;
import com.ixrotra.sleep2.ui.mime.main.sleep.SleepActivity;
import com.ning.doufuf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    @Test
    public void eachTilePicksADurationAndStartsItsSession() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.iv_xq, R.id.iv_mx, R.id.iv_sm, R.id.iv_hx};
        String[] types = {"小憩", "冥想", "睡眠", "呼吸"};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog's content root holds the title at 0, the hour and minute columns at 1 and
            // the confirm button at 2, the order in which CardDatePickerDialog.Builder.build adds
            // them; hours come first whatever order setDisplayType gives.
            ViewGroup picker = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("选择时间", ((TextView) picker.getChildAt(0)).getText().toString());
            ViewGroup columns = (ViewGroup) picker.getChildAt(1);
            ((NumberPicker) columns.getChildAt(0)).setValue(1);
            ((NumberPicker) columns.getChildAt(1)).setValue(30);
            TextView confirm = (TextView) picker.getChildAt(2);
            assertEquals("确定", confirm.getText().toString());
            confirm.performClick();
            // Runs work posted by the confirm handler before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();

            assertFalse(dialog.isShowing());
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(SleepActivity.class.getName(), started.getComponent().getClassName());
            // 1 hour and 30 minutes must arrive as 90 whole minutes, in string form.
            assertEquals("90", started.getStringExtra("min"));
            assertEquals(types[i], started.getStringExtra("type"));
        }
    }
}
