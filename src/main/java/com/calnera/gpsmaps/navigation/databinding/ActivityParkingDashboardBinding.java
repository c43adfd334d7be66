/*
 * Binds the parking dashboard layout to typed view fields, so callers reach its widgets without
 * doing their own ID lookups. Both inflate overloads end in bind. bind looks up all fifteen child
 * views in a fixed order and, only when every one is found, passes them with the cast root to the
 * private constructor. A missing child stops the search and raises an exception naming the first
 * absent ID, so a binding never holds a null field. Every field is final and set once, so one
 * instance stays tied to the single view tree it was built from.
 */
package com.calnera.gpsmaps.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnera.gpsmaps.navigation.R;

/**
 * The root is private and reached only through getRoot, while the child views are public final
 * fields that callers read directly.
 */
public final class ActivityParkingDashboardBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.am_native and checked first in bind, so its absence is the earliest failure
   * that can be reported.
   */
  @NonNull
  public final CardView amNative;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ImageView nearbyIcon;

  @NonNull
  public final ConstraintLayout nearbyParking;

  @NonNull
  public final TextView nearbyText;

  @NonNull
  public final ConstraintLayout parkHere;

  @NonNull
  public final ImageView parkIcon;

  @NonNull
  public final TextView parkText;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final ConstraintLayout pinParking;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final ConstraintLayout savedParking;

  @NonNull
  public final ImageView savedParkingIcon;

  @NonNull
  public final TextView savedParkingText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private ActivityParkingDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView amNative, @NonNull TextView header,
      @NonNull ConstraintLayout nativeContainer, @NonNull ImageView nearbyIcon,
      @NonNull ConstraintLayout nearbyParking, @NonNull TextView nearbyText,
      @NonNull ConstraintLayout parkHere, @NonNull ImageView parkIcon, @NonNull TextView parkText,
      @NonNull ImageView pinIcon, @NonNull ConstraintLayout pinParking, @NonNull TextView pinText,
      @NonNull ConstraintLayout savedParking, @NonNull ImageView savedParkingIcon,
      @NonNull TextView savedParkingText) {
    this.rootView = rootView;
    this.amNative = amNative;
    this.header = header;
    this.nativeContainer = nativeContainer;
    this.nearbyIcon = nearbyIcon;
    this.nearbyParking = nearbyParking;
    this.nearbyText = nearbyText;
    this.parkHere = parkHere;
    this.parkIcon = parkIcon;
    this.parkText = parkText;
    this.pinIcon = pinIcon;
    this.pinParking = pinParking;
    this.pinText = pinText;
    this.savedParking = savedParking;
    this.savedParkingIcon = savedParkingIcon;
    this.savedParkingText = savedParkingText;
  }

  /**
   * For the one-argument inflate this root has no parent yet, so the caller must add it to a
   * window or container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root attributes are not resolved against any container, and the
   * root stays detached until the caller places it.
   */
  @NonNull
  public static ActivityParkingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout params
   * during inflation. addView does the attaching afterwards, and bind runs on the new root rather
   * than on parent, which inflate would return if asked to attach. attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityParkingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before its lookup, so when a lookup returns null and breaks out,
   * id still names the missing view. Example: with header absent, amNative is found, id equals
   * R.id.header at the break, and the message names that resource. rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityParkingDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception below;
    // only the return inside ends the method normally.
    missingId: {
      id = R.id.am_native;
      CardView amNative = ViewBindings.findChildViewById(rootView, id);
      if (amNative == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nearby_icon;
      ImageView nearbyIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIcon == null) {
        break missingId;
      }

      id = R.id.nearby_parking;
      ConstraintLayout nearbyParking = ViewBindings.findChildViewById(rootView, id);
      if (nearbyParking == null) {
        break missingId;
      }

      id = R.id.nearby_text;
      TextView nearbyText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyText == null) {
        break missingId;
      }

      id = R.id.park_here;
      ConstraintLayout parkHere = ViewBindings.findChildViewById(rootView, id);
      if (parkHere == null) {
        break missingId;
      }

      id = R.id.park_icon;
      ImageView parkIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkIcon == null) {
        break missingId;
      }

      id = R.id.park_text;
      TextView parkText = ViewBindings.findChildViewById(rootView, id);
      if (parkText == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.pin_parking;
      ConstraintLayout pinParking = ViewBindings.findChildViewById(rootView, id);
      if (pinParking == null) {
        break missingId;
      }

      id = R.id.pin_text;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.saved_parking;
      ConstraintLayout savedParking = ViewBindings.findChildViewById(rootView, id);
      if (savedParking == null) {
        break missingId;
      }

      id = R.id.saved_parking_icon;
      ImageView savedParkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedParkingIcon == null) {
        break missingId;
      }

      id = R.id.saved_parking_text;
      TextView savedParkingText = ViewBindings.findChildViewById(rootView, id);
      if (savedParkingText == null) {
        break missingId;
      }

      return new ActivityParkingDashboardBinding((ConstraintLayout) rootView, amNative, header,
          nativeContainer, nearbyIcon, nearbyParking, nearbyText, parkHere, parkIcon, parkText,
          pinIcon, pinParking, pinText, savedParking, savedParkingIcon, savedParkingText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
