/*
 * Abstract binding for fragment_gnss_data_format that holds its views: ten CheckBoxes, five nested
 * LayoutCheckboxWithArrowBinding instances, two LinearLayout rows and two TextViews. A subclass
 * supplies them through the protected constructor in a fixed order. The static inflate and bind
 * methods create or attach an instance for R.layout.fragment_gnss_data_format, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class FragmentGnssDataFormatBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cb1001;

    @NonNull
    public final CheckBox cb1002;

    @NonNull
    public final CheckBox cb1003;

    @NonNull
    public final CheckBox cb1004;

    @NonNull
    public final CheckBox cb1005;

    @NonNull
    public final CheckBox cb1006;

    @NonNull
    public final CheckBox cb1007;

    @NonNull
    public final CheckBox cb1008;

    @NonNull
    public final CheckBox cb1009;

    @NonNull
    public final CheckBox cb1010;

    /**
     * These five fields hold nested bindings of one included layout type, not views, so a row's
     * inner views are reached through the nested binding's own fields.
     */
    @NonNull
    public final LayoutCheckboxWithArrowBinding layoutGga;

    @NonNull
    public final LayoutCheckboxWithArrowBinding layoutGsa;

    @NonNull
    public final LayoutCheckboxWithArrowBinding layoutGst;

    @NonNull
    public final LayoutCheckboxWithArrowBinding layoutGsv;

    @NonNull
    public final LayoutCheckboxWithArrowBinding layoutRmc;

    @NonNull
    public final LinearLayout llHz;

    @NonNull
    public final LinearLayout llRtcm;

    @NonNull
    public final TextView tvHz;

    @NonNull
    public final TextView tvSave;

    /**
     * Parameters are positional: ten CheckBoxes in a row, then five nested bindings of one type. A
     * subclass that swaps two of them still compiles but wires the wrong view into the field.
     */
    protected FragmentGnssDataFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cb1001
        , CheckBox cb1002
        , CheckBox cb1003
        , CheckBox cb1004
        , CheckBox cb1005
        , CheckBox cb1006
        , CheckBox cb1007
        , CheckBox cb1008
        , CheckBox cb1009
        , CheckBox cb1010
        , LayoutCheckboxWithArrowBinding layoutGga
        , LayoutCheckboxWithArrowBinding layoutGsa
        , LayoutCheckboxWithArrowBinding layoutGst
        , LayoutCheckboxWithArrowBinding layoutGsv
        , LayoutCheckboxWithArrowBinding layoutRmc
        , LinearLayout llHz
        , LinearLayout llRtcm
        , TextView tvHz
        , TextView tvSave
    ) {
        // _localFieldCount is the number of fields the subclass observes, and it is passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cb1001 = cb1001;
        this.cb1002 = cb1002;
        this.cb1003 = cb1003;
        this.cb1004 = cb1004;
        this.cb1005 = cb1005;
        this.cb1006 = cb1006;
        this.cb1007 = cb1007;
        this.cb1008 = cb1008;
        this.cb1009 = cb1009;
        this.cb1010 = cb1010;
        this.layoutGga = layoutGga;
        this.layoutGsa = layoutGsa;
        this.layoutGst = layoutGst;
        this.layoutGsv = layoutGsv;
        this.layoutRmc = layoutRmc;
        this.llHz = llHz;
        this.llRtcm = llRtcm;
        this.tvHz = tvHz;
        this.tvSave = tvSave;
    }

    @NonNull
    public static FragmentGnssDataFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGnssDataFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_gnss_data_format under the given parent; attachToRoot decides whether
        // the root is added to that parent.
        return ViewDataBinding.<FragmentGnssDataFormatBinding>inflateInternal(inflater, R.layout.fragment_gnss_data_format, root, attachToRoot, component);
    }

    public static FragmentGnssDataFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGnssDataFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding.<FragmentGnssDataFormatBinding>inflateInternal(inflater, R.layout.fragment_gnss_data_format, null, false, component);
    }

    public static FragmentGnssDataFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGnssDataFormatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree by layout id rather than inflating one.
        return (FragmentGnssDataFormatBinding)bind(component, view, R.layout.fragment_gnss_data_format);
    }
}
