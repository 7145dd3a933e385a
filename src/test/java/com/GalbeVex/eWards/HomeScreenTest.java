/*
 * Runs the real activity under Robolectric against a local HTTP server started for each test as a
 * separate Java process. startStub learns the server's port from its first output line and writes
 * it into Constants.BASE_URL before any test builds the activity, because ApiManager reads the URL
 * when it is created. launch then pumps the main looper until the specialities list fills or a
 * toast appears, and the helpers read rows and texts from the resulting lists. Each test gets a
 * fresh server, so a rating sent in one test does not carry into another.
 */
package com.GalbeVex.eWards;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.GalbeVex.eWards.activities.MainActivity;
import com.GalbeVex.eWards.network.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The home screen, run as the app runs it, against the stand-in server of stubs/ on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    Process stub;

    @Before
    public void startStub() throws Exception {
        // Port "0" asks for any free port. The relative source path needs the project root as the
        // working directory, and the server's error output goes to the test's console.
        stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ApiServer.java", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the server prints its listening line; cutting at "http" keeps the base URL
        // with its trailing slash.
        String line = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
        Constants.BASE_URL = line.substring(line.indexOf("http"));
    }

    @After
    public void stopStub() {
        // destroy does nothing if the process has already ended, as it has in
        // serverDownShowsTheNetworkError.
        stub.destroy();
    }

    /** Starts the launcher and runs its main thread until the outlet has come, or a toast has. */
    public static MainActivity launch() throws InterruptedException {
        // Kept so that a toast shown before this launch, even by an earlier launch in the same
        // test, does not end the wait.
        final Toast before = ShadowToast.getLatestToast();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.specialities);
        waitFor(() -> list.getChildCount() > 0 || ShadowToast.getLatestToast() != before);
        return activity;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 20 ms of real time for the network thread, then runs main-looper work
        // due within 20 ms; 400 rounds cap the wait near eight seconds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // A condition that is still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    static View row(MainActivity activity, int id, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // this line then throws NullPointerException.
        return ((RecyclerView) activity.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheServersSpecialities() throws Exception {
        MainActivity activity = launch();
        View first = row(activity, R.id.specialities, 0);
        assertEquals("Paneer Tikka", text(first, R.id.heading));
        assertEquals("12 Ratings", text(first, R.id.rated));
        assertEquals("4.2", text(first, R.id.rating_val));
        assertEquals(Color.parseColor("#5baa3f"), ((ColorDrawable) first.findViewById(R.id.rating_val).getBackground()).getColor());
        assertEquals(Color.parseColor("#fff3e0"), ((ColorDrawable) first.findViewById(R.id.whole_view).getBackground()).getColor());
        assertEquals(View.VISIBLE, first.findViewById(R.id.show_rating_lay).getVisibility());

        // Shown only when rating_permission and speciality_rating_show_hide are both 1.
        assertEquals(View.GONE, row(activity, R.id.specialities, 1).findViewById(R.id.rating_val).getVisibility());
        View third = row(activity, R.id.specialities, 2);
        assertEquals(View.GONE, third.findViewById(R.id.show_rating_lay).getVisibility());
        // 0.96 is banded as the "1.0" it shows.
        assertEquals("1.0", text(third, R.id.rating_val));
        assertEquals(Color.parseColor("#f4a004"), ((ColorDrawable) third.findViewById(R.id.rating_val).getBackground()).getColor());

        final View imageRow = row(activity, R.id.specialities, 1).findViewById(R.id.whole_view);
        // The row's background becomes a BitmapDrawable once its image has downloaded, which can
        // happen after the rows appear.
        waitFor(() -> imageRow.getBackground() instanceof BitmapDrawable);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.photos)).getAdapter().getItemCount());
    }

    @Test
    public void ratingFromThePopupReachesTheServer() throws Exception {
        MainActivity activity = launch();
        row(activity, R.id.specialities, 0).findViewById(R.id.more).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView submit = popup.findViewById(R.id.submit);
        RatingBar ratingBar = popup.findViewById(R.id.ratting);
        EditText comment = popup.findViewById(R.id.comment_box);
        // Submit stays disabled until there is a rating or a non-empty comment.
        assertFalse(submit.isEnabled());
        comment.setText("Smoky");
        assertTrue(submit.isEnabled());
        comment.setText("");
        assertFalse(submit.isEnabled());
        ratingBar.setRating(5);
        assertTrue(submit.isEnabled());

        submit.performClick();
        assertFalse(popup.isShowing());
        // A holder made while the rating is on its way must not take the progress dialog's place.
        Dialog progress = ShadowDialog.getLatestDialog();
        RecyclerView list = activity.findViewById(R.id.specialities);
        list.getAdapter().onCreateViewHolder(list, 0);
        // On success the toast text is the server's reply message.
        waitFor(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(progress.isShowing());
        // A fresh launch fetches the outlet again: 12 ratings averaging 4.2 plus this 5 give 13
        // ratings and 55.4 / 13 ≈ 4.26, shown as 4.3.
        View first = row(launch(), R.id.specialities, 0);
        assertEquals("13 Ratings", text(first, R.id.rated));
        assertEquals("4.3", text(first, R.id.rating_val));
    }

    @Test
    @Config(qualifiers = "de")
    public void ratingsShowInALocaleWithADecimalComma() throws Exception {
        MainActivity activity = launch();
        View third = row(activity, R.id.specialities, 2);
        // German uses a decimal comma, so the rating text follows the device locale.
        assertEquals("1,0", text(third, R.id.rating_val));
        assertEquals(Color.parseColor("#f4a004"), ((ColorDrawable) third.findViewById(R.id.rating_val).getBackground()).getColor());
        third.findViewById(R.id.more).performClick();
        assertEquals("1,0", text(ShadowDialog.getLatestDialog().findViewById(R.id.rating_val), R.id.rating_val));
    }

    @Test
    public void imagesOpenFullSizeInAPopup() throws Exception {
        MainActivity activity = launch();
        row(activity, R.id.specialities, 0).findViewById(R.id.img).performClick();
        Dialog speciality = ShadowDialog.getLatestDialog();
        assertTrue(speciality.isShowing());
        // Expected side of the square popup window.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, speciality.getWindow().getAttributes().width);
        assertEquals(width, speciality.getWindow().getAttributes().height);

        row(activity, R.id.photos, 1).findViewById(R.id.img).performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        // Each tap builds its own dialog, so the photo popup is a new one.
        assertNotSame(speciality, photo);
        assertTrue(photo.isShowing());
        assertTrue(photo.findViewById(R.id.img).isShown());
    }

    @Test
    public void serverDownShowsTheNetworkError() throws Exception {
        // waitFor makes sure the port is closed before launch, so the request fails and onFailure
        // shows the network error.
        stub.destroy();
        stub.waitFor();
        MainActivity activity = launch();
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }
}
