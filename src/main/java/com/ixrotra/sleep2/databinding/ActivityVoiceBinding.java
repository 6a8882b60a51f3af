/*
 * Finds the title bar and the list under the given root once, at bind(), and passes the back-arrow
 * listener on to the bound title bar.
 */
package com.ixrotra.sleep2.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ning.doufuf.R;

/** Binding of activity_voice, written by hand as the data-binding generator would write it. */
public class ActivityVoiceBinding {
    public final LayoutTitleBinding includeTitle;
    public final RecyclerView recycler;

    private ActivityVoiceBinding(View root) {
        includeTitle = LayoutTitleBinding.bind(root.findViewById(R.id.include_title));
        // A layout without the id recycler leaves this field null.
        recycler = root.findViewById(R.id.recycler);
    }

    public static ActivityVoiceBinding bind(View root) {
        return new ActivityVoiceBinding(root);
    }

    /** The title bar's back arrow calls onClickListener. */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        includeTitle.setOnClickListener(onClickListener);
    }
}
