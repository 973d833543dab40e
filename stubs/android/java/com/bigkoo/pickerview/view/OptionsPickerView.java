// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: one to three linked option
// wheels — the second shows the list of the first's pick, the third the list of the first two picks (back to the
// top with isRestoreItem(true), else the same row as far as it exists) — returning the picked positions.
// Items show their toString(). Only the members the app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private WheelView wheel1, wheel2, wheel3;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheel1 == null) wheel1 = addWheel(null);
        if (options2Items != null && wheel2 == null) wheel2 = addWheel(null);
        if (options3Items != null && wheel3 == null) wheel3 = addWheel(null);
        wheel1.setAdapter(listAdapter(options1Items));
        wheel1.setCurrentItem(options.option1);
        wheel1.setOnItemSelectedListener(index -> link(options.restoreItem ? 0 : wheel2 == null ? 0 : wheel2.getCurrentItem()));
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> linkThird(options.restoreItem ? 0 : wheel3 == null ? 0 : wheel3.getCurrentItem()));
        }
        link(options.option2);
        if (wheel3 != null) wheel3.setCurrentItem(options.option3);
    }

    private void link(int second) {
        if (wheel2 == null) return;
        int first = wheel1.getCurrentItem();
        wheel2.setAdapter(listAdapter(first < options2Items.size() ? options2Items.get(first) : null));
        wheel2.setCurrentItem(second);
        linkThird(options.restoreItem || wheel3 == null ? 0 : wheel3.getCurrentItem());
    }

    private void linkThird(int third) {
        if (wheel3 == null) return;
        int first = wheel1.getCurrentItem(), second = wheel2.getCurrentItem();
        List<? extends List<?>> lists = first < options3Items.size() ? options3Items.get(first) : null;
        wheel3.setAdapter(listAdapter(lists != null && second < lists.size() ? lists.get(second) : null));
        wheel3.setCurrentItem(third);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener == null) return;
        options.optionsSelectListener.onOptionsSelect(wheel1 == null ? 0 : wheel1.getCurrentItem(),
                wheel2 == null ? 0 : wheel2.getCurrentItem(), wheel3 == null ? 0 : wheel3.getCurrentItem(), v);
    }
}
