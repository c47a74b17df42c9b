/*
 * Abstract binding for the fragment_diff_type layout, exposing fourteen views: six LinearLayout
 * rows, the custom MqttView and NtrIpView, and six TextViews. FragmentDiffTypeBindingImpl locates
 * each view and hands them to the protected constructor in a fixed order. Callers get instances
 * through the static inflate and bind methods, which resolve R.layout.fragment_diff_type and, in
 * the shorter overloads, use DataBindingUtil's default component.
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

import com.valledor.configrtk.R;
import com.valledor.configrtk.view.MqttView;
import com.valledor.configrtk.view.NtrIpView;

public abstract class FragmentDiffTypeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llConnectMode;

    @NonNull
    public final LinearLayout llDiffServer;

    @NonNull
    public final LinearLayout llLora;

    @NonNull
    public final LinearLayout llLoraChannel;

    @NonNull
    public final LinearLayout llLoraSn;

    @NonNull
    public final LinearLayout llWifiMode;

    /**
     * The MQTT and NTRIP views are held with their own types, so callers can use their methods
     * without casting.
     */
    @NonNull
    public final MqttView mqttView;

    @NonNull
    public final NtrIpView ntripView;

    @NonNull
    public final TextView tvConnectMode;

    @NonNull
    public final TextView tvDiffServer;

    @NonNull
    public final TextView tvLoraChannel;

    @NonNull
    public final TextView tvLoraSn;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvWifiMode;

    /**
     * Parameters are positional, and FragmentDiffTypeBindingImpl passes views in exactly this
     * order. Several parameters share a type, so swapping two would still compile but put the
     * wrong view in a field.
     */
    protected FragmentDiffTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llConnectMode
        , LinearLayout llDiffServer
        , LinearLayout llLora
        , LinearLayout llLoraChannel
        , LinearLayout llLoraSn
        , LinearLayout llWifiMode
        , MqttView mqttView
        , NtrIpView ntripView
        , TextView tvConnectMode
        , TextView tvDiffServer
        , TextView tvLoraChannel
        , TextView tvLoraSn
        , TextView tvSave
        , TextView tvWifiMode
    ) {
        // _localFieldCount is the number of observed fields; FragmentDiffTypeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llConnectMode = llConnectMode;
        this.llDiffServer = llDiffServer;
        this.llLora = llLora;
        this.llLoraChannel = llLoraChannel;
        this.llLoraSn = llLoraSn;
        this.llWifiMode = llWifiMode;
        this.mqttView = mqttView;
        this.ntripView = ntripView;
        this.tvConnectMode = tvConnectMode;
        this.tvDiffServer = tvDiffServer;
        this.tvLoraChannel = tvLoraChannel;
        this.tvLoraSn = tvLoraSn;
        this.tvSave = tvSave;
        this.tvWifiMode = tvWifiMode;
    }

    @NonNull
    public static FragmentDiffTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form lets the caller choose the parent and whether to attach, and
        // delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiffTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiffTypeBinding>inflateInternal(inflater, R.layout.fragment_diff_type, root, attachToRoot, component);
    }

    public static FragmentDiffTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiffTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root for the caller to place.
        return ViewDataBinding.<FragmentDiffTypeBinding>inflateInternal(inflater, R.layout.fragment_diff_type, null, false, component);
    }

    public static FragmentDiffTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiffTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree by layout id instead of inflating one.
        return (FragmentDiffTypeBinding)bind(component, view, R.layout.fragment_diff_type);
    }
}
