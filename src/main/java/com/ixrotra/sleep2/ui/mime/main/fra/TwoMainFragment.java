/*
 * Shows four session buttons and opens SleepActivity with a duration the user picks. One
 * time-picker builder is created in initView and reused for every tap. onClickCallback depends on
 * initView having run first, because it uses dialogBuilder without a null check. Each tap replaces
 * the builder's confirm callback with one for its session type, then builds and shows a new
 * full-screen picker. On confirm, the picked hour and minute become a total minute count, which
 * goes into the "min" and "type" extras of the launch intent.
 */
package com.ixrotra.sleep2.ui.mime.main.fra;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.loper7.date_time_picker.DateTimeConfig;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.ning.doufuf.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.sleep2.databinding.FraMain02Binding;
import com.ixrotra.sleep2.ui.mime.main.sleep.SleepActivity;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Shared by all four buttons; each button press overwrites its confirm callback before
     * building, so the last tap decides what a confirm does.
     */
    private CardDatePickerDialog.Builder dialogBuilder;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 初始化 dialogBuilder 单例
        initDialogBuilder();
        // Runs on every initView, after the builder is ready.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View v) {
        // Built on every click, even for ids that match no case. The confirm callback captures it
        // and fills in the extras before launch.
        Intent intent = new Intent(mContext, SleepActivity.class);
        switch (v.getId()) {
            case R.id.iv_xq: // 小憩
         // The picker hands back its selection as a Long in milliseconds, which is why the
         // callback casts the raw Object argument.
         dialogBuilder.setOnChoose("确定", new Function1() {
             @Override
             public Object invoke(Object o) {
                 return startNapSession(intent,(Long)o);
             }
         });
         showDialog();
                break;
            case R.id.iv_mx: // 冥想
                dialogBuilder.setOnChoose("确定", new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        return startMeditationSession(intent,(Long)o);
                    }
                });
                showDialog();

                break;
            case R.id.iv_sm: // 睡眠
                dialogBuilder.setOnChoose("确定", new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        return startSleepSession(intent,(Long)o);
                    }
                });
                showDialog();
                break;
            case R.id.iv_hx: // 呼吸
                dialogBuilder.setOnChoose("确定", new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        return startBreathingSession(intent,(Long)o);
                    }
                });
                showDialog();
                break;
        }
    }
    /**
     * The null check makes repeated initView calls keep the first builder, along with any callback
     * already set on it.
     */
    private void initDialogBuilder() {
        if (dialogBuilder == null) {
            dialogBuilder = new CardDatePickerDialog
                    .Builder(mContext)
                    .setTitle("选择时间")
                    .setDisplayType(DateTimeConfig.HOUR, DateTimeConfig.MIN)
                    .Lil(false)
                    .LlLI1(false)
                    .IL丨丨l(false)
                    .setThemeColor(Color.parseColor("#FF6D73FD"))
                    .I丨iL(0);
        }
    }
    private void showDialog() {
        // A new Dialog is built from the shared builder on each call, so settings changed on the
        // builder since the last tap take effect.
        Dialog dialog = dialogBuilder.build();
        dialog.show();
        // The window is adjusted after show(); without the null check a dialog lacking a window
        // would crash here.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Runs on every return to this fragment, not only the first time it is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showWithType(getActivity(), ShowType.MAIN_PAGE);
    }

    // 提取倒计时时间
    private String extractCountdownTime(long value) {
        // Reads the millis in the default time zone, so the result is the wall-clock hour and
        // minute the picker showed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Hours become minutes: 01:30 gives 1*60+30 = "90". The range is "0" to "1439" (23:59). A
        // pick of 00:00 gives "0", which SleepActivity rejects.
        return String.valueOf(hour*60+minute);
    }

    // 以所选时长和类型打开计时页面
    private Object startNapSession(Intent intent, Long s) {
        // Returns null because the picker's Function1 callback must return an Object; the value is
        // not used here.
        intent.putExtra("min", extractCountdownTime(s));
        intent.putExtra("type", "小憩");
        startActivity(intent);
        return null;
    }

    private Object startSleepSession(Intent intent, Long s) {
        intent.putExtra("min", extractCountdownTime(s));
        intent.putExtra("type", "睡眠");
        startActivity(intent);
        return null;
    }

    private Object startMeditationSession(Intent intent, Long s) {
        intent.putExtra("min", extractCountdownTime(s));
        intent.putExtra("type", "冥想");
        startActivity(intent);
        return null;
    }

    private Object startBreathingSession(Intent intent, Long s) {
        intent.putExtra("min", extractCountdownTime(s));
        intent.putExtra("type", "呼吸");
        startActivity(intent);
        return null;
    }
}
