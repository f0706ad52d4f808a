/*
 * Gives typed access to the fragment_video layout's player view, video list and ad frame, and the
 * static ways to get such a binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding
 * with R.layout.fragment_video, either to inflate a new tree or to bind one already inflated. The
 * concrete subclass hands the three views to the protected constructor, which only stores them in
 * public final fields.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.reproductor.AndExoPlayerView;
import com.welsalia.reproductor.R;

/**
 * Holds the views of R.layout.fragment_video: the player, the folder's video list and the ad frame.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * The AndExoPlayerView with id R.id.andExoPlayerView.
   */
  @NonNull
  public final AndExoPlayerView andExoPlayerView;

  /**
   * The FrameLayout with id R.id.publicidad.
   */
  @NonNull
  public final FrameLayout publicidad;

  /**
   * The RecyclerView with id R.id.rcVideos.
   */
  @NonNull
  public final RecyclerView rcVideos;

  /**
   * The parameter order (player, frame, list) differs from the slot order the subclass maps, so
   * each argument has to be matched by type and id, not by position.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndExoPlayerView andExoPlayerView, FrameLayout publicidad, RecyclerView rcVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andExoPlayerView = andExoPlayerView;
    this.publicidad = publicidad;
    this.rcVideos = rcVideos;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to ViewDataBinding.bind together with the layout id, which selects the
   * binding class for that layout.
   */
  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of R.layout.fragment_video.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
