/*
 * Shows a dimmed dialog, 84% of the screen wide, listing six counters from a
 * CheckResult.ResultDTO: limit points, limit order count, current points, needed points, current
 * order count and needed order count. The values are copied into the text views once while the
 * view is built, so later changes to the item are not shown; lin_close closes the dialog.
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
import com.symeza.www.bean.CheckResult;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.utils.AppUtils;

public class CheckResultDialog3 extends Dialog {
    private CheckResult.ResultDTO mItem;
    private TextView tv1, tv2, tv3, tv4, tv5, tv6;

    public CheckResultDialog3(Context context, CheckResult.ResultDTO mItem) {
        super(context, R.style.Dialog_Dim);
        // Must be assigned before setCustomDialog(), which reads it; a null item throws
        // NullPointerException there.
        this.mItem = mItem;
        setCustomDialog();
        Window mWindow = getWindow();
        // E.g. a 1080 px wide screen gives 907 px, since 907.2 is truncated by the cast.
        int popWidth = (int) (AppUtils.getScreenWidth() * 0.84); //可以用你的屏幕宽度乘以你要的百分比
        mWindow.setLayout(popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_result_3, null);
        tv1 = mView.findViewById(R.id.tv_1);
        tv2 = mView.findViewById(R.id.tv_2);
        tv3 = mView.findViewById(R.id.tv_3);
        tv4 = mView.findViewById(R.id.tv_4);
        tv5 = mView.findViewById(R.id.tv_5);
        tv6 = mView.findViewById(R.id.tv_6);
        // String.valueOf makes setText take text, so a numeric result is never read as a string
        // resource id.
        tv1.setText(String.valueOf(ObjectUtils.nullToZero(mItem.getLimitPoints())));
        tv2.setText(String.valueOf(ObjectUtils.nullToZero(mItem.getLimitOrderCount())));
        tv3.setText(String.valueOf(ObjectUtils.nullToZero(mItem.getCurrentPoints())));
        tv4.setText(String.valueOf(ObjectUtils.nullToZero(mItem.getNeedPoints())));
        tv5.setText(String.valueOf(ObjectUtils.nullToZero(mItem.getCurrentOrderCount())));
        tv6.setText(String.valueOf(ObjectUtils.nullToZero(mItem.getNeedOrderCount())));

        mView.findViewById(R.id.lin_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        super.setContentView(mView);
    }

    /**
     * Left empty so a layout id passed later cannot replace the inflated view.
     */
    @Override
    public void setContentView(int layoutResID) {
    }

}
