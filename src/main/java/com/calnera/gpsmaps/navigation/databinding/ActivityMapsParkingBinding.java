/*
 * Turns the park here map layout into a binding with ten public fields: the banner container, the
 * current location and zoom images, the address and pick location texts, and four map type labels.
 * inflate creates the view tree without attaching it, optionally adds it to a parent and then
 * defers to bind. bind resolves the ten ids in a fixed order and builds the binding only when
 * every lookup succeeds, so a caller never holds a binding with a null field.
 */
package com.calnera.gpsmaps.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnera.gpsmaps.navigation.R;

/**
 * Typed view references for the park here map layout.
 */
public final class ActivityMapsParkingBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, typed as the layout's
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final TextView defaultMap;

  @NonNull
  public final TextView hybridMap;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView pickLocation;

  @NonNull
  public final TextView satelliteMap;

  @NonNull
  public final TextView terrainMap;

  @NonNull
  public final ImageView zoomin;

  @NonNull
  public final ImageView zoomout;

  private ActivityMapsParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView currentLocation,
      @NonNull TextView defaultMap, @NonNull TextView hybridMap, @NonNull TextView locationAddress,
      @NonNull TextView pickLocation, @NonNull TextView satelliteMap, @NonNull TextView terrainMap,
      @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.currentLocation = currentLocation;
    this.defaultMap = defaultMap;
    this.hybridMap = hybridMap;
    this.locationAddress = locationAddress;
    this.pickLocation = pickLocation;
    this.satelliteMap = satelliteMap;
    this.terrainMap = terrainMap;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form for a screen that sets the result as its content: there is no parent, so
    // the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // here and the attach step below decides placement.
    View root = inflater.inflate(R.layout.activity_maps_parking, parent, false);
    // With attachToParent true the root is added as the parent's last child, and a null parent
    // then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view, and ClassCastException if the root
   * is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityMapsParkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the ten steps stores the id before its lookup and breaks out on null, so the code
    // after this block reports exactly the first view absent from the layout, checked from
    // banner_container through zoomout.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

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

      id = R.id.hybrid_map;
      TextView hybridMap = ViewBindings.findChildViewById(rootView, id);
      if (hybridMap == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.pick_location;
      TextView pickLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickLocation == null) {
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

      // Reached only once all ten views were found; the constructor just stores them, so the
      // argument order here must match its parameter order, which runs alphabetically by field
      // name.
      return new ActivityMapsParkingBinding((ConstraintLayout) rootView, bannerContainer,
          currentLocation, defaultMap, hybridMap, locationAddress, pickLocation, satelliteMap,
          terrainMap, zoomin, zoomout);
    }
    // For example, if zoomout alone were missing, the message would end in id/zoomout, because
    // every earlier lookup succeeded and id was last set to R.id.zoomout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
