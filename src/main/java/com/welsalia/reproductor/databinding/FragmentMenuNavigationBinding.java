/*
 * Gives typed access to the two text entries of the fragment_menu_navigation layout, and the
 * static ways to get such a binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those overloads call
 * ViewDataBinding with the layout id, either to inflate a new tree or to bind one already
 * inflated. The concrete subclass fills both fields through the protected constructor, so callers
 * work only with this abstract type and its public final view fields.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.R;

/**
 * Holds the views of R.layout.fragment_menu_navigation: the drawer menu entries.
 */
public abstract class FragmentMenuNavigationBinding extends ViewDataBinding {
  /**
   * The view with id R.id.idConfig; the settings tests click that id in the drawer to open the
   * settings screen.
   */
  @NonNull
  public final AppCompatTextView idConfig;

  @NonNull
  public final AppCompatTextView navSalir;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
   * no fields.
   */
  protected FragmentMenuNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView idConfig, AppCompatTextView navSalir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idConfig = idConfig;
    this.navSalir = navSalir;
  }

  /**
   * root supplies the layout params for the inflated tree; with attachToRoot true the tree is also
   * added to root.
   */
  @NonNull
  public static FragmentMenuNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuNavigationBinding>inflateInternal(inflater, R.layout.fragment_menu_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so nothing is added to any container.
   */
  @NonNull
  public static FragmentMenuNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuNavigationBinding>inflateInternal(inflater, R.layout.fragment_menu_navigation, null, false, component);
  }

  /**
   * The view must be the root of a fragment_menu_navigation tree, or the cast in the overload
   * below fails.
   */
  public static FragmentMenuNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of R.layout.fragment_menu_navigation.
    return (FragmentMenuNavigationBinding)bind(component, view, R.layout.fragment_menu_navigation);
  }
}
