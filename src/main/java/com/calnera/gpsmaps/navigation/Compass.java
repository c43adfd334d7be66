package com.calnera.gpsmaps.navigation;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.calnera.gpsmaps.navigation.ADS.NativeAds;

/**
 * Shows the heading and turns the compass image against the orientation sensor's azimuth. It
 * listens for sensor events only between onResume and onPause.
 */
public class Compass extends AppCompatActivity implements SensorEventListener {
    private ImageView compass;
    private ImageView frame;
    TextView tvHeading;

    private float currentDegree = 0f;
    boolean sensorRegistered;
    private SensorManager mSensorManager;
    RelativeLayout add_layout_compass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        init();

        showNativeAd();
    }

    /**
     * The native ad is inflated only if one is already loaded; otherwise the container is left
     * untouched.
     */
    void showNativeAd() {
        CardView cv = findViewById(R.id.native_ad_container);
        if (NativeAds.Companion.getInnerNative() != null) {
            NativeAds.Companion.getInstance().inflateAmNative(Compass.this, NativeAds.Companion.getInnerNative(), cv);
        }
    }


    @SuppressLint("MissingPermission")
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // registerListener returns false when the device has no orientation sensor, and this
            // flag drives the message below. If init failed, mSensorManager is null and the catch
            // swallows the error.
            sensorRegistered = mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
            if (!sensorRegistered) {
                tvHeading.setText("Compas Sensor Not Found");
                Toast.makeText(getApplicationContext(), "   Compas Sensor Not Found ", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This must mirror the registration in onResume so the sensor stops delivering events
        // while the activity is paused.
        mSensorManager.unregisterListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        try {
            // get the angle around the z-axis rotated

            float degree = Math.round(sensorEvent.values[0]) - (360);

            // Example: an azimuth of 90.4 rounds to 90, degree becomes -270, and the label shows
            // "90.0 °".
            tvHeading.setText((degree + 360) + " °");

            // create a rotation animation (reverse turn degree degrees)
            /*
 *  Android view animation fundamentals:
 *      public RotateAnimation (float fromDegrees, float toDegrees, int pivotXType,
 *                              float pivotXValue, int pivotYType, float pivotYValue)
 *
 *  pivotXType & pivotYType:
 *      Specifies how pivotXValue & pivotYValue should be interpreted, as / or % units,
 *         one of: ABSOLUTE, RELATIVE_TO_SELF, RELATIVE_TO_PARENT;
 *         ABSOLUTE: as/px units
 *         RELATIVE_TO_SELF: as fractional [0, 1] between / self xx.xWidth and yy.yHeight
 *         RELATIVE_TO_PARENT: as fractional [0, 1] between / parent paXX.XWidth & paYY.YHeight
 *
 *  pivotXValue & pivotYValue:
 *      The dimension of the origin (pivot point) of the rotation when pivot type is ABSOLUTE
 *          (the as / px value);
 *      OR the scale factor when the pivot type is a relative type (a fractional value)
 */
            float newDegree = -degree;
            // The rotation starts from the last applied angle and pivots on the image centre, so
            // each event continues from where the previous one ended. With the example above,
            // newDegree is 270.
            RotateAnimation ra = new RotateAnimation(currentDegree, newDegree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            // set animation duration
            ra.setDuration(210);
            // animation fill after
            ra.setFillAfter(true);

            // start animation
            compass.startAnimation(ra);

            // Without this, every animation would restart from 0 and the image would jump on each
            // event.
            currentDegree = newDegree;
        } catch (Exception e) {

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void init() {
        try {
            compass = findViewById(R.id.compass);
            frame = findViewById(R.id.frame);
            tvHeading = findViewById(R.id.tvHeading);

            add_layout_compass=findViewById(R.id.add_layout_compass);

            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

            // This is a one-shot slide-in: after 100 ms the compass image drops from 500 px above
            // into place over 4 s. A view runs one animation at a time, so a sensor rotation
            // started meanwhile replaces it.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    TranslateAnimation anim = new TranslateAnimation(
                            0.0f, 0.0f, -500.0f, 0.0f
                    );
                    anim.setDuration(4000);

                    compass.startAnimation(anim);

                }
            }, 100);


        } catch (Exception e) {

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
