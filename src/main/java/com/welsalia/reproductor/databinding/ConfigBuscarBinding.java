/*
 * Gives access to the search dialog's text field and provides the static ways to get a binding for
 * R.layout.config_buscar. Each inflate or bind overload ends in ViewDataBinding's inflateInternal
 * or bind, called with this layout id. If no component is given, the default DataBindingComponent
 * is used.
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
 * Holds the views of R.layout.config_buscar: the search dialog's text field.
 */
public abstract class ConfigBuscarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etBuscar;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected ConfigBuscarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etBuscar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBuscar = etBuscar;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ConfigBuscarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigBuscarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and it is passed through unchanged.
    return ViewDataBinding.<ConfigBuscarBinding>inflateInternal(inflater, R.layout.config_buscar, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigBuscarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigBuscarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ConfigBuscarBinding>inflateInternal(inflater, R.layout.config_buscar, null, false, component);
  }

  /**
   * The view must already be the root of an inflated config_buscar layout.
   */
  public static ConfigBuscarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigBuscarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout id maps to this binding type.
    return (ConfigBuscarBinding)bind(component, view, R.layout.config_buscar);
  }
}
