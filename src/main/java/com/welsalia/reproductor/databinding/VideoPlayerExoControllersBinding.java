/*
 * Gives typed access to twenty-four views of the video_player_exo_controllers layout. These are
 * image buttons, text views, three CardViews, two ConstraintLayouts, a FrameLayout, a
 * RelativeLayout, three Guidelines and ExoPlayer's DefaultTimeBar. Compared with
 * VideoPlayerBinding, it has no imgCompartir, imgCortar, tvRelog or guideline2, and it adds the
 * cards, the ConstraintLayouts and the three guidelines. An instance comes from inflate, which
 * builds a new tree, or from bind, which wraps an existing one. Both go through the data binding
 * library, which creates the concrete subclass and hands its views to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.welsalia.reproductor.R;

public abstract class VideoPlayerExoControllersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton adelantar;

  /**
   * card1, cardMini and cardView are three separate CardView fields. VideoPlayerBinding exposes no
   * CardView at all.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView cardMini;

  @NonNull
  public final CardView cardView;

  /**
   * Two ConstraintLayout fields are exposed here, while VideoPlayerBinding keeps its
   * ConstraintLayout root out of its public fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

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
   * Same DefaultTimeBar type as in VideoPlayerBinding, so code written against that type accepts
   * the field from either binding.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Three Guidelines here, against one in VideoPlayerBinding. They only position other views and
   * are never drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineL;

  @NonNull
  public final Guideline guidelineR;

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
  public final AppCompatTextView tvTitulo;

  /**
   * The twenty-four views are taken in alphabetical order of the field names. A subclass must
   * match each argument to its parameter position, or the views land in the wrong fields.
   */
  protected VideoPlayerExoControllersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton adelantar, CardView card1, CardView cardMini,
      CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      FrameLayout containerFullscreen, RelativeLayout containerPlay, AppCompatTextView exoDuration,
      AppCompatImageButton exoEnterFullscreen, AppCompatImageButton exoExitFullscreen,
      AppCompatImageButton exoPause, AppCompatImageButton exoPlay, AppCompatTextView exoPosition,
      DefaultTimeBar exoProgress, Guideline guideline, Guideline guidelineL,
      Guideline guidelineR, AppCompatImageButton imgCren, AppCompatImageButton imgGit,
      AppCompatImageButton imgOpciones, AppCompatImageButton minRepro,
      AppCompatImageButton retroceder, AppCompatTextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adelantar = adelantar;
    this.card1 = card1;
    this.cardMini = cardMini;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.containerFullscreen = containerFullscreen;
    this.containerPlay = containerPlay;
    this.exoDuration = exoDuration;
    this.exoEnterFullscreen = exoEnterFullscreen;
    this.exoExitFullscreen = exoExitFullscreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.guideline = guideline;
    this.guidelineL = guidelineL;
    this.guidelineR = guidelineR;
    this.imgCren = imgCren;
    this.imgGit = imgGit;
    this.imgOpciones = imgOpciones;
    this.minRepro = minRepro;
    this.retroceder = retroceder;
    this.tvTitulo = tvTitulo;
  }

  /**
   * When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the video_player_exo_controllers layout id straight to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerExoControllersBinding>inflateInternal(inflater, R.layout.video_player_exo_controllers, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerExoControllersBinding>inflateInternal(inflater, R.layout.video_player_exo_controllers, null, false, component);
  }

  /**
   * Use this for a view already inflated from video_player_exo_controllers.
   */
  public static VideoPlayerExoControllersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's result is cast to this type before it is returned.
   */
  @Deprecated
  public static VideoPlayerExoControllersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoPlayerExoControllersBinding)bind(component, view, R.layout.video_player_exo_controllers);
  }
}
