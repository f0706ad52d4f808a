/*
 * Gives typed access to the item_toolbar layout: a Toolbar and its two image buttons. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those call ViewDataBinding with R.layout.item_toolbar, either to inflate a new
 * tree or to bind an existing one. The protected constructor only stores the views the concrete
 * subclass extracted. Unlike the other layouts' bindings, the root view itself is exposed, as the
 * toolbar field.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

/**
 * Holds the views of R.layout.item_toolbar: the toolbar and its search and refresh buttons.
 */
public abstract class ItemToolbarBinding extends ViewDataBinding {
  /**
   * The refresh button, id R.id.btnRefresh.
   */
  @NonNull
  public final AppCompatImageButton btnRefresh;

  /**
   * The search button, id R.id.btnToolbarSearch.
   */
  @NonNull
  public final AppCompatImageButton btnToolbarSearch;

  /**
   * The layout's root view, not a child found by id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters run refresh, search, toolbar, which is not the subclass's slot order.
   */
  protected ItemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnRefresh, AppCompatImageButton btnToolbarSearch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.btnToolbarSearch = btnToolbarSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the Toolbar is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemToolbarBinding>inflateInternal(inflater, R.layout.item_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached Toolbar with no parent.
    return ViewDataBinding.<ItemToolbarBinding>inflateInternal(inflater, R.layout.item_toolbar, null, false, component);
  }

  public static ItemToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed must be the Toolbar at the layout's root.
   */
  @Deprecated
  public static ItemToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of R.layout.item_toolbar.
    return (ItemToolbarBinding)bind(component, view, R.layout.item_toolbar);
  }
}
