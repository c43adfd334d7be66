/*
 * Binds the pin-parking layout's thirteen child views to public final fields: several TextViews
 * and ImageViews, two plain View instances and a LinearLayout. Both inflate overloads funnel into
 * bind. bind looks up each ID in field order and builds the binding only when all of them are
 * present. The first absent ID ends the search with a NullPointerException naming it. The
 * ConstraintLayout root is reached through getRoot.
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

public final class ActivityPinParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the element under this ID must be a LinearLayout or a subclass,
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Declared as plain View, so bind accepts any view type under this ID and no narrowing cast can
   * fail for it.
   */
  @NonNull
  public final View bgViewBottom;

  @NonNull
  public final View bgViewTop;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final TextView defaultMap;

  @NonNull
  public final TextView header;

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

  /**
   * Only bind calls this, after all thirteen lookups have succeeded, so none of these fields is
   * ever null.
   */
  private ActivityPinParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull View bgViewBottom, @NonNull View bgViewTop,
      @NonNull ImageView currentLocation, @NonNull TextView defaultMap, @NonNull TextView header,
      @NonNull TextView hybridMap, @NonNull TextView locationAddress, @NonNull TextView pickLocation,
      @NonNull TextView satelliteMap, @NonNull TextView terrainMap, @NonNull ImageView zoomin,
      @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bgViewBottom = bgViewBottom;
    this.bgViewTop = bgViewTop;
    this.currentLocation = currentLocation;
    this.defaultMap = defaultMap;
    this.header = header;
    this.hybridMap = hybridMap;
    this.locationAddress = locationAddress;
    this.pickLocation = pickLocation;
    this.satelliteMap = satelliteMap;
    this.terrainMap = terrainMap;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  /**
   * The returned root is the view whose descendants were searched in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation. The later addView attaches the root, so bind
   * works on the root and not on parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityPinParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that it names the failing view at any break. Example: if
   * R.id.hybrid_map is missing, the six earlier lookups succeed, id is R.id.hybrid_map at the
   * break, the exception names that entry, and later IDs are never checked.
   */
  @NonNull
  public static ActivityPinParkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bg_view_bottom;
      View bgViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgViewBottom == null) {
        break missingId;
      }

      id = R.id.bg_view_top;
      View bgViewTop = ViewBindings.findChildViewById(rootView, id);
      if (bgViewTop == null) {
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

      // R.id.header is also bound in other layouts of this package. The lookup only searches this
      // root's descendants, so a header view elsewhere is not picked up.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The cast requires a ConstraintLayout root. It runs only after every child lookup has
      // passed, so a wrongly typed root is reported only once all children exist.
      return new ActivityPinParkingBinding((ConstraintLayout) rootView, bannerContainer,
          bgViewBottom, bgViewTop, currentLocation, defaultMap, header, hybridMap, locationAddress,
          pickLocation, satelliteMap, terrainMap, zoomin, zoomout);
    }
    // The message carries the resource name rather than the integer ID, which helps match it to
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
