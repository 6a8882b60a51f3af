package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the ad library: ads are not rebuilt here, so every call shows nothing. */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showWithType(Activity activity, ShowType type) {
    }

    public void showForActivity(Activity activity) {
    }
}
