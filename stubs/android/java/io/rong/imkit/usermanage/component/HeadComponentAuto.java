/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.R;

/** A page head: back (finishes the activity unless set otherwise), the title (android:text), a right button (hidden). */
public class HeadComponentAuto extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public HeadComponentAuto(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.rc_head_component, this);
        left = findViewById(R.id.rc_head_left);
        title = findViewById(R.id.tv_title);
        right = findViewById(R.id.rc_head_right);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
        left.setOnClickListener(v -> {
            Context c = getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public void setLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public TextView getRightTextView() {
        return right;
    }

    public void setRightTextViewEnable(boolean enable) {
        right.setEnabled(enable);
    }
}
