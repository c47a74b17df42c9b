/*
 * Holds typed references to the fragment_blue_list views (a RecyclerView, three TextViews and an
 * optional line-layout binding), set once in the constructor. Static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which call the library with R.layout.fragment_blue_list.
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

public abstract class FragmentBlueListBinding extends ViewDataBinding {

    @Nullable
    public final com.valledor.configrtk.databinding.LayoutLineBinding layoutLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBluetoothList;
    @NonNull
    public final android.widget.TextView tvBlueListHint;
    @NonNull
    public final android.widget.TextView tvDisconnectBluetooth;
    @NonNull
    public final android.widget.TextView tvSearchBluetooth;

    /**
     * Only a subclass can build this, passing views already located in the inflated layout; each
     * is stored once in a final field.
     */
    protected FragmentBlueListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valledor.configrtk.databinding.LayoutLineBinding layoutLine, androidx.recyclerview.widget.RecyclerView rvBluetoothList, android.widget.TextView tvBlueListHint, android.widget.TextView tvDisconnectBluetooth, android.widget.TextView tvSearchBluetooth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLine = layoutLine;
        this.rvBluetoothList = rvBluetoothList;
        this.tvBlueListHint = tvBlueListHint;
        this.tvDisconnectBluetooth = tvDisconnectBluetooth;
        this.tvSearchBluetooth = tvSearchBluetooth;
    }

    /**
     * Uses root for the layout parameters of the inflated root; attachToRoot decides whether the
     * result is also added to root.
     */
    @NonNull
    public static FragmentBlueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlueListBinding>inflateInternal(inflater, R.layout.fragment_blue_list, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the inflated root gets no parent layout parameters and is
     * not attached anywhere.
     */
    @NonNull
    public static FragmentBlueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlueListBinding>inflateInternal(inflater, R.layout.fragment_blue_list, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast assumes it is the root of fragment_blue_list.
     */
    public static FragmentBlueListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlueListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBlueListBinding)bind(component, view, R.layout.fragment_blue_list);
    }
}
