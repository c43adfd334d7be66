/*
 * Binds the saved-parkings layout: a ConstraintLayout root with a CardView, a header TextView, a
 * nested ConstraintLayout and a RecyclerView. Both inflate overloads pass the inflated root to
 * bind. bind fetches the four children in order and constructs the binding only when all are
 * present, otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.calnera.gpsmaps.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnera.gpsmaps.navigation.R;

public final class ActivitySavedParkingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView amNative;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout nativeContainer;

  /**
   * Looked up last in bind, so its absence is reported only when the other three children were all
   * found.
   */
  @NonNull
  public final RecyclerView savedParkingList;

  private ActivitySavedParkingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView amNative, @NonNull TextView header,
      @NonNull ConstraintLayout nativeContainer, @NonNull RecyclerView savedParkingList) {
    this.rootView = rootView;
    this.amNative = amNative;
    this.header = header;
    this.nativeContainer = nativeContainer;
    this.savedParkingList = savedParkingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedParkingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView does that when attachToParent is true, which needs a
   * non-null parent, and bind then receives the layout's own root.
   */
  @NonNull
  public static ActivitySavedParkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_parkings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its ID in id, so a break leaves id pointing at the missing view.
   * Example: with only native_container absent, id equals R.id.native_container at the break, and
   * savedParkingList is never searched.
   */
  @NonNull
  public static ActivitySavedParkingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.saved_parking_list;
      RecyclerView savedParkingList = ViewBindings.findChildViewById(rootView, id);
      if (savedParkingList == null) {
        break missingId;
      }

      return new ActivitySavedParkingsBinding((ConstraintLayout) rootView, amNative, header,
          nativeContainer, savedParkingList);
    }
    // Converts the failing ID into its resource name for the message; this exception is the only
    // outcome when a required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
