/*
 * Abstract binding for the fragment_device layout that exposes its tvDisconnect text view. The
 * static inflate and bind methods produce an instance for that layout id, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class FragmentDeviceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDisconnect;

    /**
     * Subclasses pass in the TextView they located in the inflated tree. The base constructor
     * receives the component, the root and the count of observed fields.
     */
    protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDisconnect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDisconnect = tvDisconnect;
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
    }

    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent's layout params are applied
        // and the caller must attach the returned root.
        return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
    }

    public static FragmentDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree against the fragment_device layout id instead of inflating a
        // new one.
        return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
    }
}
