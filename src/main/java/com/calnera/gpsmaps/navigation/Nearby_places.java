/*
 * Shows place categories as an expandable list and opens a map search for whichever subcategory is
 * tapped. prepareListData fills the eight header texts and a map from each header text to its
 * child texts, all read from string resources. Both structures are then handed to
 * ExpandableListAdapter. On a child tap, the text is looked up by group and child position,
 * lowercased with spaces turned to underscores, and sent as a geo query to the maps package. The
 * group click, expand and collapse listeners add no behavior of their own.
 */
package com.calnera.gpsmaps.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Nearby_places extends AppCompatActivity {
    ExpandableListView expListView;
    /**
     * Built from listDataHeader and listDataChild once in onCreate.
     */
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    /**
     * Keyed by the header's displayed text, so a group position reaches its children only through
     * listDataHeader.
     */
    HashMap<String, List<String>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_places);
        expListView = findViewById(R.id.lvExp);

        // Must run before the adapter is built, since the adapter takes both structures as they
        // are at that point.
        prepareListData();

        // The application context is passed to the adapter, not the activity.
        listAdapter = new ExpandableListAdapter(getApplicationContext(), listDataHeader, listDataChild);

        expListView.setAdapter(listAdapter);



        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });

        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });


        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // Two lookups: position to header text, then header text to its child list. A
                // child reading Coffee Shop becomes coffee_shop; only spaces are replaced, and the
                // result is not URI-encoded.
                String childtxt = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).replace(" ","_").toLowerCase();
                Uri gmmIntentUri = Uri.parse("geo:0,0?q="+childtxt);

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                // false reports the click as not handled, even though the intent has already been
                // started.
                return false;
            }
        });
    }




    /**
     * Replaces both fields with newly built data. Because children are keyed by header text, two
     * headers whose strings resolved to the same text would share one key, and the later put would
     * replace the earlier list.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();


        // This order fixes the group positions 0 to 7 that the put calls below rely on.
        listDataHeader.add(getString(R.string.food_and_beverages));
        listDataHeader.add(getString(R.string.health));
        listDataHeader.add(getString(R.string.shoping));
        listDataHeader.add(getString(R.string.transport));
        listDataHeader.add(getString(R.string.todo));
        listDataHeader.add(getString(R.string.services));
        listDataHeader.add(getString(R.string.education));
        listDataHeader.add(getString(R.string.religion));

        // Within each list, insertion order gives the child position that onChildClick uses.
        List<String> ftb = new ArrayList<String>();
        ftb.add(getString(R.string.fast_food));
        ftb.add(getString(R.string.liquor_store));
        ftb.add(getString(R.string.restaurants));
        ftb.add(getString(R.string.coffee_shop));
        ftb.add(getString(R.string.bakery));
        ftb.add(getString(R.string.cafe));

        List<String> hlt = new ArrayList<String>();
        hlt.add(getString(R.string.hospital));
        hlt.add(getString(R.string.pharmacy));
        hlt.add(getString(R.string.doctor));
        hlt.add(getString(R.string.dentist));

        List<String> shp = new ArrayList<String>();
        shp.add(getString(R.string.shoping_mall));
        shp.add(getString(R.string.shoe_store));
        shp.add(getString(R.string.jewelery_shop));
        shp.add(getString(R.string.clothing_store));
        shp.add(getString(R.string.car_dealer));
        shp.add(getString(R.string.art_gallery));
        shp.add(getString(R.string.bicycle));
        shp.add(getString(R.string.air_port));

        List<String> trs = new ArrayList<String>();
        trs.add(getString(R.string.bus_station));
        trs.add(getString(R.string.subway_station));
        trs.add(getString(R.string.taxi_stand));
        trs.add(getString(R.string.car_rental));
        trs.add(getString(R.string.bowling_Alley));

        List<String> tds = new ArrayList<String>();
        tds.add(getString(R.string.campground));
        tds.add(getString(R.string.gym));
        tds.add(getString(R.string.jogging));
        tds.add(getString(R.string.night_club));
        tds.add(getString(R.string.park));
        tds.add(getString(R.string.school));

        List<String> edu = new ArrayList<String>();
        edu.add(getString(R.string.college));
        edu.add(getString(R.string.university));
        edu.add(getString(R.string.library));
        edu.add(getString(R.string.cemetry));

        List<String> rl = new ArrayList<String>();
        rl.add(getString(R.string.mosque));
        rl.add(getString(R.string.church));
        rl.add(getString(R.string.bank));

        List<String> srv = new ArrayList<String>();
        srv.add(getString(R.string.atm));
        srv.add(getString(R.string.car_rental_s));
        srv.add(getString(R.string.car_parking));
        srv.add(getString(R.string.car_repair));
        srv.add(getString(R.string.car_wash));
        srv.add(getString(R.string.beauty_saloon));
        srv.add(getString(R.string.campground_s));
        srv.add(getString(R.string.laundry));
        srv.add(getString(R.string.locksmith));
        srv.add(getString(R.string.lawyer));
        srv.add(getString(R.string.fire_station));
        srv.add(getString(R.string.courthouse));
        srv.add(getString(R.string.casino));
        srv.add(getString(R.string.lodging));
        srv.add(getString(R.string.petrol_pump));
        srv.add(getString(R.string.movie_theater));
        srv.add(getString(R.string.movie_rental));
        srv.add(getString(R.string.plumber));
        srv.add(getString(R.string.painter));
        srv.add(getString(R.string.police_station));
        srv.add(getString(R.string.post_office));

        listDataChild.put(listDataHeader.get(0), ftb);// Header, Child data
        listDataChild.put(listDataHeader.get(1), hlt);
        listDataChild.put(listDataHeader.get(2), shp);
        listDataChild.put(listDataHeader.get(3), trs);
        listDataChild.put(listDataHeader.get(4), tds);
        // srv goes to index 5 (services), edu to 6 (education) and rl to 7 (religion). This matches
        // the header order, not the order the lists are built in.
        listDataChild.put(listDataHeader.get(5), srv);
        listDataChild.put(listDataHeader.get(6), edu);
        listDataChild.put(listDataHeader.get(7), rl);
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
