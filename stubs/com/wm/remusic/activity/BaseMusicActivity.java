package com.wm.remusic.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

/**
 * Stand-in for the music library's base activity. setDataBindingLayout sets the content view,
 * binds it with the binding class named as the first type argument, then runs initView() and
 * bindEvent(). The library's mini player bar is not rebuilt: showQuickControl does nothing.
 */
public abstract class BaseMusicActivity<B, P extends BasePresenter> extends Activity {
    protected B binding;
    protected Context mContext;

    public abstract void bindEvent();

    public abstract void initView();

    public abstract void onClickCallback(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        binding = BaseFragment.bind(this, root);
        initView();
        bindEvent();
    }

    protected void showQuickControl(boolean show) {
    }

    protected boolean isFirstShowQuickControl() {
        return true;
    }
}
