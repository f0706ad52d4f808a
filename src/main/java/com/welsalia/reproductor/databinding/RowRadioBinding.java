/*
 * Gives typed access to the four views of the row_radio layout: a ConstraintLayout root, an image
 * view, a RadioButton and a text view. A binding comes either from the static inflate methods,
 * which build the view tree, or from bind, which wraps a tree that already exists. Both hand off
 * to the data binding library, which constructs the concrete subclass and passes it the views it
 * found. Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that do.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

public abstract class RowRadioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTipoMapping;

  @NonNull
  public final AppCompatImageView ivTipoMapping;

  @NonNull
  public final RadioButton rbTipoVehivulo;

  @NonNull
  public final AppCompatTextView tvTipoMapping;

  /**
   * Parameters follow the field names alphabetically, so rbTipoVehivulo comes before tvTipoMapping
   * even though its id slot in the concrete binding is later.
   */
  protected RowRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTipoMapping, AppCompatImageView ivTipoMapping, RadioButton rbTipoVehivulo,
      AppCompatTextView tvTipoMapping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTipoMapping = clTipoMapping;
    this.ivTipoMapping = ivTipoMapping;
    this.rbTipoVehivulo = rbTipoVehivulo;
    this.tvTipoMapping = tvTipoMapping;
  }

  /**
   * With attachToRoot true the row is added to root. With it false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RowRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRadioBinding>inflateInternal(inflater, R.layout.row_radio, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated row has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static RowRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRadioBinding>inflateInternal(inflater, R.layout.row_radio, null, false, component);
  }

  /**
   * Use this when the row_radio view already exists and only the typed fields are needed.
   */
  public static RowRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRadioBinding)bind(component, view, R.layout.row_radio);
  }
}
