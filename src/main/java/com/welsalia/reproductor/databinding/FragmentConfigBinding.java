/*
 * Gives access to the settings screen's views and provides the static ways to inflate or bind
 * R.layout.fragment_config. The views are the type switch, the two section containers, the mapping
 * list, the resolution label and radio group, and the cancel and save buttons. The constructor
 * sets all eight final fields once, and every inflate and bind overload passes this layout id to
 * ViewDataBinding's inflateInternal or bind. When no component is supplied, the default
 * DataBindingComponent is used.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.reproductor.R;

/**
 * Holds the views of R.layout.fragment_config. clPregunta2 holds the colour mapping list and
 * clPregunta3 the resolution radios.
 */
public abstract class FragmentConfigBinding extends ViewDataBinding {
  /**
   * btnCancelar and btnGuardar are the two buttons at the bottom of the form.
   */
  @NonNull
  public final AppCompatButton btnCancelar;

  @NonNull
  public final AppCompatButton btnGuardar;

  /**
   * This container wraps rcTipoMapping.
   */
  @NonNull
  public final ConstraintLayout clPregunta2;

  /**
   * This container wraps tvResolucion and rgResolucion.
   */
  @NonNull
  public final ConstraintLayout clPregunta3;

  /**
   * The list gets its adapter and layout manager from whatever code uses this binding.
   */
  @NonNull
  public final RecyclerView rcTipoMapping;

  /**
   * Which radio is checked has to be read by whoever uses this binding, because the layout binds
   * nothing.
   */
  @NonNull
  public final RadioGroup rgResolucion;

  /**
   * swtTipo is the first mapped view, in slot 1.
   */
  @NonNull
  public final SwitchCompat swtTipo;

  @NonNull
  public final AppCompatTextView tvResolucion;

  /**
   * The view parameters are in name order, not layout order, so a subclass must pass its slots in
   * this order.
   */
  protected FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelar, AppCompatButton btnGuardar, ConstraintLayout clPregunta2,
      ConstraintLayout clPregunta3, RecyclerView rcTipoMapping, RadioGroup rgResolucion,
      SwitchCompat swtTipo, AppCompatTextView tvResolucion) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelar = btnCancelar;
    this.btnGuardar = btnGuardar;
    this.clPregunta2 = clPregunta2;
    this.clPregunta3 = clPregunta3;
    this.rcTipoMapping = rcTipoMapping;
    this.rgResolucion = rgResolucion;
    this.swtTipo = swtTipo;
    this.tvResolucion = tvResolucion;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and it is passed through unchanged.
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, null, false, component);
  }

  public static FragmentConfigBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_config layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of R.layout.fragment_config.
    return (FragmentConfigBinding)bind(component, view, R.layout.fragment_config);
  }
}
