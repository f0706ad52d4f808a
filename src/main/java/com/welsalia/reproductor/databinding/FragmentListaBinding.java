/*
 * Gives access to the list screen's views and provides the static ways to inflate or bind
 * R.layout.fragment_lista. The views are a header text, a search button, a swipe-to-refresh
 * container holding the folder list, an ad frame, and the included row_grid binding. The
 * constructor sets each final field once. Every inflate and bind overload passes this layout id to
 * ViewDataBinding's inflateInternal or bind, and uses the default DataBindingComponent when no
 * component is given.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welsalia.reproductor.R;

/**
 * Holds the views of R.layout.fragment_lista. Ultimo is the included row_grid of the last opened video.
 */
public abstract class FragmentListaBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view; its own fields hold the row's views.
   */
  @NonNull
  public final RowGridBinding Ultimo;

  /**
   * btnBuscar is the search button.
   */
  @NonNull
  public final AppCompatButton btnBuscar;

  @NonNull
  public final FrameLayout publicidad;

  /**
   * The list sits inside swp, and its adapter is supplied by whatever code uses this binding.
   */
  @NonNull
  public final RecyclerView rcCarpetas;

  /**
   * swp is the swipe-to-refresh container around rcCarpetas.
   */
  @NonNull
  public final SwipeRefreshLayout swp;

  @NonNull
  public final AppCompatTextView tvMain;

  /**
   * The parameters are in name order, with the uppercase Ultimo sorting first, so a subclass must
   * pass them in this order.
   */
  protected FragmentListaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowGridBinding Ultimo, AppCompatButton btnBuscar, FrameLayout publicidad,
      RecyclerView rcCarpetas, SwipeRefreshLayout swp, AppCompatTextView tvMain) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.Ultimo = Ultimo;
    this.btnBuscar = btnBuscar;
    this.publicidad = publicidad;
    this.rcCarpetas = rcCarpetas;
    this.swp = swp;
    this.tvMain = tvMain;
  }

  @NonNull
  public static FragmentListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentListaBinding>inflateInternal(inflater, R.layout.fragment_lista, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListaBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentListaBinding>inflateInternal(inflater, R.layout.fragment_lista, null, false, component);
  }

  public static FragmentListaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_lista layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of R.layout.fragment_lista.
    return (FragmentListaBinding)bind(component, view, R.layout.fragment_lista);
  }
}
