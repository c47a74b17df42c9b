/*
 * Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
 * project. It holds only the members the project calls.
 */
package com.bigkoo.pickerview.listener;

/**
 * Told the picked positions each time the pick changes, before submit.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
