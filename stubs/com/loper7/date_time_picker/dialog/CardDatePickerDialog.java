package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.loper7.date_time_picker.DateTimeConfig;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the date-time picker library's card dialog, with only the builder members the app
 * calls. The dialog shows the title, an hours picker (0-23) and a minutes picker (0-59) starting at
 * 00:00, and a confirm button in the theme colour that hands the handler today's date at the picked
 * hour and minute, in epoch milliseconds, then dismisses.
 */
public class CardDatePickerDialog {

    public static class Builder {
        private final Context context;
        private String title;
        private int[] displayTypes = {DateTimeConfig.HOUR, DateTimeConfig.MIN};
        private int themeColor;
        private String chooseText;
        private Function1<Long, ?> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        /** The title. */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The columns shown: DateTimeConfig.HOUR and DateTimeConfig.MIN. */
        public Builder setDisplayType(int... types) {
            this.displayTypes = types;
            return this;
        }

        /** Lil, LlLI1, IL丨丨l and I丨iL set options that the stand-in does not draw. */
        public Builder Lil(boolean value) {
            return this;
        }

        public Builder LlLI1(boolean value) {
            return this;
        }

        public Builder IL丨丨l(boolean value) {
            return this;
        }

        /** The theme colour, given to the confirm button. */
        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder I丨iL(int value) {
            return this;
        }

        /** The confirm button's text and the handler it calls with the picked time. */
        public Builder setOnChoose(String text, Function1<Long, ?> handler) {
            this.chooseText = text;
            this.onChoose = handler;
            return this;
        }

        /** A new dialog from the builder's current state. */
        public Dialog build() {
            Dialog dialog = new Dialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(20);
            root.addView(titleView);
            LinearLayout columns = new LinearLayout(context);
            NumberPicker hours = column(columns, DateTimeConfig.HOUR, 23);
            NumberPicker minutes = column(columns, DateTimeConfig.MIN, 59);
            root.addView(columns);
            Button confirm = new Button(context);
            confirm.setText(chooseText);
            confirm.setTextColor(themeColor);
            Function1<Long, ?> handler = onChoose;
            confirm.setOnClickListener(v -> {
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, hours.getValue());
                time.set(Calendar.MINUTE, minutes.getValue());
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                if (handler != null) {
                    handler.invoke(time.getTimeInMillis());
                }
                dialog.dismiss();
            });
            root.addView(confirm);
            dialog.setContentView(root);
            return dialog;
        }

        private NumberPicker column(LinearLayout columns, int type, int max) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(0);
            picker.setMaxValue(max);
            for (int shown : displayTypes) {
                if (shown == type) {
                    columns.addView(picker);
                }
            }
            return picker;
        }
    }
}
