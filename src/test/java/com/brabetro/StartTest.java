/*
 * Robolectric tests that launch Start the way the launcher does, with native graphics so decoded
 * pixels can be compared, and then drive it through grid taps and back-key presses. Each test
 * starts from a fresh Start built by launch. The tests check the dialogs it shows, the main-looper
 * timing of the tap's spinner and interstitial, and the intents it starts. The helpers advance the
 * main looper so that posted and delayed work runs.
 */
package com.brabetro;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, from the launch of Start as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * These three fields are set anew by launch before every test, so no state carries over
     * between tests.
     */
    private Application app;
    private Start start;
    private RecyclerView grid;

    @Before
    public void launch() {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the grid is attached and
        // its cells can be laid out.
        start = Robolectric.buildActivity(Start.class).setup().get();
        grid = start.findViewById(R.id.card_recycler_view);
    }

    @Test
    public void launchShowsBannerAndGridOfGirly() throws InterruptedException {
        assertEquals("Ad", ((TextView) start.findViewById(R.id.adView1)).getText().toString());
        // getNumColumns and getCount are GridView methods; here RecyclerView extends GridView, and
        // getCount is the adapter's item count.
        assertEquals(3, grid.getNumColumns());
        assertEquals(start.girly.length, grid.getCount());
        // At least six cells must be laid out, because later tests tap children 4 and 5.
        assertTrue(grid.getChildCount() >= 6);
        for (int i = 0; i < grid.getChildCount(); i++) {
            Bitmap cell = picture((ImageView) grid.getChildAt(i));
            assertEquals(200, cell.getWidth());
            assertEquals(150, cell.getHeight());
            // Each cell's bitmap is 200 by 150, so (100, 75) is its centre. That pixel must match
            // the first pixel of girly[i], which shows that child i displays drawable i.
            assertEquals(colour(start.girly[i]), cell.getPixel(100, 75));
        }
    }

    @Test
    public void tapWaitsBehindSpinnerThenShowsAdThenOpensPicture() {
        grid.getChildAt(4).performClick();
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        assertFalse(shadowOf(spinner).isCancelable());
        assertEquals("برجاء الانتظار...", shadowOf(spinner).getMessage());
        // The probe is registered right after the tap, so it runs just behind the tap's 2000 ms
        // task.
        Intent[] atSpinnerEnd = startedAsSpinnerCloses();
        // After 1999 ms the spinner is still up; the single extra millisecond reaches the 2000 ms
        // task that closes it.
        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        assertTrue(spinner.isShowing());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertFalse(spinner.isShowing());
        // The first tap shows the loaded interstitial, so MainActivity starts only after
        // onAdClosed. The ad posts that call to the main looper, so it runs after the probe.
        assertNull("MainActivity waits for the interstitial to close", atSpinnerEnd[0]);
        // getNextStartedActivity consumes the intent it returns. The probe saw nothing, so this is
        // the intent started from the ad's close callback.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(start.girly, opened.getIntArrayExtra("Array"));
        // The position travels as the decimal string "4", which MainActivity parses back into an
        // index into Array.
        assertEquals("4", opened.getStringExtra("URL"));
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The interstitial is used up, so the next tap opens the picture as the spinner closes.
        grid.getChildAt(1).performClick();
        // With no interstitial loaded, the tap's task starts MainActivity itself, so the probe
        // sees the intent.
        Intent[] atSecondSpinnerEnd = startedAsSpinnerCloses();
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        assertEquals("1", atSecondSpinnerEnd[0].getStringExtra("URL"));
    }

    @Test
    public void pictureShowsTheTappedCellsDrawable() throws InterruptedException {
        grid.getChildAt(5).performClick();
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        // MainActivity is built from the intent that Start sent, so it reads the same Array and
        // URL extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ImageView picture = main.findViewById(R.id.picture);
        assertEquals(colour(start.girly[5]), picture(picture).getPixel(0, 0));
    }

    @Test
    public void backAsksBeforeClosing() {
        // A repeat count of 1 marks a held key: it is consumed, yet no dialog appears, as the
        // assertion below shows.
        KeyEvent held = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1);
        assertTrue(start.onKeyDown(KeyEvent.KEYCODE_BACK, held));
        assertFalse("volume goes on to the system", start.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AlertDialog no = pressBack();
        assertEquals("هل تريد إغلاق التطبيق ؟", shadowOf(no).getMessage().toString());
        assertEquals(start.getString(R.string.app_name), shadowOf(no).getTitle().toString());
        // The negative button only dismisses the dialog; Start keeps running.
        no.getButton(BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(no.isShowing());
        assertFalse(start.isFinishing());

        pressBack().getButton(BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(start.isFinishing());
    }

    @Test
    public void rateOpensMarketOrSaysThereIsNone() {
        // With activity checking on, starting an intent that nothing resolves throws, so the rate
        // button falls back to the toast, whose text starts with a space.
        shadowOf(app).checkActivities(true);
        pressBack().getButton(BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brabetro"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // Registering a resolver for the market URI lets the same button start the store instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        pressBack().getButton(BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(market.getData(), shadowOf(start).getNextStartedActivity().getData());
    }

    /** What was started when the tap's 2 s task has run, before anything that task posts. */
    private Intent[] startedAsSpinnerCloses() {
        // A one-element array lets the lambda hand its result back out.
        Intent[] started = new Intent[1];
        // The delay matches the tap's 2000 ms and the probe is posted after the tap's task, so it
        // runs right after that task but before anything the task posts.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> started[0] = shadowOf(app).getNextStartedActivity(), 2000);
        return started;
    }

    private AlertDialog pressBack() {
        assertTrue(start.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private Bitmap picture(ImageView view) throws InterruptedException {
        // Picasso decodes on its own threads and hands the picture to the main thread.
        for (int tries = 0; tries < 500 && view.getDrawable() == null; tries++) {
            ShadowLooper.idleMainLooper(50, MILLISECONDS);
            Thread.sleep(10);
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private int colour(int drawable) {
        // Only the drawable's top-left pixel is used as its colour.
        return BitmapFactory.decodeResource(start.getResources(), drawable).getPixel(0, 0);
    }
}
