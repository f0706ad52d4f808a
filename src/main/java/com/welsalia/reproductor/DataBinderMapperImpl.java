/*
 * Connects layout resource ids, view tags and binding classes for thirteen layouts. getDataBinder
 * maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 13. It then
 * checks the root view's tag against the exact expected string before constructing the matching
 * binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding-variable ids, and collectDependencies
 * adds the base-adapters mapper from the data binding library.
 */
package com.welsalia.reproductor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.reproductor.databinding.ActivityMainBindingImpl;
import com.welsalia.reproductor.databinding.ConfigBuscarBindingImpl;
import com.welsalia.reproductor.databinding.ConfigCutVideoBindingImpl;
import com.welsalia.reproductor.databinding.ConfigGifBindingImpl;
import com.welsalia.reproductor.databinding.FragmentConfigBindingImpl;
import com.welsalia.reproductor.databinding.FragmentListaBindingImpl;
import com.welsalia.reproductor.databinding.FragmentMenuNavigationBindingImpl;
import com.welsalia.reproductor.databinding.FragmentVideoBindingImpl;
import com.welsalia.reproductor.databinding.ItemToolbarBindingImpl;
import com.welsalia.reproductor.databinding.RowGridBindingImpl;
import com.welsalia.reproductor.databinding.RowRadioBindingImpl;
import com.welsalia.reproductor.databinding.VideoPlayerBindingImpl;
import com.welsalia.reproductor.databinding.VideoPlayerExoControllersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of these thirteen.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CONFIGBUSCAR = 2;

  private static final int LAYOUT_CONFIGCUTVIDEO = 3;

  private static final int LAYOUT_CONFIGGIF = 4;

  private static final int LAYOUT_FRAGMENTCONFIG = 5;

  private static final int LAYOUT_FRAGMENTLISTA = 6;

  private static final int LAYOUT_FRAGMENTMENUNAVIGATION = 7;

  private static final int LAYOUT_FRAGMENTVIDEO = 8;

  private static final int LAYOUT_ITEMTOOLBAR = 9;

  private static final int LAYOUT_ROWGRID = 10;

  private static final int LAYOUT_ROWRADIO = 11;

  private static final int LAYOUT_VIDEOPLAYER = 12;

  private static final int LAYOUT_VIDEOPLAYEREXOCONTROLLERS = 13;

  /**
   * The capacity of 13 equals the number of puts below, so filling the array needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are the app's R.layout ids and values are the local numbers that the switch in
    // getDataBinder branches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_buscar, LAYOUT_CONFIGBUSCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_cut_video, LAYOUT_CONFIGCUTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_gif, LAYOUT_CONFIGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config, LAYOUT_FRAGMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lista, LAYOUT_FRAGMENTLISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_navigation, LAYOUT_FRAGMENTMENUNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toolbar, LAYOUT_ITEMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid, LAYOUT_ROWGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_radio, LAYOUT_ROWRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player, LAYOUT_VIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_exo_controllers, LAYOUT_VIDEOPLAYEREXOCONTROLLERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and ends in the null return at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared as a string, so its layout name and "_0" suffix must match exactly.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: a view from activity_main tagged "layout/activity_main_0" gets an
          // ActivityMainBindingImpl. Any other tag throws IllegalArgumentException, and the
          // message quotes the received tag.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGBUSCAR: {
          if ("layout/config_buscar_0".equals(tag)) {
            return new ConfigBuscarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_buscar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGCUTVIDEO: {
          if ("layout/config_cut_video_0".equals(tag)) {
            return new ConfigCutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_cut_video is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGGIF: {
          if ("layout/config_gif_0".equals(tag)) {
            return new ConfigGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIG: {
          if ("layout/fragment_config_0".equals(tag)) {
            return new FragmentConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTA: {
          if ("layout/fragment_lista_0".equals(tag)) {
            return new FragmentListaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lista is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUNAVIGATION: {
          if ("layout/fragment_menu_navigation_0".equals(tag)) {
            return new FragmentMenuNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBAR: {
          if ("layout/item_toolbar_0".equals(tag)) {
            return new ItemToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGRID: {
          if ("layout/row_grid_0".equals(tag)) {
            return new RowGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRADIO: {
          if ("layout/row_radio_0".equals(tag)) {
            return new RowRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYER: {
          if ("layout/video_player_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYEREXOCONTROLLERS: {
          if ("layout/video_player_exo_controllers_0".equals(tag)) {
            return new VideoPlayerExoControllersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_exo_controllers is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every known case either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. A null or empty array returns null before any lookup, so
    // views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a non-null tag on views[0] still ends in null. A
      // null tag on the first view throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_grid_0" gives R.layout.row_grid, and "layout/other_0" is absent, so the
    // result is 0. Unboxing happens only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its static map is filled only when first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder accepts, and values are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here therefore leads back to the same binding class
   * there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/config_buscar_0", R.layout.config_buscar);
      sKeys.put("layout/config_cut_video_0", R.layout.config_cut_video);
      sKeys.put("layout/config_gif_0", R.layout.config_gif);
      sKeys.put("layout/fragment_config_0", R.layout.fragment_config);
      sKeys.put("layout/fragment_lista_0", R.layout.fragment_lista);
      sKeys.put("layout/fragment_menu_navigation_0", R.layout.fragment_menu_navigation);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/item_toolbar_0", R.layout.item_toolbar);
      sKeys.put("layout/row_grid_0", R.layout.row_grid);
      sKeys.put("layout/row_radio_0", R.layout.row_radio);
      sKeys.put("layout/video_player_0", R.layout.video_player);
      sKeys.put("layout/video_player_exo_controllers_0", R.layout.video_player_exo_controllers);
    }
  }
}
