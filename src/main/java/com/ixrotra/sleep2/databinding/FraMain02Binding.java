/*
 * Keeps the root so that setOnClickListener can find the four tile views by id later and give them
 * all one listener.
 */
package com.ixrotra.sleep2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.ning.doufuf.R;

/** Binding of fra_main_02, written by hand as the data-binding generator would write it. */
public class FraMain02Binding {
    private final View root;
    public final FrameLayout container;

    private FraMain02Binding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
    }

    public static FraMain02Binding bind(View root) {
        return new FraMain02Binding(root);
    }

    /** The four tiles call onClickListener. */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // A shared listener must tell the tiles apart by the clicked view's id; a tile id absent
        // from root gives null and throws here.
        for (int id : new int[]{R.id.iv_xq, R.id.iv_mx, R.id.iv_sm, R.id.iv_hx}) {
            root.findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
