/*
 * Launches the home screen and keeps the main looper running three more seconds so that images can
 * arrive. It then prints each laid-out speciality row and draws the window into a PNG. It starts
 * no server itself, so one must already answer at Constants.BASE_URL.
 */
package com.GalbeVex.eWards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.GalbeVex.eWards.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here, against the stand-in at Constants.BASE_URL (see
 * README); prints each row and saves the screen to target/home.png. `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        MainActivity activity = HomeScreenTest.launch();
        final long until = System.currentTimeMillis() + 3000;
        // The condition becomes true only with time, so waitFor just idles the main looper for
        // three seconds, within its limit of roughly eight seconds.
        HomeScreenTest.waitFor(() -> System.currentTimeMillis() > until);
        RecyclerView specialities = activity.findViewById(R.id.specialities);
        // getChildCount counts only laid-out rows, not every adapter item.
        for (int i = 0; i < specialities.getChildCount(); i++) {
            View row = specialities.getChildAt(i);
            System.out.println(HomeScreenTest.text(row, R.id.heading) + " | " + HomeScreenTest.text(row, R.id.details_txt)
                    + (row.findViewById(R.id.show_rating_lay).isShown() ? " | " + HomeScreenTest.text(row, R.id.rating_val)
                    + " | " + HomeScreenTest.text(row, R.id.rated) : "") + " | " + HomeScreenTest.text(row, R.id.knowmore));
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The home screen is in target/home.png");
    }
}
