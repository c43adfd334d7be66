/*
 * Inflates or wraps the voice navigation page layout and binds its seven required views: the mic,
 * four map type labels and the two zoom images. The inflate overloads create the tree unattached,
 * add it to the parent on request and call bind. bind returns a binding only when every id
 * resolves, and otherwise throws NullPointerException naming the first missing one. The root is
 * cast to RelativeLayout.
 */
package com.calnera.gpsmaps.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnera.gpsmaps.navigation.R;

/**
 * Typed view references for the voice navigation page: the mic and the map controls. The map
 * itself is a fragment and has no field here.
 */
public final class FragmentVoiceNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView defaultMap;

  @NonNull
  public final ImageView destinationMic;

  @NonNull
  public final TextView hybridMap;

  @NonNull
  public final TextView satelliteMap;

  @NonNull
  public final TextView terrainMap;

  @NonNull
  public final ImageView zoomin;

  @NonNull
  public final ImageView zoomout;

  private FragmentVoiceNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView defaultMap, @NonNull ImageView destinationMic, @NonNull TextView hybridMap,
      @NonNull TextView satelliteMap, @NonNull TextView terrainMap, @NonNull ImageView zoomin,
      @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.defaultMap = defaultMap;
    this.destinationMic = destinationMic;
    this.hybridMap = hybridMap;
    this.satelliteMap = satelliteMap;
    this.terrainMap = terrainMap;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards, so
    // bind always sees this layout's root.
    View root = inflater.inflate(R.layout.fragment_voice_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in order default_map, destination_mic, hybrid_map, satellite_map, terrain_map,
    // zoomin, zoomout; id is updated before each lookup, so a break leaves the id of the first one
    // missing.
    missingId: {
      id = R.id.default_map;
      TextView defaultMap = ViewBindings.findChildViewById(rootView, id);
      if (defaultMap == null) {
        break missingId;
      }

      id = R.id.destination_mic;
      ImageView destinationMic = ViewBindings.findChildViewById(rootView, id);
      if (destinationMic == null) {
        break missingId;
      }

      id = R.id.hybrid_map;
      TextView hybridMap = ViewBindings.findChildViewById(rootView, id);
      if (hybridMap == null) {
        break missingId;
      }

      id = R.id.satellite_map;
      TextView satelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMap == null) {
        break missingId;
      }

      id = R.id.terrain_map;
      TextView terrainMap = ViewBindings.findChildViewById(rootView, id);
      if (terrainMap == null) {
        break missingId;
      }

      id = R.id.zoomin;
      ImageView zoomin = ViewBindings.findChildViewById(rootView, id);
      if (zoomin == null) {
        break missingId;
      }

      id = R.id.zoomout;
      ImageView zoomout = ViewBindings.findChildViewById(rootView, id);
      if (zoomout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentVoiceNavigationBinding((RelativeLayout) rootView, defaultMap,
          destinationMic, hybridMap, satelliteMap, terrainMap, zoomin, zoomout);
    }
    // Translating the numeric id into its resource name lets the failure point at a layout entry
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
