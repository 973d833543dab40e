// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a date/time picker with a wheel
// for each field setType switches on (year 1900-2100, month, day of that month, hour, minute, second), starting at
// now and returning the picked date. Only the members the app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{START_YEAR, END_YEAR}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            wheels[i] = addWheel(options.labels[i]);
            wheels[i].setAdapter(new NumericWheelAdapter(RANGES[i][0], RANGES[i][1]));
            int value = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setCurrentItem(value - RANGES[i][0]);
        }
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) wheels[i].setOnItemSelectedListener(index -> updateDays());
        }
        updateDays();
    }

    private int value(int i) {
        return wheels[i] == null ? calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0) : RANGES[i][0] + wheels[i].getCurrentItem();
    }

    /** The day wheel holds the days of the picked month. */
    private void updateDays() {
        if (wheels[2] == null) return;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1) - 1, 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new NumericWheelAdapter(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setCurrentItem(day);
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener == null) return;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        options.timeSelectListener.onTimeSelect(picked.getTime(), v);
    }
}
