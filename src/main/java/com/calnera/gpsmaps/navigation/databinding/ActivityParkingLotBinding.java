/*
 * Wraps the parking lot layout, whose root is a CoordinatorLayout, in a binding that exposes only
 * that root. No child views are bound, so bind only checks the root for null and casts it, without
 * any ID lookups.
 */
package com.calnera.gpsmaps.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calnera.gpsmaps.navigation.R;

public final class ActivityParkingLotBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityParkingLotBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does that when asked, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_parking_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check is needed because casting null would succeed silently. A root of
   * another type fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityParkingLotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityParkingLotBinding((CoordinatorLayout) rootView);
  }
}
