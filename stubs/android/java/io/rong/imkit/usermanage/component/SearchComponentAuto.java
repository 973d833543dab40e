/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.R;

/** A search box; the listener gets the trimmed text on every change. */
public class SearchComponentAuto extends LinearLayout {
    private final EditText editText;

    public interface OnSearchQueryListener {
        void onSearch(String query);
    }

    public SearchComponentAuto(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(R.string.rc_search);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchHint(int resId) {
        editText.setHint(resId);
    }

    public void setSearchQueryListener(OnSearchQueryListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onSearch(s.toString().trim());
            }
        });
    }
}
