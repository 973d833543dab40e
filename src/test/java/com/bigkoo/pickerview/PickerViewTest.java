package com.bigkoo.pickerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The region picker of AddBankCardActivity / ApplyActivity (linked columns) and the date picker of RealNameActivity. */
@RunWith(RobolectricTestRunner.class)
public class PickerViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void linkedColumnsFollowThePicksAndReturnTheirPositions() {
        List<String> provinces = List.of("北京市", "浙江省");
        List<List<String>> cities = List.of(List.of("北京市"), List.of("杭州市", "宁波市"));
        List<List<List<String>>> areas = List.of(List.of(List.of("东城区", "西城区")),
                List.of(List.of("上城区", "西湖区"), List.of("海曙区", "鄞州区")));
        int[] picked = new int[3];
        OptionsPickerView picker = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {
            picked[0] = o1;
            picked[1] = o2;
            picked[2] = o3;
        }).isRestoreItem(true).setSelectOptions(0, 0, 1).build();
        picker.setPicker(provinces, cities, areas);
        picker.show();
        List<WheelView> wheels = wheels();
        assertEquals("西城区", current(wheels.get(2)));

        drag(wheels.get(0), 1);
        assertEquals("杭州市", current(wheels.get(1)));   // the city column follows the province
        assertEquals("上城区", current(wheels.get(2)));
        drag(wheels.get(1), 1);
        assertEquals("海曙区", current(wheels.get(2)));   // the district column follows the city
        drag(wheels.get(2), 1);
        confirm();
        assertEquals("1 1 1", picked[0] + " " + picked[1] + " " + picked[2]);
        assertEquals("鄞州区", areas.get(picked[0]).get(picked[1]).get(picked[2]));
    }

    @Test
    public void datePickerReturnsThePickedDate() {
        Date[] picked = new Date[1];
        new TimePickerBuilder(activity, (date, v) -> picked[0] = date)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build().show();
        List<WheelView> wheels = wheels();
        assertEquals(3, wheels.size());
        drag(wheels.get(0), -1);       // one year back
        confirm();

        Calendar now = Calendar.getInstance();
        Calendar expected = Calendar.getInstance();
        expected.clear();
        expected.set(now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH), 1);
        expected.set(Calendar.DAY_OF_MONTH, Math.min(now.get(Calendar.DAY_OF_MONTH), expected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());   // as RealNameActivity shows it
        assertEquals(day.format(expected.getTime()), day.format(picked[0]));
    }

    private static String current(WheelView wheel) {
        return String.valueOf(wheel.getAdapter().getItem(wheel.getCurrentItem()));
    }

    private static List<WheelView> wheels() {
        shadowOf(Looper.getMainLooper()).idle();
        List<WheelView> list = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list);
        return list;
    }

    private static void collect(View view, List<WheelView> list) {
        if (view instanceof WheelView) list.add((WheelView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), list);
        }
    }

    private static void confirm() {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) (List<?>) found, "确定", View.FIND_VIEWS_WITH_TEXT);
        ((TextView) found.get(0)).performClick();
    }

    /** A finger drags the wheel by `items` rows (positive: up, to the following items). */
    private static void drag(WheelView wheel, int items) {
        wheel.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float row = wheel.getMeasuredHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 300 - items * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 300 - items * row, 0));
    }
}
