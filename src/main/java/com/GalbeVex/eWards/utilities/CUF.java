/*
 * Shows an image from a URL in a dialog. Glide loads it with a placeholder, and once the dialog is
 * shown its window is resized to a square as wide as the display.
 */
package com.GalbeVex.eWards.utilities;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.GalbeVex.eWards.R;
import com.bumptech.glide.Glide;

public class CUF {

    /**
     * Full-image popup, a square as wide as the screen. No caller gives a caption.
     */
    public static void popUpImg(String img_url, String caption, Context context) {
        final Dialog builder = new Dialog(context, R.style.banner_popup);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setContentView(R.layout.pop_up_image);
        ImageView img = (ImageView) builder.findViewById(R.id.img);
        // Glide loads asynchronously, so the dialog may appear with the placeholder first.
        Glide.with(context).load(img_url).dontAnimate().placeholder(R.drawable.img_not_available).into(img);

        builder.show();
        // Metrics are read from the dialog window's own display after it is shown, and the new
        // size is applied on top of the window's current attributes.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        builder.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(builder.getWindow().getAttributes());
        // Height equals width, so a display 720 px wide gives a 720 × 720 window.
        lp.width = screenWidth;
        lp.height = screenWidth;
        builder.getWindow().setAttributes(lp);
    }
}
