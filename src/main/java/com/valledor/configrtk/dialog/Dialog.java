/*
 * Contract for a showable dialog whose dismissal reports a crowd-out flag to its listener, with a
 * show callback and an isCanShow check.
 */
package com.valledor.configrtk.dialog;

public interface Dialog {

    void show();

    void dismiss(boolean isCrowdOut);

    void setOnDismissListener(OnDismissListener listener);

    void setOnShowListener(OnShowListener listener);

    boolean isCanShow();

    interface OnShowListener {
        void onShow();
    }

    interface OnDismissListener {
        void onDismiss(boolean isCrowdOut);
    }
}
