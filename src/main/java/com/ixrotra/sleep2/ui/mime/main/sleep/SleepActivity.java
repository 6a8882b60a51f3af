/*
 * Runs a countdown session whose length and label come from the launching intent's "min" and
 * "type" extras. initView either configures and starts the countdown view or closes the screen
 * when the length is empty or zero. A long press on the end button stops a running countdown and
 * shows a summary dialog with the elapsed time. The dialog cannot be cancelled and closes the
 * activity through its button. type is stored in a field because the dialog text reads it later.
 */
package com.ixrotra.sleep2.ui.mime.main.sleep;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ning.doufuf.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.wm.remusic.activity.BaseMusicActivity;
import com.ixrotra.sleep2.databinding.ActivitySleepBinding;

public class SleepActivity extends BaseMusicActivity<ActivitySleepBinding, BasePresenter> {

    private String min; // 用于存储倒计时时间
    private String type; // 用于存储计时类型


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Returning true consumes the long press whether or not a countdown was running.
        binding.icResete.setOnLongClickListener(v -> {
            // Acts only while the countdown runs, so repeated long presses after stopping show no
            // second dialog.
            if (binding.countdownView.isRunning()) {
                binding.countdownView.stop(); // 停止倒计时
                showSleepEndDialog();
                // The button is hidden only after the dialog has been requested.
                binding.icResete.setVisibility(View.INVISIBLE); // 停止时隐藏结束按钮
            }
            return true;
        });
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        binding.includeTitle.setTitleStr(type);
        binding.icResete.setText("长按结束"+type);
        min = getIntent().getStringExtra("min");
        // With no "min" extra the countdown is neither configured nor started, but the screen
        // stays open.
        if (min != null) {
            // "∞" is checked first and replaced with a very large count; it is never passed
            // through as text.
            if (min.equals("∞")) {
                binding.countdownView.setCountdownTime("9999999"); // 无限时长
            } else if (min.isEmpty()||min.equals("0")) {
                ToastUtils.showShort("时间为0无法开始");
                finish();
                // Returning here skips the CoreManager call below for a screen that is already
                // finishing.
                return;
            } else {
                binding.countdownView.setCountdownTime(min); // 传入倒计时时间
            }
            binding.countdownView.start(); // 启动倒计时
        }
        CoreManager.getInstance().showForActivity(this);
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
        setDataBindingLayout(R.layout.activity_sleep);
        showQuickControl(isFirstShowQuickControl());
        View decorView = getWindow().getDecorView();
        // 布局延伸到状态栏下方
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // 将状态栏颜色设置为透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    private void showSleepEndDialog() {
        // Divided by 1000 to get whole seconds; the remainder is dropped.
        long elapsedTime = binding.countdownView.getElapsedTime()/1000; // 已用时长（秒）

// 计算小时、分钟、秒
        long hours = elapsedTime / 3600;
        // Example: 3725 s gives 3725/3600 = 1 hour, (3725%3600)/60 = 2 minutes and 3725%60 = 5
        // seconds.
        long minutes = (elapsedTime % 3600) / 60;
        long seconds = elapsedTime % 60;

// 使用 LayoutInflater 引入自定义的布局
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_sleep_ended, null);

        // setCancelable(false) makes btn_close the only way out, so the activity is always
        // finished when the dialog closes.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();

// 设置背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

// 获取标题和消息的 TextView
        TextView titleTextView = dialogView.findViewById(R.id.tv_dialog_title);
        TextView messageTextView = dialogView.findViewById(R.id.tv_dialog_message);

// 设置标题和消息内容
        titleTextView.setText("此次" + type + "已结束");
        messageTextView.setText("您一共" + type + "了 " + hours + " 小时 " + minutes + " 分钟 " + seconds + " 秒");

// 获取按钮并设置点击事件
        Button btnClose = dialogView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish() so it does not outlive the activity
                // window.
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }
}
