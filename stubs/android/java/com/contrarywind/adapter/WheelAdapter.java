// Stand-in for Android-PickerView (com.contrarywind), which no registry serves: the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
