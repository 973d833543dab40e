package com.symeza.www.ui.life;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

import java.util.ArrayList;
import java.util.List;

/** What the life screens' lists show: the tests read the rows as the user sees them. */
public final class LifeViews {

    /**
     * Holds static helpers only.
     */
    private LifeViews() {
    }

    /** lays the list out at phone width and full height, so every row is a child */
    public static RecyclerView laidOut(RecyclerView list) {
        // Exactly 1080 px wide, with up to 20000 px of height. The RecyclerView binds every row
        // that fits, so rows beyond that height would not be children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** the tv_name of each row shown */
    public static List<String> names(RecyclerView list) {
        // Rows without a tv_name are skipped, so the list can be shorter than the rows.
        laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** every text under a view, in order */
    public static List<String> texts(View v) {
        // Depth first, in child order. Views that are neither text nor group add nothing.
        List<String> texts = new ArrayList<>();
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return texts;
    }

    /** the row of a list that shows the text */
    public static View row(RecyclerView list, String text) {
        // Matches a whole text exactly and returns the first such row. The error lists everything
        // shown.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        // Searches the whole window, dialogs aside.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** the view under root that shows the text */
    public static View withText(View root, String text) {
        // Exact text, depth first. Returns null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
