/*
 * Gives typed access to twenty views of the video_player layout. They are image buttons, text
 * views, a RelativeLayout, a FrameLayout, a Guideline and ExoPlayer's DefaultTimeBar. The root
 * view gets no public field here. Callers get an instance from inflate, which builds a new tree
 * from the layout, or from bind, which wraps an existing one. Either way the data binding library
 * chooses the concrete class and passes the views it found to the protected constructor.
 * Non-deprecated overloads supply DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take a component.
 */
package com.welsalia.reproductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.welsalia.reproductor.R;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton adelantar;

  @NonNull
  public final FrameLayout containerFullscreen;

  @NonNull
  public final RelativeLayout containerPlay;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoEnterFullscreen;

  @NonNull
  public final AppCompatImageButton exoExitFullscreen;

  @NonNull
  public final AppCompatImageButton exoPause;

  @NonNull
  public final AppCompatImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * ExoPlayer's UI time bar. It is the only field whose type comes from outside AndroidX and the
   * platform.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageButton imgCompartir;

  @NonNull
  public final AppCompatImageButton imgCortar;

  @NonNull
  public final AppCompatImageButton imgCren;

  @NonNull
  public final AppCompatImageButton imgGit;

  @NonNull
  public final AppCompatImageButton imgOpciones;

  @NonNull
  public final AppCompatImageButton minRepro;

  @NonNull
  public final AppCompatImageButton retroceder;

  @NonNull
  public final AppCompatTextView tvRelog;

  @NonNull
  public final AppCompatTextView tvTitulo;

  /**
   * All twenty views arrive in the alphabetical order of their field names, from adelantar to
   * tvTitulo, not in layout order. A subclass must place each view at the position of its matching
   * parameter.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton adelantar, FrameLayout containerFullscreen,
      RelativeLayout containerPlay, AppCompatTextView exoDuration,
      AppCompatImageButton exoEnterFullscreen, AppCompatImageButton exoExitFullscreen,
      AppCompatImageButton exoPause, AppCompatImageButton exoPlay, AppCompatTextView exoPosition,
      DefaultTimeBar exoProgress, Guideline guideline2, AppCompatImageButton imgCompartir,
      AppCompatImageButton imgCortar, AppCompatImageButton imgCren, AppCompatImageButton imgGit,
      AppCompatImageButton imgOpciones, AppCompatImageButton minRepro,
      AppCompatImageButton retroceder, AppCompatTextView tvRelog, AppCompatTextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adelantar = adelantar;
    this.containerFullscreen = containerFullscreen;
    this.containerPlay = containerPlay;
    this.exoDuration = exoDuration;
    this.exoEnterFullscreen = exoEnterFullscreen;
    this.exoExitFullscreen = exoExitFullscreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.guideline2 = guideline2;
    this.imgCompartir = imgCompartir;
    this.imgCortar = imgCortar;
    this.imgCren = imgCren;
    this.imgGit = imgGit;
    this.imgOpciones = imgOpciones;
    this.minRepro = minRepro;
    this.retroceder = retroceder;
    this.tvRelog = tvRelog;
    this.tvTitulo = tvTitulo;
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With it true, the player view is
   * added to root as well.
   */
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.video_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.video_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from video_player. No new views are created.
   */
  public static VideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlayerBinding)bind(component, view, R.layout.video_player);
  }
}
