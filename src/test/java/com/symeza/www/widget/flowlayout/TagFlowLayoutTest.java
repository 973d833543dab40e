/*
 * Robolectric tests drive tag selection by clicking child views and reading which children report
 * Checkable.isChecked. A TagFlowLayout built from an attribute set carrying max_select is checked
 * for single and multiple choice. A TagFlowUnCheckLayout is checked for keeping one tag selected.
 * Both get the same four-item adapter of TextViews. Each layout's tag click listener appends the
 * clicked position to the shared clicks list, and the tests assert that list in order after the
 * clicks.
 */
package com.symeza.www.widget.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.symeza.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Tag selection of the filter dialogs (max_select) and of the spec / comment-category tags (always one). */
@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in each
     * test. In the first test, the single and multiple layouts both append to it, one after the
     * other.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Test
    public void maxSelectLimitsTheCheckedTags() {
        TagFlowLayout single = tagFlow("1");
        click(single, 0);
        click(single, 2);
        assertEquals(List.of(2), checked(single));            // single choice moves
        // The checked state has to reach the TextView inside the tag. Child 2 is a ViewGroup whose
        // first child must have state_checked in its drawable state, so a state selector set on
        // the tag view can draw the selection.
        assertTrue(StateSet.stateSetMatches(new int[]{android.R.attr.state_checked},
                ((ViewGroup) single.getChildAt(2)).getChildAt(0).getDrawableState()));   // the tag's selector sees it
        click(single, 2);
        assertEquals(List.of(), checked(single));             // a checked tag unchecks
        // This checks tag 3 from code after the selection was emptied. The click list asserted at
        // the end shows that it is not reported to the listener.
        single.setCurrentPositon(3);
        assertEquals(List.of(3), checked(single));

        TagFlowLayout multiple = tagFlow("2");
        click(multiple, 0);
        click(multiple, 1);
        click(multiple, 3);
        assertEquals(List.of(0, 1), checked(multiple));       // a third is refused at max_select 2
        // Unchecking 0 frees a slot under the limit, so the next click on 3 is accepted: [0, 1]
        // becomes [1], then [1, 3].
        click(multiple, 0);
        click(multiple, 3);
        assertEquals(List.of(1, 3), checked(multiple));
        // The refused click on 3 is still reported. The single layout contributes 0, 2, 2 and the
        // multiple layout 0, 1, 3, 0, 3, which together give this list.
        assertEquals(List.of(0, 2, 2, 0, 1, 3, 0, 3), clicks); // every click is reported with its position
    }

    @Test
    public void unCheckLayoutKeepsExactlyOneTag() {
        TagFlowUnCheckLayout tab = new TagFlowUnCheckLayout(context);
        tab.setAdapter(adapter());
        tab.setOnTagClickListener((view, position, parent) -> clicks.add(position));
        tab.selectPositon(0);
        assertEquals(List.of(0), checked(tab));
        assertEquals(List.of(), clicks);                      // selecting in code reports nothing
        tab.getChildAt(0).performClick();
        assertEquals(List.of(0), checked(tab));               // clicking the checked tag keeps it
        tab.getChildAt(2).performClick();
        assertEquals(List.of(2), checked(tab));
        assertEquals(List.of(0, 2), clicks);
    }

    private TagFlowLayout tagFlow(String maxSelect) {
        // max_select goes in as the string form of the attribute value. Each call builds a fresh
        // layout with its own adapter, but the listener writes to the same clicks field.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.max_select, maxSelect).build();
        TagFlowLayout flow = new TagFlowLayout(context, attrs);
        flow.setAdapter(adapter());
        flow.setOnTagClickListener((view, position, parent) -> clicks.add(position));
        return flow;
    }

    private TagAdapter<String> adapter() {
        return new TagAdapter<String>(List.of("附近", "500m", "1KM", "3KM")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(parent.getContext());
                tv.setText(s);
                return tv;
            }
        };
    }

    private static void click(FlowLayout flow, int position) {
        flow.getChildAt(position).performClick();
    }

    private static List<Integer> checked(FlowLayout flow) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            // The cast requires every child the layout adds for a tag to be Checkable; any other
            // child would throw ClassCastException here.
            if (((Checkable) flow.getChildAt(i)).isChecked()) list.add(i);
        }
        return list;
    }
}
