/*
 * Declares the view references of the fragment_input_imei layout: an included input binding, an
 * optional line binding, the history area with its RecyclerView, and the connect and history
 * labels. Subclasses supply these views through the protected constructor. The static inflate and
 * bind methods create or attach the binding for that layout, and the overloads without a component
 * default to DataBindingUtil's default component.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.R;

public abstract class FragmentInputImeiBinding extends ViewDataBinding {
    @NonNull
    public final ItemInputBinding itemInput;
    /**
     * Unlike the other fields this one may be null, because a subclass passes null when no line
     * view was found.
     */
    @Nullable
    public final LayoutLineBinding layoutLine;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final RecyclerView rvHistoryList;
    @NonNull
    public final TextView tvConnect;
    @NonNull
    public final TextView tvHistory;

    /**
     * Stores each argument as given, so the argument order must match the order in the subclass
     * call.
     */
    protected FragmentInputImeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemInputBinding itemInput, LayoutLineBinding layoutLine, LinearLayout llHistory,
            RecyclerView rvHistoryList, TextView tvConnect, TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInput = itemInput;
        this.layoutLine = layoutLine;
        this.llHistory = llHistory;
        this.rvHistoryList = rvHistoryList;
        this.tvConnect = tvConnect;
        this.tvHistory = tvHistory;
    }

    @NonNull
    public static FragmentInputImeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which makes it equivalent to the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInputImeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInputImeiBinding>inflateInternal(inflater, R.layout.fragment_input_imei, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInputImeiBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and ends in the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInputImeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root, which the caller adds to a
        // parent itself.
        return ViewDataBinding.<FragmentInputImeiBinding>inflateInternal(inflater, R.layout.fragment_input_imei, null, false, component);
    }

    public static FragmentInputImeiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInputImeiBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for fragment_input_imei on a view that was already inflated and
        // casts it to this type.
        return (FragmentInputImeiBinding)bind(component, view, R.layout.fragment_input_imei);
    }
}
