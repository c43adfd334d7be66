/*
 * Collects a start and an end place from the user and opens turn-by-turn directions for them in
 * the Google Maps app. On creation it wires one click listener to the two text fields and the
 * route button, slides two layouts in from opposite sides, and shows a native ad if one is already
 * loaded. Tapping the route button builds a directions URL from both texts.
 */
package com.calnera.gpsmaps.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.calnera.gpsmaps.navigation.ADS.NativeAds;

public class FindRoute extends AppCompatActivity implements View.OnClickListener {
	EditText enter_sourse, enter_destination;
	ImageView findRoute;
	Activity mActivity;
	LinearLayout leftLayout, rightLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.findroute);

		mActivity = this;

		enter_sourse = findViewById(R.id.src_edt);
		enter_destination = findViewById(R.id.dest_edt);
		findRoute = findViewById(R.id.findRoute);

		enter_sourse.setOnClickListener(this);
		enter_destination.setOnClickListener(this);
		findRoute.setOnClickListener(this);

		leftLayout = findViewById(R.id.l1);
		rightLayout = findViewById(R.id.l2);

		// The end X comes from getWidth(), which is read in onCreate before the layout pass has
		// measured the view.
		TranslateAnimation leftAnimation = new TranslateAnimation(-500.0f, leftLayout.getWidth(), 0.0f, 0.0f);
		leftAnimation.setDuration(3000);
		leftLayout.startAnimation(leftAnimation);

		TranslateAnimation rightAnimation = new TranslateAnimation(500.0f, 0.0f, 0.0f, 0.0f);
		rightAnimation.setDuration(3000);
		rightLayout.startAnimation(rightAnimation);

		showNativeAd();
	}

	void showNativeAd() {
		CardView cardView = this.findViewById(R.id.native_ad_container);
		// The ad is inflated only when a native ad is already cached; otherwise the container
		// keeps its layout content.
		if (NativeAds.Companion.getInnerNative() != null) {
			NativeAds.Companion.getInstance().inflateAmNative(mActivity, NativeAds.Companion.getInnerNative(), cardView);
		}
	}

	@Override
	public void onClick(View v) {

		try {
			// The text fields share this listener, but only the button's id passes this check, so
			// taps on the fields do nothing here.
			if (v.getId() == R.id.findRoute) {

				// A whitespace-only entry has a length above zero and still passes this check.
				if (enter_sourse.getText().length() > 0 && enter_destination.getText().length() > 0) {
					// Uri.encode escapes spaces and ampersands, so "New York" becomes "New%20York"
					// and cannot split the query.
					Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?f=d&saddr=" + Uri.encode(enter_sourse.getText().toString()) + "&daddr=" + Uri.encode(enter_destination.getText().toString()));
					Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
					// With the package set, a device without Maps makes startActivity throw, and
					// the catch below turns the tap into a no-op.
					mapIntent.setPackage("com.google.android.apps.maps");
					startActivity(mapIntent);
				} else {
					Toast.makeText(FindRoute.this, "Please Enter source and destination!", Toast.LENGTH_LONG).show();
				}

			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
