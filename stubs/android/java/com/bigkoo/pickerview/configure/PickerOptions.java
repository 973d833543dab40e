// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: what the builders collect.
package com.bigkoo.pickerview.configure;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public String title = "";
    public int titleSize = 18;
    public int contentSize = 18;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public float lineSpacingMultiplier = 2.0f;
    public boolean cancelable = true;
    public boolean isDialog;
    public boolean restoreItem;
    public int option1, option2, option3;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public boolean centerLabel = true;
}
