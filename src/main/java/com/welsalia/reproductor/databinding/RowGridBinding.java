/*
 * Gives typed access to the five views of the row_grid layout: a ConstraintLayout root, a
 * CardView, an image view and two text views. A binding comes from one of two paths. The static
 * inflate methods build a new view tree from the layout, and bind wraps a tree that already
 * exists. Both paths hand off to the data binding library, which builds the concrete binding and
 * passes the views it found to the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

public abstract class RowGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final CardView clRowVideo;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvData;

  /**
   * Only subclasses call this. The views arrive in the alphabetical order of the field names
   * (clRow, clRowVideo, imageView, textView, tvData), not in the order they appear in the layout.
   */
  protected RowGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRow, CardView clRowVideo, AppCompatImageView imageView,
      AppCompatTextView textView, AppCompatTextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRow = clRow;
    this.clRowVideo = clRowVideo;
    this.imageView = imageView;
    this.textView = textView;
    this.tvData = tvData;
  }

  /**
   * When attachToRoot is true the inflated row is added to root. When it is false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static RowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGridBinding>inflateInternal(inflater, R.layout.row_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row gets no layout parameters until a
   * container adds it.
   */
  @NonNull
  public static RowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGridBinding>inflateInternal(inflater, R.layout.row_grid, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_grid instead of building a new tree.
   */
  public static RowGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGridBinding)bind(component, view, R.layout.row_grid);
  }
}
