/*
 * Adds and removes a clickable loading layout on top of the activity's android.R.id.content, and
 * reports whether it is present by looking up cover_root in the view tree. Showing, checking and
 * hiding share no state beyond that lookup.
 */
package com.valledor.configrtk.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valledor.configrtk.R;

/**
 * Full-screen loading cover laid over the activity's content. At most one cover is shown per
 * activity; it is found again by its root id.
 */
public class LoadingViewUtil {

    private LoadingViewUtil() {
    }

    /**
     * 是否正在显示等待框
     */
    public static boolean isLoading(Activity activity) {
        return activity.findViewById(R.id.cover_root) != null;
    }

    /**
     * 显示等待框
     *
     * @param showCover true: the cover colour dims the page, false: only the progress bar shows
     */
    public static void showLoading(Activity activity, boolean showCover) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Inflated with content as parent but not attached, so it gets the content frame's layout
        // params and is added below as its last, topmost child.
        View coverRoot = LayoutInflater.from(activity).inflate(R.layout.progress_bar_loading, content, false);
        coverRoot.findViewById(R.id.cover).setVisibility(showCover ? View.VISIBLE : View.INVISIBLE);
        // The cover takes every touch, so the page below cannot be used while loading.
        coverRoot.setClickable(true);
        content.addView(coverRoot);
    }

    /**
     * 隐藏等待框
     */
    public static void hideLoading(Activity activity) {
        View coverRoot = activity.findViewById(R.id.cover_root);
        // Hiding when nothing is shown does nothing.
        if (coverRoot != null) {
            ((ViewGroup) coverRoot.getParent()).removeView(coverRoot);
        }
    }
}
