/*
 * Runs the home screen, where each feature card opens its activity through CallIntent. CallIntent
 * shows an interstitial first and then skips further interstitials until AppConstants' DELAY
 * elapses. onCreate loads the banner, starts the consent flow, wires the cards and hands the
 * rectangle container to BannerAds. It also schedules an update check two seconds later and
 * subscribes to the notification topic. Speech recognition results arriving in onActivityResult
 * are turned into a map search, and the back key opens a custom dialog instead of leaving. On
 * resume, a native ad is inflated until one has been shown.
 */
package com.calnera.gpsmaps.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.calnera.gpsmaps.navigation.ADS.AppConstants;
import com.calnera.gpsmaps.navigation.ADS.BannerAds;
import com.calnera.gpsmaps.navigation.ADS.InterAdDismissCallback;
import com.calnera.gpsmaps.navigation.ADS.InterstitialAds;
import com.calnera.gpsmaps.navigation.ADS.NativeAds;
import com.calnera.gpsmaps.navigation.Navigation.NavigationActivity;
import com.calnera.gpsmaps.navigation.Parking.ParkingDashboardActivity;
import com.calnera.gpsmaps.navigation.Translator.TranslatorMainActivity;
import com.calnera.gpsmaps.navigation.Utility.All_Dialogs;
import com.calnera.gpsmaps.navigation.Utility.AppUpdateClickListener;
import com.calnera.gpsmaps.navigation.Utility.BaseActivity;
import com.syrenex.customnotification.services.NotificationFireBaseID;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends BaseActivity {


    /**
     * Delay in milliseconds for callResume's repeating post: 10000 ms, or ten seconds.
     */
    int timer=10000;
    /**
     * Set back to 0 on each callResume tick.
     */
    int resume=0;
    /**
     * Becomes true once a native ad is inflated, so later resumes skip showNativeAd.
     */
    Boolean isnative=false;
    Handler handler;
    /**
     * Gate for CallIntent: true means the next card tap shows an interstitial. It goes false after
     * the ad closes and true again when delayAndLoadAd's timer fires.
     */
    boolean readytoshowinterstitial=true;
    private ConsentForm consentForm;
    /**
     * Assigned in consentFormImplimentation before any request is sent, and read by loadForm once
     * a form has loaded.
     */
    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        BannerAds.Companion.getInstance().loadBannerAd(this);
        consentFormImplimentation();
        // Looked up here, before init, and kept in a field.
        add_layout_compass=findViewById(R.id.add_layout_compass);
        init();
        listner();
        LinearLayout linearLayout=findViewById(R.id.rect_container);
        // The rect_container layout is handed to BannerAds to host the rectangle ad view.
        BannerAds.Companion.getInstance().setRectanglulerAdView(linearLayout);
        checkAppUpdate();
        NotificationFireBaseID.Companion.subscribeToTopic();
    }

    /**
     * Builds request parameters with the under-age tag set to false and asks for a consent status
     * update twice with the same parameters. The first request's callbacks do nothing. The second
     * one loads the form on success when the platform reports that a form is available. Failures
     * in both are ignored, so without a successful update no form is loaded.
     */
    void consentFormImplimentation()
    {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)

                .build();

        // The local variable shadows the field; the field is set to the same object so loadForm's
        // callbacks can read it.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation = consentInformation;
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override

                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        if(consentInformation.isConsentFormAvailable()){
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override

                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
    }

    /**
     * Loads the consent form and stores it; the form is shown only while the status is REQUIRED.
     * Each dismissal calls loadForm again, so the form is loaded anew after every close and shown
     * again as long as the status is still REQUIRED. Once the status changes, the next load only
     * stores the form. Load failures are ignored.
     */
    public void loadForm(){
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        MainActivity.this.consentForm = consentForm;
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            loadForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }
    /**
     * Two seconds (2000 ms) after onCreate, shows the update dialog if MyApplication reports that
     * the app is not updated. The dialog's update action opens the store page through the market
     * scheme. When no activity handles that scheme, it falls back to the web store address built
     * from the same package name.
     */
    void checkAppUpdate()
    {
        Handler handler=new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!MyApplication.Companion.isUpdated()) {
                    All_Dialogs.Companion.showAppUpdateDialog(MainActivity.this, new AppUpdateClickListener() {
                        @Override
                        public void onUpdateApp() {
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                            // These flags open the store as a separate task and keep it out of the
                            // history stack.
                            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(marketIntent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                    });
                }
            }
        },2000);
    }
    /**
     * Each run sets resume to 0 and calls callResume again, which posts a new run timer ms later
     * on a new Handler stored in the field. Once started, the cycle keeps repeating every ten
     * seconds.
     */
    void callResume()
    {
        handler=new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resume=0;
                callResume();

            }
        },timer);
    }

    ProgressBar progressBar;

    RelativeLayout add_layout_compass;
    @Override
    protected void onResume() {
        super.onResume();
        // Tried only until one ad has been inflated; when none was cached, the flag stays false
        // and the next resume tries again.
        if(!isnative)
        {
            showNativeAd();
        }
    }
    void showNativeAd() {
        CardView nativeAdPlaceholder = findViewById(R.id.native_ad_container);
        if (NativeAds.Companion.getInnerNative() != null) {
            NativeAds.Companion.getInstance().inflateAmNative(this,NativeAds.Companion.getInnerNative(), nativeAdPlaceholder);
            isnative=true;
        } else {
            // Hides the ad card when there is nothing to show.
            nativeAdPlaceholder.setVisibility(View.GONE);
        }
    }


    CardView live_earth_map, locations, findRoute, nearme,parking, translator, famous_places, compass;
    /**
     * Binds the eight feature cards and the progress bar that CallIntent shows. It must run before
     * listner, which sets listeners on these fields.
     */
    void init() {
        live_earth_map = findViewById(R.id.live_earth_map);
        locations = findViewById(R.id.locations);
        findRoute = findViewById(R.id.findRoute);
        nearme = findViewById(R.id.nearme);
        parking = findViewById(R.id.parking);
        translator = findViewById(R.id.translator);
        famous_places = findViewById(R.id.famous_places);
        compass = findViewById(R.id.compass);
        progressBar = findViewById(R.id.progress_circular);

    }

    /**
     * Every card routes its target through CallIntent, so each one follows the same interstitial
     * gating; the intents are built with the application context.
     */
    void listner() {
        parking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallIntent(new Intent(getApplicationContext(), ParkingDashboardActivity.class));
            }
        });
        famous_places.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallIntent(new Intent(getApplicationContext(), FamousPlaces.class));

            }
        });
        live_earth_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallIntent(new Intent(getApplicationContext(), LiveLocationActivity.class));

            }
        });
        locations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallIntent(new Intent(getApplicationContext(), LocationsActivity.class));

            }
        });

        compass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallIntent(new Intent(getApplicationContext(), Compass.class));
            }
        });
        findRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallIntent(new Intent(getApplicationContext(), NavigationActivity.class));

            }
        });
        nearme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallIntent(new Intent(getApplicationContext(), Nearby_places.class));
            }
        });
        translator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallIntent(new Intent(getApplicationContext(), TranslatorMainActivity.class));
            }
        });

    }



    /**
     * Opens a map search for the text, using geo:0,0 with the query URI-encoded; for example,
     * "city hall" becomes city%20hall. Any exception, such as no activity for the maps package, is
     * caught and dropped, so nothing happens in that case.
     */
    public void search(String text) {
        try {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(text));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 1 and 1000 are handled alike: on RESULT_OK with data, the first speech
        // recognition result is searched. The break for 1000 sits inside its RESULT_OK block, but
        // as the last case it leaves the switch either way.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    search(result.get(0));

                }
                break;
            case 1000:
                if (resultCode == RESULT_OK) {

                    if (data != null) {
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        search(result.get(0));

                    }
                    break;
                }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this screen directly; the dialog's window
        // background is made transparent before it is shown.
        Custom_Dialogbox dialogBox = new Custom_Dialogbox(this);
        Objects.requireNonNull(dialogBox.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBox.show();
    }
    /**
     * With the flag true, shows the progress bar and requests an interstitial. The target starts
     * only from the dismiss callback, which hides the bar, clears the flag and starts the
     * cooldown. Example: a first tap shows the ad, then opens the screen. A second tap before
     * DELAY passes opens its screen directly, and after DELAY the next tap shows an ad again.
     */
    void CallIntent(final Intent intent) {
        if(readytoshowinterstitial==true)
        {
            progressBar.setVisibility(View.VISIBLE);
            InterstitialAds.Companion.getInstance().loadAndShowInterstitial(this, this, new InterAdDismissCallback() {
                @Override
                public void onAdDismissed() {
                    // The cooldown starts when the ad closes, not when it was requested.
                    delayAndLoadAd();
                    progressBar.setVisibility(View.GONE);
                    readytoshowinterstitial = false;
                    startActivity(intent);
                }
            });
        }
        else
        {
            startActivity(intent);
        }

    }
    void delayAndLoadAd() {

        // After AppConstants' DELAY in milliseconds, the flag is set so the next card tap shows an
        // interstitial again.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                readytoshowinterstitial=true;
            }
        },AppConstants.Companion.getDELAY());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
