/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.rong.imkit.usermanage.component.HeadComponentAuto;

/** The conversation screen's title bar: back, title, and a right button ("详情") hidden until asked for. */
public class TitleBar extends HeadComponentAuto {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightVisible(boolean visible) {
        getRightTextView().setVisibility(visible ? VISIBLE : GONE);
    }

    public View getRightView() {
        return getRightTextView();
    }
}
