/*
 * Gives access to the GIF dialog's seconds field and provides the static inflate and bind entry
 * points for R.layout.config_gif. Every overload passes this layout id to ViewDataBinding's
 * inflateInternal or bind, and uses the default DataBindingComponent when no component is given.
 * The concrete subclass does the view lookup.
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

/**
 * Holds the views of R.layout.config_gif: the GIF dialog's length field, in seconds.
 */
public abstract class ConfigGifBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSegundos;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ConfigGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSegundos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSegundos = etSegundos;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ConfigGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and it is passed through unchanged.
    return ViewDataBinding.<ConfigGifBinding>inflateInternal(inflater, R.layout.config_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigGifBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ConfigGifBinding>inflateInternal(inflater, R.layout.config_gif, null, false, component);
  }

  public static ConfigGifBinding bind(@NonNull View view) {
    // The view must be the root of an inflated config_gif layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout id maps to this binding type.
    return (ConfigGifBinding)bind(component, view, R.layout.config_gif);
  }
}
