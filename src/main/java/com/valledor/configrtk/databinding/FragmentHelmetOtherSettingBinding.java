/*
 * Holds typed references to the voice switch row and its label in fragment_helmet_other_setting,
 * and offers static ways to create this binding. The inflate overloads inflate that layout and
 * return its binding, either under a given parent or standalone. bind wraps a view that was
 * already inflated from the layout. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class FragmentHelmetOtherSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSwitchVoice;
    @NonNull
    public final TextView tvSwitchVoice;

    /**
     * Subclasses pass in views they have already found; _localFieldCount is how many fields the
     * binding observes.
     */
    protected FragmentHelmetOtherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout llSwitchVoice, TextView tvSwitchVoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSwitchVoice = llSwitchVoice;
        this.tvSwitchVoice = tvSwitchVoice;
    }

    @NonNull
    public static FragmentHelmetOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the deprecated one produce
        // the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelmetOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelmetOtherSettingBinding>inflateInternal(inflater, R.layout.fragment_helmet_other_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelmetOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelmetOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add it.
        return ViewDataBinding.<FragmentHelmetOtherSettingBinding>inflateInternal(inflater, R.layout.fragment_helmet_other_setting, null, false, component);
    }

    public static FragmentHelmetOtherSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelmetOtherSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (FragmentHelmetOtherSettingBinding) bind(component, view, R.layout.fragment_helmet_other_setting);
    }
}
