/*
 * Builds the launch screen: a banner ad above a three-column grid of the drawable resource ids
 * held in girly, which RecyclerAdapter displays and whose taps it handles. onCreate sets the
 * layout, loads the banner and then wires the grid through initViews; the layout must be set first
 * so the findViewById calls find their views. Pressing back opens a confirmation dialog whose
 * three buttons close the activity, dismiss the dialog, or open the app's store page. The girly
 * array is the only data passed to the grid, so its order is the grid order and the basis of the
 * position sent on a tap.
 */
package com.brabetro;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Start extends AppCompatActivity {
    RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first so the activity's base setup, including any saved state restore, is done
        // before views are built.
        super.onCreate(savedInstanceState);
        // Inflates the start layout; both adView1 and card_recycler_view are looked up in it
        // below, so this call has to precede those lookups or they return null.
        setContentView(R.layout.start);
        // If adView1 is missing from the layout, findViewById returns null and the loadAd call
        // below throws.
        AdView mAdView = findViewById(R.id.adView1);
        // A default request with no extra targeting; a new one is built each time the activity is
        // created, for example again after a rotation.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background and the banner fills itself when the response arrives, so
        // onCreate does not wait for it.
        mAdView.loadAd(adRequest);
        // girly is an instance field whose initializer runs while the activity object is
        // constructed, before onCreate, so the array is already filled here.
        initViews(girly);
    }

    /**
     * Takes the ids as a parameter instead of reading girly directly, so any int array of drawable
     * ids can fill the grid. An empty array gives an empty grid, since the adapter's item count is
     * the array length.
     */
    private void initViews(int[] braids) {
        recyclerView = findViewById(R.id.card_recycler_view);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size, so it can skip measuring itself again when items change.
        recyclerView.setHasFixedSize(true);
        // Three columns, filled row by row: positions 0, 1 and 2 form the first row, 3, 4 and 5
        // the second, so position 7 sits in the third row, second column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        // The application context is passed rather than this activity, which is why the adapter
        // marks its launch Intent with FLAG_ACTIVITY_NEW_TASK before starting MainActivity from
        // it.
        RecyclerAdapter adapter = new RecyclerAdapter(getApplicationContext(), braids);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Back presses are consumed here, in place of the default handling, and only an initial one
     * opens the dialog. Other keys, such as volume, go on to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount is zero only for the first event of a held key, so holding back does not
        // stack a new dialog on each repeat.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // Built on this activity, not the application context, because an AlertDialog needs an
            // activity window to attach to.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("هل تريد إغلاق التطبيق ؟");
            // Back or a touch outside the dialog closes it without running any of the three button
            // handlers, leaving the activity open.
            builder.setCancelable(true);

            // The positive button is the only path in this dialog that closes the screen.
            builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // finish ends only this activity; the system then returns to whatever was
                    // beneath it in the task, or closes the task if nothing is.
                    Start.this.finish();
                }
            });

            // The negative button keeps the user on this screen.
            builder.setNegativeButton("لا",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Closes the dialog only; no cancel listener is set on the builder, so nothing
                    // else runs and the grid stays as it was.
                    dialog.cancel();
                }
            });

            // The neutral button sends the user to the store page for this app and leaves the
            // dialog's own dismissal to the builder.
            builder.setNeutralButton("تقييم التطبيق", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    // ACTION_VIEW lets whichever installed app handles the market scheme open the
                    // page.
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // If no installed app handles the market scheme, startActivity throws instead
                    // of failing quietly, so the call is guarded.
                    try {
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        // A long toast reports the failure and the activity stays open; the dialog
                        // has already been dismissed by the button press.
                        Toast.makeText(getApplicationContext(),
                                " unable to find market app", Toast.LENGTH_LONG)
                                .show();
                    }
                }
            });

            // The dialog is created before the title and icon are set, so both are applied to the
            // created dialog rather than through the builder.
            AlertDialog alert = builder.create();
            // The title comes from the app_name string resource, so it follows the app's localized
            // name.
            alert.setTitle(getResources().getString(R.string.app_name));
            // The icon is set only on API level 21 and above; on older releases the dialog shows
            // no icon from this code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                alert.setIcon(R.drawable.girly001);
            }
            // The dialog is shown asynchronously; onKeyDown returns right after, without waiting
            // for the user's choice.
            alert.show();
        }
        // The || short-circuits, so for the back key super.onKeyDown is never reached and true is
        // returned even for repeated events that opened no dialog.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


    /**
     * Drawable ids in display order; the index of each entry is the grid position and the position
     * RecyclerAdapter sends on a tap. Entries are not sorted by number, and some ids appear more
     * than once, such as girly335 and the girly111 to girly214 run. Each occurrence is its own
     * grid cell with its own position. The array's length sets the item count, so adding or
     * removing an entry shifts the positions of every entry after it.
     */
    public int[] girly = {
            R.drawable.girly346,
            R.drawable.girly347,
            R.drawable.girly348,
            R.drawable.girly349,
            R.drawable.girly350,

            R.drawable.girly351,
            R.drawable.girly352,
            R.drawable.girly353,
            R.drawable.girly354,
            R.drawable.girly355,
            R.drawable.girly356,
            R.drawable.girly357,
            R.drawable.girly358,
            R.drawable.girly359,
            R.drawable.girly360,
            R.drawable.girly361,
            R.drawable.girly362,
            R.drawable.girly363,
            R.drawable.girly364,
            R.drawable.girly365,
            R.drawable.girly366,
            R.drawable.girly367,
            R.drawable.girly368,
            R.drawable.girly369,
            R.drawable.girly370,
            R.drawable.girly372,

            R.drawable.girly374,
            R.drawable.girly375,
            R.drawable.girly376,
            R.drawable.girly377,
            R.drawable.girly378,
            R.drawable.girly379,
            R.drawable.girly380,
            R.drawable.girly381,

            R.drawable.girly001,
            R.drawable.girly002,

            R.drawable.girly007,
            R.drawable.girly008,

            R.drawable.girly010,
            R.drawable.girly011,
            R.drawable.girly012,
            R.drawable.girly013,

            R.drawable.girly015,
            R.drawable.girly016,
            R.drawable.girly017,

            R.drawable.girly018,
            R.drawable.girly019,

            R.drawable.girly020,


            R.drawable.girly021,
            R.drawable.girly022,
            R.drawable.girly023,
            R.drawable.girly024,
            R.drawable.girly025,
            R.drawable.girly026,
            R.drawable.girly027,
            R.drawable.girly028,
            R.drawable.girly029,
            R.drawable.girly030,

            R.drawable.girly215,
            R.drawable.girly216,
            R.drawable.girly217,
            R.drawable.girly218,
            R.drawable.girly219,
            R.drawable.girly220,
            R.drawable.girly221,
            R.drawable.girly222,
            R.drawable.girly223,
            R.drawable.girly226,

            R.drawable.girly227,
            R.drawable.girly228,
            R.drawable.girly229,
            R.drawable.girly230,
            R.drawable.girly231,
            R.drawable.girly232,
            R.drawable.girly234,

            R.drawable.girly233,
            R.drawable.girly235,
            R.drawable.girly236,
            R.drawable.girly238,
            R.drawable.girly239,
            R.drawable.girly240,
            R.drawable.girly241,
            R.drawable.girly242,
            R.drawable.girly243,
            R.drawable.girly245,

            R.drawable.girly246,
            R.drawable.girly247,
            R.drawable.girly248,
            R.drawable.girly249,
            R.drawable.girly250,
            R.drawable.girly251,
            R.drawable.girly252,
            R.drawable.girly253,

            R.drawable.girly256,
            R.drawable.girly257,
            R.drawable.girly258,
            R.drawable.girly259,
            R.drawable.girly260,
            R.drawable.girly261,

            R.drawable.girly263,
            R.drawable.girly262,
            R.drawable.girly264,
            R.drawable.girly265,
            R.drawable.girly266,
            R.drawable.girly267,
            R.drawable.girly268,
            R.drawable.girly269,
            R.drawable.girly270,
            R.drawable.girly271,
            R.drawable.girly272,
            R.drawable.girly273,
            R.drawable.girly274,
            R.drawable.girly275,
            R.drawable.girly276,

            R.drawable.girly278,
            R.drawable.girly279,
            R.drawable.girly280,
            R.drawable.girly281,
            R.drawable.girly282,
            R.drawable.girly283,
            R.drawable.girly284,
            R.drawable.girly285,
            R.drawable.girly286,
            R.drawable.girly287,

            R.drawable.girly289,
            R.drawable.girly290,
            R.drawable.girly291,
            R.drawable.girly292,
            R.drawable.girly293,
            R.drawable.girly294,
            R.drawable.girly295,
            R.drawable.girly296,
            R.drawable.girly297,
            R.drawable.girly298,
            R.drawable.girly299,
            R.drawable.girly300,
            R.drawable.girly301,
            R.drawable.girly302,
            R.drawable.girly303,
            R.drawable.girly304,
            R.drawable.girly305,
            R.drawable.girly306,
            R.drawable.girly307,
            R.drawable.girly308,
            R.drawable.girly309,
            R.drawable.girly310,
            R.drawable.girly311,
            R.drawable.girly312,
            R.drawable.girly313,
            R.drawable.girly314,
            R.drawable.girly315,

            R.drawable.girly316,
            R.drawable.girly317,
            R.drawable.girly319,
            R.drawable.girly320,
            R.drawable.girly321,
            R.drawable.girly322,
            R.drawable.girly323,
            R.drawable.girly324,
            R.drawable.girly325,
            R.drawable.girly326,

            R.drawable.girly328,
            R.drawable.girly329,
            R.drawable.girly330,
            R.drawable.girly331,
            R.drawable.girly332,
            R.drawable.girly333,
            R.drawable.girly334,
            R.drawable.girly335,

            R.drawable.girly031,
            R.drawable.girly032,
            R.drawable.girly034,
            R.drawable.girly035,
            R.drawable.girly036,

            R.drawable.girly037,
            R.drawable.girly038,
            R.drawable.girly039,
            R.drawable.girly040,
            R.drawable.girly041,

            R.drawable.girly042,
            R.drawable.girly043,
            R.drawable.girly044,
            R.drawable.girly045,

            R.drawable.girly047,
            R.drawable.girly048,
            R.drawable.girly049,
            R.drawable.girly050,
            R.drawable.girly051,
            R.drawable.girly052,
            R.drawable.girly053,
            R.drawable.girly054,

            R.drawable.girly057,
            R.drawable.girly058,
            R.drawable.girly059,
            R.drawable.girly060,
            R.drawable.girly061,
            R.drawable.girly062,
            R.drawable.girly063,
            R.drawable.girly064,
            R.drawable.girly065,

            R.drawable.girly067,
            R.drawable.girly068,
            R.drawable.girly069,
            R.drawable.girly070,
            R.drawable.girly071,

            R.drawable.girly073,
            R.drawable.girly074,
            R.drawable.girly075,
            R.drawable.girly076,
            R.drawable.girly077,

            R.drawable.girly079,
            R.drawable.girly080,
            R.drawable.girly081,
            R.drawable.girly082,
            R.drawable.girly083,
            R.drawable.girly084,
            R.drawable.girly085,
            R.drawable.girly086,
            R.drawable.girly087,
            R.drawable.girly088,

            R.drawable.girly090,
            R.drawable.girly091,
            R.drawable.girly092,
            R.drawable.girly093,
            R.drawable.girly095,
            R.drawable.girly096,
            R.drawable.girly097,
            R.drawable.girly098,

            R.drawable.girly099,
            R.drawable.girly100,
            R.drawable.girly101,
            R.drawable.girly102,
            R.drawable.girly103,
            R.drawable.girly104,
            R.drawable.girly105,
            R.drawable.girly106,

            R.drawable.girly108,
            R.drawable.girly109,
            R.drawable.girly110,
            R.drawable.girly111,
            R.drawable.girly113,
            R.drawable.girly114,
            R.drawable.girly115,
            R.drawable.girly116,
            R.drawable.girly117,
            R.drawable.girly118,
            R.drawable.girly119,
            R.drawable.girly120,
            R.drawable.girly121,
            R.drawable.girly122,
            R.drawable.girly123,
            R.drawable.girly125,
            R.drawable.girly126,
            R.drawable.girly127,
            R.drawable.girly128,
            R.drawable.girly129,
            R.drawable.girly130,
            R.drawable.girly131,

            R.drawable.girly132,
            R.drawable.girly133,
            R.drawable.girly134,
            R.drawable.girly135,
            R.drawable.girly136,
            R.drawable.girly137,
            R.drawable.girly138,
            R.drawable.girly139,
            R.drawable.girly143,
            R.drawable.girly144,

            R.drawable.girly145,
            R.drawable.girly146,
            R.drawable.girly147,
            R.drawable.girly148,
            R.drawable.girly149,
            R.drawable.girly150,
            R.drawable.girly151,
            R.drawable.girly152,
            R.drawable.girly153,
            R.drawable.girly154,
            R.drawable.girly155,
            R.drawable.girly156,
            R.drawable.girly157,
            R.drawable.girly158,
            R.drawable.girly159,
            R.drawable.girly160,
            R.drawable.girly161,
            R.drawable.girly162,

            R.drawable.girly164,
            R.drawable.girly165,
            R.drawable.girly166,

            R.drawable.girly168,

            R.drawable.girly170,
            R.drawable.girly171,

            R.drawable.girly173,
            R.drawable.girly174,
            R.drawable.girly175,
            R.drawable.girly176,

            R.drawable.girly178,
            R.drawable.girly179,
            R.drawable.girly180,
            R.drawable.girly181,
            R.drawable.girly182,
            R.drawable.girly183,
            R.drawable.girly185,
            R.drawable.girly186,
            R.drawable.girly187,
            R.drawable.girly188,
            R.drawable.girly189,
            R.drawable.girly190,
            R.drawable.girly191,
            R.drawable.girly192,
            R.drawable.girly193,
            R.drawable.girly194,
            R.drawable.girly195,
            R.drawable.girly196,
            R.drawable.girly197,
            R.drawable.girly198,
            R.drawable.girly199,
            R.drawable.girly200,
            R.drawable.girly201,
            R.drawable.girly202,
            R.drawable.girly203,
            R.drawable.girly204,
            R.drawable.girly205,
            R.drawable.girly206,
            R.drawable.girly207,
            R.drawable.girly208,
            R.drawable.girly209,
            R.drawable.girly210,
            R.drawable.girly211,
            R.drawable.girly212,
            R.drawable.girly214,

            R.drawable.girly335,
            R.drawable.girly336,
            R.drawable.girly337,
            R.drawable.girly338,

            R.drawable.girly339,
            R.drawable.girly340,
            R.drawable.girly341,
            R.drawable.girly342,
            R.drawable.girly343,

            R.drawable.girly344,
            R.drawable.girly345,

            R.drawable.girly111,
            R.drawable.girly112,
            R.drawable.girly113,
            R.drawable.girly114,
            R.drawable.girly116,
            R.drawable.girly117,
            R.drawable.girly118,
            R.drawable.girly119,
            R.drawable.girly121,
            R.drawable.girly122,
            R.drawable.girly123,
            R.drawable.girly124,
            R.drawable.girly125,
            R.drawable.girly126,
            R.drawable.girly127,
            R.drawable.girly128,
            R.drawable.girly129,
            R.drawable.girly130,
            R.drawable.girly131,
            R.drawable.girly132,
            R.drawable.girly133,
            R.drawable.girly134,
            R.drawable.girly135,
            R.drawable.girly136,
            R.drawable.girly137,
            R.drawable.girly138,
            R.drawable.girly139,
            R.drawable.girly141,
            R.drawable.girly142,
            R.drawable.girly144,
            R.drawable.girly145,
            R.drawable.girly146,
            R.drawable.girly147,
            R.drawable.girly148,
            R.drawable.girly149,
            R.drawable.girly150,
            R.drawable.girly151,
            R.drawable.girly152,
            R.drawable.girly153,
            R.drawable.girly154,
            R.drawable.girly155,
            R.drawable.girly157,

            R.drawable.girly158,
            R.drawable.girly159,
            R.drawable.girly160,
            R.drawable.girly161,
            R.drawable.girly162,
            R.drawable.girly163,
            R.drawable.girly164,
            R.drawable.girly165,
            R.drawable.girly166,
            R.drawable.girly167,
            R.drawable.girly168,
            R.drawable.girly169,
            R.drawable.girly170,
            R.drawable.girly171,
            R.drawable.girly172,
            R.drawable.girly173,
            R.drawable.girly176,
            R.drawable.girly177,
            R.drawable.girly178,
            R.drawable.girly179,
            R.drawable.girly180,
            R.drawable.girly181,
            R.drawable.girly182,
            R.drawable.girly183,
            R.drawable.girly184,
            R.drawable.girly185,
            R.drawable.girly186,
            R.drawable.girly187,
            R.drawable.girly188,
            R.drawable.girly189,
            R.drawable.girly190,
            R.drawable.girly191,
            R.drawable.girly192,
            R.drawable.girly193,
            R.drawable.girly194,
            R.drawable.girly195,
            R.drawable.girly196,
            R.drawable.girly197,
            R.drawable.girly198,
            R.drawable.girly199,
            R.drawable.girly201,

            R.drawable.girly202,
            R.drawable.girly203,
            R.drawable.girly205,
            R.drawable.girly207,

            R.drawable.girly208,
            R.drawable.girly209,
            R.drawable.girly210,
            R.drawable.girly212,
            R.drawable.girly213,
            R.drawable.girly214,
            R.drawable.girly215,
            R.drawable.girly216,
            R.drawable.girly217,
            R.drawable.girly218,
            R.drawable.girly219,
            R.drawable.girly220,
            R.drawable.girly221,
            R.drawable.girly222,
            R.drawable.girly223,
            R.drawable.girly226,
            R.drawable.girly227,

            R.drawable.girly229,
            R.drawable.girly230,
            R.drawable.girly231,
            R.drawable.girly232,
            R.drawable.girly233,
            R.drawable.girly234,
            R.drawable.girly235,
            R.drawable.girly236,
            R.drawable.girly238,
            R.drawable.girly239,

            R.drawable.girly240,
            R.drawable.girly241,
            R.drawable.girly242,
            R.drawable.girly243,
            R.drawable.girly244,
            R.drawable.girly245,
            R.drawable.girly246,
            R.drawable.girly247,
            R.drawable.girly248,
            R.drawable.girly249,
            R.drawable.girly250,
            R.drawable.girly251,
            R.drawable.girly252,
            R.drawable.girly253,
            R.drawable.girly256,
            R.drawable.girly257,
            R.drawable.girly258,
            R.drawable.girly259,
            R.drawable.girly260,
            R.drawable.girly261,
            R.drawable.girly262,
            R.drawable.girly263,
            R.drawable.girly264,
            R.drawable.girly265,
            R.drawable.girly266,
            R.drawable.girly267,
            R.drawable.girly268,
            R.drawable.girly270,

            R.drawable.girly271,
            R.drawable.girly272,
            R.drawable.girly273,
            R.drawable.girly274,
            R.drawable.girly275,
            R.drawable.girly276,
            R.drawable.girly277,
            R.drawable.girly278,
            R.drawable.girly279,
            R.drawable.girly280,
            R.drawable.girly281,

            R.drawable.girly283,
            R.drawable.girly284,
            R.drawable.girly285,
            R.drawable.girly286,
            R.drawable.girly287,
            R.drawable.girly289,

            R.drawable.girly290,
            R.drawable.girly291,
            R.drawable.girly292,
            R.drawable.girly293,
            R.drawable.girly295,
            R.drawable.girly296,
            R.drawable.girly297,
            R.drawable.girly298,
            R.drawable.girly300,
            R.drawable.girly301,
            R.drawable.girly302,
            R.drawable.girly303,
            R.drawable.girly304,
            R.drawable.girly305,
            R.drawable.girly306,
            R.drawable.girly307,
            R.drawable.girly308,
            R.drawable.girly309,
            R.drawable.girly310,
            R.drawable.girly311,
            R.drawable.girly312,
            R.drawable.girly313,

            R.drawable.girly314,
            R.drawable.girly315,
            R.drawable.girly316,
            R.drawable.girly317,
            R.drawable.girly319,
            R.drawable.girly320,

            R.drawable.girly322,
            R.drawable.girly323,
            R.drawable.girly325,
            R.drawable.girly326,
            R.drawable.girly328,
            R.drawable.girly329,
            R.drawable.girly330,
            R.drawable.girly331,
            R.drawable.girly332,
            R.drawable.girly333,
            R.drawable.girly334,

            R.drawable.girly335,

            R.drawable.girly336,
            R.drawable.girly337,
            R.drawable.girly338,
            R.drawable.girly342,
            R.drawable.girly343,
            R.drawable.girly345


    };
}
