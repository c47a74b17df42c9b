/*
 * Animates a view's layout height between zero and its natural height over 300 ms, showing the
 * view before an expansion and hiding it after a collapse. Each call measures or reads a start
 * height, then drives the height through a ValueAnimator with a relayout on every frame. When the
 * animation ends, the height is left as wrap_content.
 */
package com.valledor.configrtk.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animations for folding a view open and shut.
 */
public class AnimUtil {
    private static final long DURATION = 300;

    private AnimUtil() {
    }

    /**
     * 展开：显示 view，高度从 0 增长到测量出的高度
     */
    public static void expand(View view) {
        // Measures at the parent's exact width with unbounded height, so the target is the height
        // the content wants at that width. The parent must already be laid out, or its width reads
        // as 0.
        int width = ((View) view.getParent()).getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();

        // Height 0 is set before the view is made visible, so it never draws a frame at full
        // height.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Back to wrap_content, so later content changes resize the view.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }

    /**
     * 收起：高度从当前值降到 0，然后隐藏 view
     */
    public static void collapse(View view) {
        int initialHeight = view.getMeasuredHeight();

        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden before wrap_content is restored, so its full height never
                // shows for a frame.
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }
}
