/*
 * Holds the save TextView and the nested LayoutConfig808Binding of the fragment_config_808 layout,
 * and offers static inflate and bind factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that name
 * R.layout.fragment_config_808.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class FragmentConfig808Binding extends ViewDataBinding {

    @NonNull
    public final com.valledor.configrtk.databinding.LayoutConfig808Binding s808View;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * A subclass sets both fields here once, from views it has already located.
     */
    protected FragmentConfig808Binding(Object _bindingComponent, View _root, int _localFieldCount, com.valledor.configrtk.databinding.LayoutConfig808Binding s808View, android.widget.TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.s808View = s808View;
        this.tvSave = tvSave;
    }

    @NonNull
    public static FragmentConfig808Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfig808Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfig808Binding>inflateInternal(inflater, R.layout.fragment_config_808, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConfig808Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent passed, the result is detached and gets no parent layout parameters, so the
     * caller must attach it.
     */
    @NonNull
    @Deprecated
    public static FragmentConfig808Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfig808Binding>inflateInternal(inflater, R.layout.fragment_config_808, null, false, component);
    }
    public static FragmentConfig808Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of fragment_config_808.
     */
    @Deprecated
    public static FragmentConfig808Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConfig808Binding)bind(component, view, R.layout.fragment_config_808);
    }
}
