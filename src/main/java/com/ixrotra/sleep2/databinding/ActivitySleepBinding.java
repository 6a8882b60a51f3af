/*
 * Finds the title bar, the countdown and the end button under the given root once, at bind(), and
 * keeps them in final fields; the title bar is bound through LayoutTitleBinding.
 */
package com.ixrotra.sleep2.databinding;

import android.view.View;
import android.widget.Button;

import com.ixrotra.sleep2.widget.CountdownView;
import com.ning.doufuf.R;

/** Binding of activity_sleep, written by hand as the data-binding generator would write it. */
public class ActivitySleepBinding {
    public final LayoutTitleBinding includeTitle;
    public final CountdownView countdownView;
    public final Button icResete;

    private ActivitySleepBinding(View root) {
        // A root without include_title gives null here, which LayoutTitleBinding then dereferences
        // and fails on.
        includeTitle = LayoutTitleBinding.bind(root.findViewById(R.id.include_title));
        countdownView = root.findViewById(R.id.countdown_view);
        icResete = root.findViewById(R.id.ic_resete);
    }

    public static ActivitySleepBinding bind(View root) {
        return new ActivitySleepBinding(root);
    }

    /** The title bar's back arrow calls onClickListener. */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        includeTitle.setOnClickListener(onClickListener);
    }
}
