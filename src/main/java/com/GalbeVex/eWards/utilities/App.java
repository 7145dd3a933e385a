/*
 * Application subclass that stores itself in a static field on creation. The static helpers then
 * read the private preferences file through it, decoding saved theme and user JSON, with defaults
 * when nothing is saved. It also formats dates with ordinal suffixes and tints drawables. Any
 * helper called before onCreate fails, since app is still null.
 */
package com.GalbeVex.eWards.utilities;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.GalbeVex.eWards.models.UserDetailsMainMOdel;
import com.GalbeVex.eWards.network.Constants;
import com.GalbeVex.eWards.network.ThemeModel;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class App extends Application {
    static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    static SharedPreferences getPreferences() {
        return app.getSharedPreferences("eWards", MODE_PRIVATE);
    }

    /**
     * The saved string, or "" when none is saved.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static ThemeModel getMyTheme() {
        // Gson returns null for an empty string, which getString gives when no theme is saved;
        // hence the fallback.
        ThemeModel themeModel = new Gson().fromJson(getString(Constants.MY_THEME), ThemeModel.class);
        return themeModel == null ? new ThemeModel() : themeModel;
    }

    public static UserDetailsMainMOdel getUserDetails() {
        UserDetailsMainMOdel mainMOdel = new Gson().fromJson(getString(Constants.USER_DETAILS), UserDetailsMainMOdel.class);
        return mainMOdel == null ? new UserDetailsMainMOdel() : mainMOdel;
    }

    /**
     * "2026-12-01" or "2026-12-01 10:30:00" becomes "1st Dec 2026". Text that is not such a date
     * comes back as it was.
     */
    public static String getDataTHformat(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            // parse reads only the leading date, so a trailing time is ignored; text without a
            // date throws ParseException and reaches the catch.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Days 10-19 always take "th" (11th, 12th, 13th); otherwise the last digit decides: 21
            // gives st, 22 nd, 23 rd and 24 th.
            String th = day / 10 == 1 ? "th" : day % 10 == 1 ? "st" : day % 10 == 2 ? "nd" : day % 10 == 3 ? "rd" : "th";
            return day + th + new SimpleDateFormat(" MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Tints a mutated copy of the drawable with a "#rrggbb" colour, so that other users of the same
     * resource keep their own colour.
     */
    public static Drawable getItTint(Drawable drawable1, String colour) {
        Drawable drawable = DrawableCompat.wrap(drawable1.mutate());
        // Color.parseColor throws on a malformed colour, and nothing here catches it.
        drawable.setColorFilter(Color.parseColor(colour), PorterDuff.Mode.SRC_ATOP);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
