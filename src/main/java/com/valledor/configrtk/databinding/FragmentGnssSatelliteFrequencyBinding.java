/*
 * Declares typed handles for seven MultiMarqueeDrawer views and a save text view in the
 * fragment_gnss_satellite_frequency layout, plus static factories that inflate that layout or bind
 * an existing view to it. Every factory ends in inflateInternal or bind with that layout id, which
 * selects the concrete binding class; the non-deprecated overloads only supply the default
 * component.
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
import com.valledor.configrtk.view.MultiMarqueeDrawer;

public abstract class FragmentGnssSatelliteFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final MultiMarqueeDrawer multiBeidou;

  @NonNull
  public final MultiMarqueeDrawer multiBeidou3;

  @NonNull
  public final MultiMarqueeDrawer multiGalileo;

  @NonNull
  public final MultiMarqueeDrawer multiGlonass;

  @NonNull
  public final MultiMarqueeDrawer multiGps;

  @NonNull
  public final MultiMarqueeDrawer multiQzss;

  @NonNull
  public final MultiMarqueeDrawer multiSbas;

  @NonNull
  public final TextView tvSave;

  /**
   * Only stores the views it is handed; a subclass passes them in after mapping the view tree,
   * together with its count of observed local fields.
   */
  protected FragmentGnssSatelliteFrequencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiMarqueeDrawer multiBeidou, MultiMarqueeDrawer multiBeidou3,
      MultiMarqueeDrawer multiGalileo, MultiMarqueeDrawer multiGlonass, MultiMarqueeDrawer multiGps,
      MultiMarqueeDrawer multiQzss, MultiMarqueeDrawer multiSbas, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiBeidou = multiBeidou;
    this.multiBeidou3 = multiBeidou3;
    this.multiGalileo = multiGalileo;
    this.multiGlonass = multiGlonass;
    this.multiGps = multiGps;
    this.multiQzss = multiQzss;
    this.multiSbas = multiSbas;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentGnssSatelliteFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGnssSatelliteFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGnssSatelliteFrequencyBinding>inflateInternal(inflater, R.layout.fragment_gnss_satellite_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGnssSatelliteFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGnssSatelliteFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGnssSatelliteFrequencyBinding>inflateInternal(inflater, R.layout.fragment_gnss_satellite_frequency, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below does the actual lookup.
   */
  public static FragmentGnssSatelliteFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGnssSatelliteFrequencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_gnss_satellite_frequency inflation, since
    // bind picks the class by that layout id.
    return (FragmentGnssSatelliteFrequencyBinding)bind(component, view, R.layout.fragment_gnss_satellite_frequency);
  }
}
