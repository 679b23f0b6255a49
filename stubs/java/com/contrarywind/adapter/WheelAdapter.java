// Stand-in for Android-PickerView's wheel (com.contrarywind), not served by any registry.
package com.contrarywind.adapter;

/** The items a wheel scrolls through. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
