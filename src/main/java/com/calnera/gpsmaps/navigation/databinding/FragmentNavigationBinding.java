/*
 * Inflates or wraps the navigation page layout and collects ten required views into final fields:
 * the destination field and its mic, the route button, four map type labels, and the zoom and
 * current location images. Every entry point funnels into bind. bind checks the ids one by one and
 * throws NullPointerException with the name of the first missing view. Only after all are found
 * does it cast the root to RelativeLayout and build the binding.
 */
package com.calnera.gpsmaps.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnera.gpsmaps.navigation.R;

/**
 * Typed view references for the navigation page: the destination field with its mic, the find
 * route button and the map controls. The map itself is a fragment and has no field here.
 */
public final class FragmentNavigationBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final TextView defaultMap;

  @NonNull
  public final EditText destination;

  @NonNull
  public final ImageView destinationMic;

  @NonNull
  public final Button findeRoute;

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

  private FragmentNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView currentLocation, @NonNull TextView defaultMap,
      @NonNull EditText destination, @NonNull ImageView destinationMic, @NonNull Button findeRoute,
      @NonNull TextView hybridMap, @NonNull TextView satelliteMap, @NonNull TextView terrainMap,
      @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.defaultMap = defaultMap;
    this.destination = destination;
    this.destinationMic = destinationMic;
    this.findeRoute = findeRoute;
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
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching, so bind always gets this layout's own root; if
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, current_location first and zoomout last, each preceded by
    // setting id, so the first absent view is the one reported.
    missingId: {
      id = R.id.current_location;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.default_map;
      TextView defaultMap = ViewBindings.findChildViewById(rootView, id);
      if (defaultMap == null) {
        break missingId;
      }

      id = R.id.destination;
      EditText destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destination_mic;
      ImageView destinationMic = ViewBindings.findChildViewById(rootView, id);
      if (destinationMic == null) {
        break missingId;
      }

      // The id name is used as it stands in the layout, so renaming the view there changes both
      // this constant and the findeRoute field.
      id = R.id.finde_route;
      Button findeRoute = ViewBindings.findChildViewById(rootView, id);
      if (findeRoute == null) {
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

      // Every one of the ten views is non-null here; the arguments follow the constructor's
      // alphabetical parameter order, so a new view must be inserted in the same place in both.
      return new FragmentNavigationBinding((RelativeLayout) rootView, currentLocation, defaultMap,
          destination, destinationMic, findeRoute, hybridMap, satelliteMap, terrainMap, zoomin,
          zoomout);
    }
    // getResourceName gives the full package:id/entry name; for example a layout without the mic
    // would produce a message ending in id/destination_mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
