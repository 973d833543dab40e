/*
 * Bottom-sheet date picker that reports a start and an end date string to a listener when
 * confirmed. The first tab picks a whole month with the year and month wheels. The second tab
 * edits a start and an end date with the day wheel too, and tapping the start or end row decides
 * which text the wheel changes are written to. Three quick buttons move the start back about 3, 6
 * or 12 months from today and set the end to today. Confirm reads the wheels in month mode and the
 * two texts otherwise.
 */
package com.symeza.www.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.symeza.www.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;

public class TimeBottomSheetDialog extends BottomSheetDialog {
  /**
   * Lowest year on the year wheel; every year index is an offset from it, so index 0 is 2022 and
   * maxYear is the current year.
   */
  private int minYear = 2022;
  private int maxYear;
  /**
   * Static, so all instances share it; each setCustomDialog replaces it with now, and the confirm
   * handler moves it to the chosen month.
   */
  private static Calendar calendar;
  private WheelView wheelViewYear, wheelViewMonth, wheelViewDay;

  private TabLayout tab;
  private View view_1, view_2;
  private LinearLayout lin_s, lin_e;
  private TextView tv_time_s, tv_time_e, tv_m1, tv_m2, tv_m3;
  private int curY, curM, curD;
  /**
   * Wheel indices for today, captured after the wheels are first positioned; the quick-range
   * buttons compute their start relative to these.
   */
  private int curYear, curMonth, curDay;
  /**
   * The wheel listeners write to the start text when this is 1 and to the end text otherwise.
   */
  private int selType = 1; //1 开始 2 结束
  private String sTime = "";
  private String eTime = "";
  private LinearLayout linTop;

  private OnTimeDismissListener timeDismissListener;

  public TimeBottomSheetDialog(Context context, OnTimeDismissListener timeDismissListener) {
    super(context);
    this.timeDismissListener = timeDismissListener;
    // Transparent window background, so only the inflated layout draws.
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Back press and outside taps do not close it; only the close row and a successful confirm
    // call dismiss.
    setCancelable(false);
    setCustomDialog();
  }

  private void setCustomDialog() {
    calendar = Calendar.getInstance();
    maxYear = calendar.get(Calendar.YEAR);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time, null);
    //tablayout
    tab = view.findViewById(R.id.tab);
    view_1 = view.findViewById(R.id.view_1);
    view_2 = view.findViewById(R.id.view_2);
    lin_s = view.findViewById(R.id.lin_s);
    lin_e = view.findViewById(R.id.lin_e);
    tv_m1 = view.findViewById(R.id.tv_m1);
    tv_m2 = view.findViewById(R.id.tv_m2);
    tv_m3 = view.findViewById(R.id.tv_m3);
    //daterangpicker 选择
    wheelViewYear = view.findViewById(R.id.wheelViewYear);
    wheelViewMonth = view.findViewById(R.id.wheelViewMonth);
    wheelViewDay = view.findViewById(R.id.wheelViewDay);
    tv_time_s = view.findViewById(R.id.tv_time_s);
    tv_time_e = view.findViewById(R.id.tv_time_e);
    view.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        tv_time_s.setText("");
        tv_time_e.setText("");
      }
    });
    wheelViewYear.setCyclic(false);
    wheelViewMonth.setCyclic(false);
    wheelViewDay.setCyclic(false);
    linTop = view.findViewById(R.id.lin_top);
    tab.addTab(tab.newTab().setText("月份选择"));
    tab.addTab(tab.newTab().setText("自定义时间"));
    // The year wheel runs from minYear to the current year, e.g. 2022..2025 gives indices 0..3.
    wheelViewYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
    wheelViewMonth.setAdapter(new NumericWheelAdapter(1, 12));
    view.findViewById(R.id.lin_close).setOnClickListener(view1 -> dismiss());
    selectedYear = calendar.get(Calendar.YEAR);

    // The day wheel starts with the length of the current month, e.g. 30 items in April.
    int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    wheelViewDay.setAdapter(new NumericWheelAdapter(1, maxDay));
    wheelViewYear.setCurrentItem(selectedYear - minYear);
    // Changing year or month rebuilds the day wheel for that month's length, clears the
    // quick-range highlight and writes the wheel date into whichever text selType points at.
    wheelViewYear.setOnItemSelectedListener(index -> {
      updateDayWheel();
      curY = minYear + index + 1;
      changeTextNoValue(false, false, false);
      if (selType == 1) {
        tv_time_s.setText(getCurTimeData());
      } else {
        tv_time_e.setText(getCurTimeData());
      }
    });
    selectedMonth = calendar.get(Calendar.MONTH) + 1;
    // Day is kept as a zero-based index to match the wheel, while selectedMonth stays 1-based and
    // is reduced when set.
    selectedDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
    wheelViewMonth.setCurrentItem(selectedMonth - 1);
    wheelViewDay.setCurrentItem(selectedDay);

    // Snapshot of today's wheel positions, taken after positioning and before any user change.
    curYear = wheelViewYear.getCurrentItem();
    curMonth = wheelViewMonth.getCurrentItem();
    curDay = wheelViewDay.getCurrentItem();
    wheelViewMonth.setOnItemSelectedListener(index -> {
      updateDayWheel();
      curM = index + 1;
      changeTextNoValue(false, false, false);
      if (selType == 1) {
        tv_time_s.setText(getCurTimeData());
      } else {
        tv_time_e.setText(getCurTimeData());
      }
    });
    wheelViewDay.setOnItemSelectedListener(index -> {
      curD = index + 1;
      changeTextNoValue(false, false, false);
      if (selType == 1) {
        tv_time_s.setText(getCurTimeData());
      } else {
        tv_time_e.setText(getCurTimeData());
      }
    });
    tv_time_s.setText(wheelViewMonth.getAdapter().getItem(wheelViewMonth.getCurrentItem()).toString());
    tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // The month tab (position 0) hides the day wheel and the start/end row; the confirm
        // handler uses that row's visibility to tell which mode is active.
        wheelViewDay.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
        linTop.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // Quick ranges of 90, 180 and 365 days: changeText moves the wheels and fills both texts, and
    // changeView(false, false) clears the start/end indicator.
    tv_m1.setOnClickListener(view1 -> {
      sTime = TimeUtils.getStringByNow(-90, TimeConstants.DAY);
      changeView(false, false);
      changeText(true, false, false);
    });
    tv_m2.setOnClickListener(view1 -> {
      sTime = TimeUtils.getStringByNow(-180, TimeConstants.DAY);
      changeView(false, false);
      changeText(false, true, false);
    });
    tv_m3.setOnClickListener(view1 -> {
      sTime = TimeUtils.getStringByNow(-365, TimeConstants.DAY);
      changeView(false, false);
      changeText(false, false, true);
    });

    // Initial state: start row marked, no quick range, start text from today's wheel date and end
    // text today.
    changeView(true, false);
    changeText(false, false, false);

    // 开始
    lin_s.setOnClickListener(view1 -> {
      selType = 1;
      changeTextNoValue(false, false, false);
      changeView(true, false);
    });
    //结束
    lin_e.setOnClickListener(view1 -> {
      selType = 2;
      changeTextNoValue(false, false, false);
      changeView(false, true);
    });
    //确定
    view.findViewById(R.id.btn_sure).setOnClickListener(view1 -> {
      // Month mode: the range runs from the first to the last day of the chosen month.
      if (linTop.getVisibility() == View.GONE) {
        int yearTime = minYear + wheelViewYear.getCurrentItem();
        int monthTemp = (wheelViewMonth.getCurrentItem() + 1);
        String monthTime = (monthTemp < 10 ? ("0" + monthTemp) : String.valueOf(monthTemp));
        // Day is set to 1 before year and month so a current day such as 31 cannot roll into the
        // next month when the target month is shorter; e.g. 2024 with index 1 gives 29, so
        // 2024-02-01 to 2024-02-29.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, yearTime);
        calendar.set(Calendar.MONTH, wheelViewMonth.getCurrentItem());
        int dayToMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        timeDismissListener.timeDismiss(yearTime + "-" + monthTime + "-01", yearTime + "-" + monthTime + "-" + dayToMonth);
      } else {
        // Custom mode needs both texts; after the clear icon empties them, confirm shows an error
        // toast and the dialog stays open.
        if (TextUtils.isEmpty(tv_time_s.getText().toString()) || TextUtils.isEmpty(tv_time_e.getText().toString())) {
          Toasty.error(getContext(), "请选择时间").show();
          return;
        }
        timeDismissListener.timeDismiss(tv_time_s.getText().toString(), tv_time_e.getText().toString());
      }
      dismiss();
    });
    super.setContentView(view);
  }

  /**
   * Marks the start or end indicator red and the other grey.
   */
  private void changeView(boolean is1, boolean is2) {
    view_1.setBackgroundResource(is1 ? R.drawable.radius6_red : R.drawable.radius6_c4c4c4_2);
    view_2.setBackgroundResource(is2 ? R.drawable.radius6_red : R.drawable.radius6_c4c4c4_2);
  }

  /**
   * Applies the range chosen by is1 (3 months), is2 (6 months) or is3 (12 months) to the wheels,
   * then writes the wheel date as the start and today as the end.
   */
  private void changeText(boolean is1, boolean is2, boolean is3) {
    changeTextNoValue(is1, is2, is3);
    // Three months back from today's month index, wrapping into the previous year: index 1
    // (February) gives index 10 (November) of the previous year; index 5 (June) gives index 2
    // (March).
    if (is1) {
      if (curMonth > 2) {
        wheelViewYear.setCurrentItem(curYear);
        wheelViewMonth.setCurrentItem(curMonth - 3);
      } else {
        wheelViewYear.setCurrentItem(curYear - 1);
        wheelViewMonth.setCurrentItem(curMonth + 9);
      }
      // The day wheel is rebuilt for the new month and today's day is clamped to its last index,
      // e.g. day index 30 (the 31st) in a 30-day month becomes 29.
      updateDayWheel();
      wheelViewDay.setCurrentItem(Math.min(curDay, wheelViewDay.getAdapter().getItemsCount() - 1));
    }
    if (is2) {
      // Six months back: index 7 (August) gives index 1 (February); index 3 (April) gives index 9
      // (October) of the previous year.
      if (curMonth > 5) {
        wheelViewYear.setCurrentItem(curYear);
        wheelViewMonth.setCurrentItem(curMonth - 6);
      } else {
        wheelViewYear.setCurrentItem(curYear - 1);
        wheelViewMonth.setCurrentItem(curMonth + 6);
      }
      updateDayWheel();
      wheelViewDay.setCurrentItem(Math.min(curDay, wheelViewDay.getAdapter().getItemsCount() - 1));
    }
    // Same month, previous year.
    if (is3) {
      wheelViewMonth.setCurrentItem(curMonth);
      wheelViewYear.setCurrentItem(curYear - 1);
      updateDayWheel();
      wheelViewDay.setCurrentItem(Math.min(curDay, wheelViewDay.getAdapter().getItemsCount() - 1));
    }
    // Formats the wheel values as yyyy-MM-dd; indices above 8 are already two digits, e.g. month
    // index 8 prints 09 and index 9 prints 10.
    String sTime = String.format("%s-%s-%s",
        String.valueOf(minYear + wheelViewYear.getCurrentItem()),
        wheelViewMonth.getCurrentItem() > 8 ? String.valueOf((wheelViewMonth.getCurrentItem() + 1)) : ("0" + (wheelViewMonth.getCurrentItem() + 1)),
        wheelViewDay.getCurrentItem() > 8 ? String.valueOf((wheelViewDay.getCurrentItem() + 1)) : ("0" + (wheelViewDay.getCurrentItem() + 1))
    ); //选择的时间
    tv_time_s.setText(sTime);
    // The end is today's date, taken as the part of TimeUtils' now string before the space.
    tv_time_e.setText(TimeUtils.getNowString().split(" ")[0]);
  }

  /**
   * Highlights the chosen quick-range button in red with white text and greys the rest; all false
   * clears every highlight.
   */
  private void changeTextNoValue(boolean is1, boolean is2, boolean is3) {
    tv_m1.setBackgroundResource(is1 ? R.drawable.radius6_red : R.drawable.radius6_c4c4c4);
    tv_m2.setBackgroundResource(is2 ? R.drawable.radius6_red : R.drawable.radius6_c4c4c4);
    tv_m3.setBackgroundResource(is3 ? R.drawable.radius6_red : R.drawable.radius6_c4c4c4);
    tv_m1.setTextColor(is1 ? getContext().getColor(R.color.white) : getContext().getResources().getColor(R.color.color_888888));
    tv_m2.setTextColor(is2 ? getContext().getColor(R.color.white) : getContext().getResources().getColor(R.color.color_888888));
    tv_m3.setTextColor(is3 ? getContext().getColor(R.color.white) : getContext().getResources().getColor(R.color.color_888888));
  }

  private String getCurTimeData() {
    // Same yyyy-MM-dd formatting as changeText, read from the current wheel positions.
    String curDate = String.format("%s-%s-%s",
        String.valueOf(minYear + wheelViewYear.getCurrentItem()),
        wheelViewMonth.getCurrentItem() > 8 ? String.valueOf((wheelViewMonth.getCurrentItem() + 1)) : ("0" + (wheelViewMonth.getCurrentItem() + 1)),
        wheelViewDay.getCurrentItem() > 8 ? String.valueOf((wheelViewDay.getCurrentItem() + 1)) : ("0" + (wheelViewDay.getCurrentItem() + 1))
    );
    return curDate;
  }

  @Override
  public void show() {
    // The window is shown unfocusable so the immersive system UI flags are applied before it takes
    // focus, then the flag is cleared so the dialog can take focus.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    super.show();
    fullScreenImmersive(getWindow().getDecorView());
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
  }

  private void fullScreenImmersive(View view) {
    // Hides the status and navigation bars and lays content out under them; sticky mode lets a
    // swipe reveal them only briefly.
    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

  /**
   * Rebuilds the day wheel with the length of the selected year and month; the day is set to 1
   * first for the same rollover reason as in confirm.
   */
  private void updateDayWheel() {
    int yearTime = minYear + wheelViewYear.getCurrentItem();
    int monthToMonth = wheelViewMonth.getCurrentItem();
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.YEAR, yearTime);
    cal.set(Calendar.MONTH, monthToMonth);
    int dayToMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    wheelViewDay.setAdapter(new NumericWheelAdapter(1, dayToMonth));
  }

  private int selectedYear, selectedMonth, selectedDay;

  /**
   * Receives start and end as yyyy-MM-dd strings when confirm succeeds.
   */
  public interface OnTimeDismissListener {
    void timeDismiss(String start, String end);
  }
}
