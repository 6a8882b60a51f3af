package com.viterbi.common.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the base library's toast helper: a real short Toast on the running application. */
public class ToastUtils {

    public static void showShort(String text) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
