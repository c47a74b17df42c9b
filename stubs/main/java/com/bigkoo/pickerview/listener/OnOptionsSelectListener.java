/*
 * Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
 * project. It holds only the members the project calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the picked positions when the submit button is tapped.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
