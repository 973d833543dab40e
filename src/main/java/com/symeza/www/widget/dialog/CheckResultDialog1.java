/*
 * Shows a dimmed result dialog 74% of the screen wide from dialog_result_1. No click listener is
 * set here; callers get tv_sure through getTvSure() and attach their own action.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class CheckResultDialog1 extends Dialog {
    private TextView tvSure;

    public CheckResultDialog1(Context context) {
        super(context, R.style.Dialog_Dim);
        setCustomDialog();
        Window mWindow = getWindow();
        // E.g. a 1080 px wide screen gives 799 px, since 799.2 is truncated by the cast.
        int popWidth = (int) (AppUtils.getScreenWidth() * 0.74); //可以用你的屏幕宽度乘以你要的百分比
        mWindow.setLayout(popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_result_1, null);
        tvSure = (TextView) mView.findViewById(R.id.tv_sure);

        super.setContentView(mView);
    }

    /**
     * Left empty so a layout id passed later cannot replace the inflated view.
     */
    @Override
    public void setContentView(int layoutResID) {
    }

    public TextView getTvSure() {
        return tvSure;
    }
}
