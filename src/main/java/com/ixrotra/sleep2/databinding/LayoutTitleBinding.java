/*
 * Finds the title bar's back view and title text under the given root, and offers setters for the
 * title text and for the back view's click listener.
 */
package com.ixrotra.sleep2.databinding;

import android.view.View;
import android.widget.TextView;

import com.ning.doufuf.R;

/** Binding of layout_title, written by hand as the data-binding generator would write it. */
public class LayoutTitleBinding {
    public final View ivTitleBack;
    public final TextView tvTitle;

    private LayoutTitleBinding(View root) {
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public static LayoutTitleBinding bind(View root) {
        return new LayoutTitleBinding(root);
    }

    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }

    /**
     * Replaces any listener set on the back view before.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        ivTitleBack.setOnClickListener(onClickListener);
    }
}
