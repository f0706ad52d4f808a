/*
 * Gives access to the cut dialog's range bar and its start and end text fields, and provides the
 * static inflate and bind entry points for R.layout.config_cut_video. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the default
 * DataBindingComponent fills in when no component is passed. The three view fields are final and
 * are set once, in the constructor.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * Holds the views of R.layout.config_cut_video: the cut dialog's range bar and its
 * start and end fields (HH:MM:SS).
 */
public abstract class ConfigCutVideoBinding extends ViewDataBinding {
  /**
   * etFin is the end-time field; it pairs with etInicio to bound the cut.
   */
  @NonNull
  public final AppCompatEditText etFin;

  @NonNull
  public final AppCompatEditText etInicio;

  /**
   * This type comes from the range seek bar library, not the platform.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  /**
   * The view parameters are in name order (end field, start field, range bar), not layout order,
   * so a subclass must pass them in this order.
   */
  protected ConfigCutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFin, AppCompatEditText etInicio, RangeSeekBar rangeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFin = etFin;
    this.etInicio = etInicio;
    this.rangeSeekBar = rangeSeekBar;
  }

  @NonNull
  public static ConfigCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ConfigCutVideoBinding>inflateInternal(inflater, R.layout.config_cut_video, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigCutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigCutVideoBinding>inflateInternal(inflater, R.layout.config_cut_video, null, false, component);
  }

  public static ConfigCutVideoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated config_cut_video layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigCutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout id maps to this binding type.
    return (ConfigCutVideoBinding)bind(component, view, R.layout.config_cut_video);
  }
}
