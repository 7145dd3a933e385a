/*
 * Binds a list of speciality items into cards showing a name, a description, a colored rating
 * badge and a color or image background. Each list element is first turned into a ScplalitiesItem
 * by a Gson round trip. Tapping a card's "more" button opens a rating popup from showPopUpRAte,
 * and its submit button calls sendRating, which shows the progress dialog and posts the rating and
 * comment through ApiManager before showing the server's message as a toast. onCreateViewHolder
 * fills the theme, user details and progress dialog fields that binding, the popup and sendRating
 * all read, so a view holder must be created before any of them run.
 */
package com.GalbeVex.eWards.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.GalbeVex.eWards.R;
import com.GalbeVex.eWards.activities.BaseActivity;
import com.GalbeVex.eWards.fragments.newFragment.HomeFragment;
import com.GalbeVex.eWards.models.BaseModel;
import com.GalbeVex.eWards.models.OutletModel;
import com.GalbeVex.eWards.models.ScplalitiesItem;
import com.GalbeVex.eWards.models.UserDetailsMainMOdel;
import com.GalbeVex.eWards.network.ApiManager;
import com.GalbeVex.eWards.network.Constants;
import com.GalbeVex.eWards.network.ThemeModel;
import com.GalbeVex.eWards.utilities.App;
import com.GalbeVex.eWards.utilities.CUF;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OurSpecialitiesAdapter extends RecyclerView.Adapter {
    /**
     * Elements may be of any type whose JSON form matches ScplalitiesItem, because each one is
     * converted on bind rather than cast.
     */
    List<Object> specialities;
    /**
     * Used only in the popup, to reach the hosting activity's see-more text helper.
     */
    HomeFragment fragment;
    Context context;
    ThemeModel themeModel;
    OutletModel outletModel;
    /**
     * Progress dialog shown while a rating is being sent.
     */
    Dialog progressDialog;
    /**
     * Supplies the user id sent with each rating, and is filled in onCreateViewHolder.
     */
    UserDetailsMainMOdel mainMOdel;


    public OurSpecialitiesAdapter(Context context, List<Object> specialities, HomeFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.specialities = specialities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_outlet,
                viewGroup, false);


        // These fields are set again each time a view holder is created, not on each bind. Later
        // binds, popups and submissions read whatever was set last, and every submission shares
        // one progress dialog.
        themeModel = App.getMyTheme();

        mainMOdel = App.getUserDetails();

        progressDialog = new MaterialDialog.Builder(context).
                content("Sending Feedback...")
                .typeface(App.getString(Constants.MY_FONT_DIOLOG), App.getString(Constants.MY_FONT_DIOLOG))
                .cancelable(false)
                .progress(true, 0).build();

        return new NewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The element is serialized to JSON and parsed back as ScplalitiesItem, so a map or any
        // object with matching field names works. A new Gson instance is built twice on every
        // bind.
        final ScplalitiesItem model = new Gson().fromJson(new Gson().toJson(specialities.get(i)), ScplalitiesItem.class);

        final NewViewHolder holder = (NewViewHolder) viewHolder;
        holder.heading.setText(model.name);
        holder.details_txt.setText(model.description);
        holder.rated.setTextColor(Color.parseColor(themeModel.c_bodytext));
        holder.rated.setText(String.valueOf(model.countrating) + " " + "Ratings");
        final DecimalFormat df = new DecimalFormat("0.0");

        // Only the string "1" selects a solid color background. Any other value loads
        // speciality_image_value as the background instead.
        if (model.speciality_col_image_permission.equals("1")) {
            try {
                // If the color string can't be parsed, the exception is dropped and the card keeps
                // its current background.
                holder.wholeVIew.setBackgroundColor(Color.parseColor(model.speciality_color_value));
            } catch (Exception e) {
            }
        } else {
            // Loading as a Bitmap into a SimpleTarget lets the result become the card's background
            // drawable rather than the content of an ImageView.
            Glide.with(context)
                    .load(model.speciality_image_value)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapDrawable databmp = new BitmapDrawable(resource);
                            holder.wholeVIew.setBackground(databmp);
                        }
                    });
        }

        // The rating is rounded to one decimal with US symbols so the text always uses a dot and
        // Double.parseDouble can read it back. For example, 3.96 becomes "4.0" and lands in the
        // top band, while 3.94 becomes "3.9" and stays in the 3 to 4 band.
        Double rating = Double.parseDouble(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(model.rating));

        // Ratings fall into one-unit bands, and 4 and above share the last color. A negative value
        // matches no branch, so the badge keeps whatever background it already had.
        if (0 <= rating && rating < 1) {
            holder.rating_val.setBackgroundColor(Color.parseColor("#e02151"));
        } else if (1 <= rating && rating < 2) {
            holder.rating_val.setBackgroundColor(Color.parseColor("#f4a004"));
        } else if (2 <= rating && rating < 3) {
            holder.rating_val.setBackgroundColor(Color.parseColor("#f2db10"));
        } else if (3 <= rating && rating < 4) {
            holder.rating_val.setBackgroundColor(Color.parseColor("#c1ea59"));
        } else if (4 <= rating) {
            holder.rating_val.setBackgroundColor(Color.parseColor("#5baa3f"));
        }

        // The badge, the rating count and the rating row are shown only when both flags are
        // exactly 1.
        if (model.rating_permission==1 && model.speciality_rating_show_hide==1) {
            holder.rating_val.setVisibility(View.VISIBLE);
            holder.rated.setVisibility(View.VISIBLE);
            holder.show_rating_lay.setVisibility(View.VISIBLE);

        } else {
            holder.rating_val.setVisibility(View.GONE);
            holder.rated.setVisibility(View.GONE);
            holder.show_rating_lay.setVisibility(View.GONE);

        }


        // df uses the default locale's symbols, so the badge text may show a comma even though the
        // band check above used a dot.
        holder.rating_val.setText(df.format(model.rating));

        holder.heading.setTextColor(Color.parseColor(themeModel.c_heading));
        holder.details_txt.setTextColor(Color.parseColor(themeModel.c_bodytext));
        holder.knowmore.setTextColor(Color.parseColor(themeModel.c_hyperlink));
        holder.knowmore.setText(model.knowmore);

        // The round background is tinted with the theme's hyperlink color string through
        // App.getItTint.
        Drawable backArrow = App.getItTint(ContextCompat.getDrawable(context, R.drawable.round_bg), themeModel.c_hyperlink);
        holder.arraow.setBackgroundDrawable(backArrow);


        // The button stays disabled for 500 ms after a tap so a quick second tap cannot open a
        // second popup. The Handler is tied to the thread running the click.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.more.setEnabled(false);
                showPopUpRAte(model);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.more.setEnabled(true);
                    }
                }, 500);
            }
        });

        Glide.with(context).load(model.image).placeholder(R.drawable.img_not_available).dontAnimate().into(holder.img);

        // The tapped image opens full size through CUF.popUpImg with an empty second argument.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CUF.popUpImg(model.image,"",context);
            }
        });


    }

    /**
     * Each call builds a new dialog from pop_up_rating and fills it from model. It sets what is
     * visible from the permission flags and applies theme colors. The submit button starts
     * disabled and becomes enabled once a star rating above zero or comment text is present.
     */
    private void showPopUpRAte(final ScplalitiesItem model) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_up_rating);
        final TextView confirm = (TextView) dialog.findViewById(R.id.submit);
        TextView heading = (TextView) dialog.findViewById(R.id.heading);
        TextView date = (TextView) dialog.findViewById(R.id.date);
        final TextView details_txt = (TextView) dialog.findViewById(R.id.details_txt);
        TextView rate_it = (TextView) dialog.findViewById(R.id.rate_it);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        TextView comment_txt = (TextView) dialog.findViewById(R.id.comment_txt);
        LinearLayout comment_lay = (LinearLayout) dialog.findViewById(R.id.comment_lay);
        RatingBar ratting = (RatingBar) dialog.findViewById(R.id.ratting);
        final EditText comment_box = (EditText) dialog.findViewById(R.id.comment_box);
        LinearLayout show_rating_lay = (LinearLayout) dialog.findViewById(R.id.show_rating_lay);
        LinearLayout rating_lay= (LinearLayout) dialog.findViewById(R.id.rating_lay);
        View rating_top_margin= dialog.findViewById(R.id.rating_top_margin);

        heading.setText(model.name);

        final LinearLayout submit_lay = (LinearLayout) dialog.findViewById(R.id.submit_lay);
        TextView rating_val = (TextView) dialog.findViewById(R.id.rating_val);
        details_txt.setText(model.description);
        // Layers 2 and 1 of the rating bar's progress drawable get the button color, and layer 0
        // is left as it is. The cast needs a LayerDrawable.
        LayerDrawable stars = (LayerDrawable) ratting.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor(themeModel.c_button), PorterDuff.Mode.SRC_ATOP); // for filled stars
        stars.getDrawable(1).setColorFilter(Color.parseColor(themeModel.c_button), PorterDuff.Mode.SRC_ATOP); // for half filled stars

        // Posting waits until after layout so getLineCount returns the real number of lines
        // instead of 0. The last argument is true when the description fits in three lines or
        // fewer. The cast needs the fragment's activity to be a BaseActivity.
        details_txt.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = details_txt.getLineCount();
                ((BaseActivity)fragment.getActivity()).seeMoreThingForActivity(details_txt,themeModel.readmore,3,true,lineCount <= 3 );
            }
        });

        final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratting);

        date.setText(App.getDataTHformat(model.current_date));
        heading.setText(model.name);
        TextView rated = (TextView) dialog.findViewById(R.id.rated);

        comment_txt.setText(model.comment_heading);
        rated.setTextColor(Color.parseColor(themeModel.c_bodytext));
        rated.setText(String.valueOf(model.countrating) + " " + "Ratings");
        final DecimalFormat df = new DecimalFormat("0.0");

        // This block and the next one both set show_rating_lay, and the second wins. With
        // rating_permission 1 and speciality_rating_show_hide 0, the row ends up visible while
        // rating_val and rated stay hidden.
        if (model.rating_permission == 1 && model.speciality_rating_show_hide==1) {
            rating_val.setVisibility(View.VISIBLE);
            show_rating_lay.setVisibility(View.VISIBLE);
            rated.setVisibility(View.VISIBLE);

        } else {
            rating_val.setVisibility(View.GONE);
            show_rating_lay.setVisibility(View.GONE);
            rated.setVisibility(View.GONE);
        }

        // Hides the star input and its top margin when rating is not allowed.
        if(model.rating_permission==1 )
        {
            rating_lay.setVisibility(View.VISIBLE);
            show_rating_lay.setVisibility(View.VISIBLE);
            rating_top_margin.setVisibility(View.VISIBLE);

        }
        else
        {
            rating_lay.setVisibility(View.GONE);
            show_rating_lay.setVisibility(View.GONE);
            rating_top_margin.setVisibility(View.GONE);

        }

        if(model.comment_permission==1)
        {
            comment_lay.setVisibility(View.VISIBLE);

        }
        else
        {
            comment_lay.setVisibility(View.GONE);


        }

        // Submit is hidden only when neither rating nor commenting is allowed.
        if(model.comment_permission==0 && model.rating_permission==0)
        {
            confirm.setVisibility(View.GONE);
        }
        else
        {
            confirm.setVisibility(View.VISIBLE);

        }

        rate_it.setText(model.rating_heading);

        // Uses the same rounding and color bands as the card's badge.
        Double rating = Double.parseDouble(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(model.rating));

        if (0 <= rating && rating < 1) {
            rating_val.setBackgroundColor(Color.parseColor("#e02151"));
        } else if (1 <= rating && rating < 2) {
            rating_val.setBackgroundColor(Color.parseColor("#f4a004"));
        } else if (2 <= rating && rating < 3) {
            rating_val.setBackgroundColor(Color.parseColor("#f2db10"));
        } else if (3 <= rating && rating < 4) {
            rating_val.setBackgroundColor(Color.parseColor("#c1ea59"));
        } else if (4 <= rating) {
            rating_val.setBackgroundColor(Color.parseColor("#5baa3f"));
        }

        rating_val.setText(df.format(model.rating));


        Glide.with(context).load(model.image).placeholder(R.drawable.img_not_available).dontAnimate().into(img);

        rate_it.setTextColor(Color.parseColor(themeModel.c_heading));
        details_txt.setTextColor(Color.parseColor(themeModel.c_bodytext));
        heading.setTextColor(Color.parseColor(themeModel.c_heading));
        comment_txt.setTextColor(Color.parseColor(themeModel.c_heading));
        comment_box.setHintTextColor(Color.parseColor(themeModel.c_hint));

        comment_box.setTextColor(Color.parseColor(themeModel.c_bodytext));
        date.setTextColor(Color.parseColor(themeModel.c_heading));


        // Two tinted copies of one drawable: the active copy uses the button color and the
        // inactive copy uses c_inactive.
        final Drawable drawableB = App.getItTint(ContextCompat.getDrawable(context, R.drawable.reward_bg_active), themeModel.c_button);
        final Drawable drawable_inactive = App.getItTint(ContextCompat.getDrawable(context, R.drawable.reward_bg_active), themeModel.c_inactive);
        // Submit starts inactive until a listener below sees a rating or some text.
        confirm.setBackgroundDrawable(drawable_inactive);
        confirm.setEnabled(false);


        // Each listener also checks the other input, so either one alone enables submit. For
        // example, a rating of 0 with the comment "ok" leaves submit enabled, and clearing both
        // disables it. A listener is attached only when its permission is 1.
        if(model.rating_permission==1) {

            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (rating > 0 || comment_box.getText().toString().length() > 0) {
                        confirm.setBackground(drawableB);
                        confirm.setEnabled(true);
                    } else {
                        confirm.setBackgroundDrawable(drawable_inactive);
                        confirm.setEnabled(false);
                    }
                }
            });
        }

        if(model.comment_permission==1) {

            // Only onTextChanged reacts, and it runs on every edit, including deletions.
            comment_box.addTextChangedListener(new TextWatcher() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0 || ratingBar.getRating() > 0) {
                        confirm.setBackground(drawableB);
                        confirm.setEnabled(true);
                    } else {
                        confirm.setBackgroundDrawable(drawable_inactive);
                        confirm.setEnabled(false);
                    }


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The values are read before the popup is dismissed. With comments only, the
                // rating sent is 0.
                sendRating(model, ratingBar.getRating(),comment_box.getText().toString());
                dialog.dismiss();




            }
        });

        dialog.show();

    }

    /**
     * Shows the shared progress dialog and sends the request asynchronously through Retrofit. Both
     * callbacks dismiss the dialog before any toast. The structure id is sent as a string, and the
     * fixed "4" is passed unchanged.
     */
    private void sendRating(ScplalitiesItem model, float rating, String comment_txt) {
        final Dialog dialog = progressDialog;
        dialog.show();
        ApiManager apiManager = new ApiManager();

        apiManager.service.sendRating(Constants.MERCHANT_ID, mainMOdel.users.id,
                model.id,rating,model.outlet_id,comment_txt,"4",String.valueOf(model.structure_id)).enqueue(new Callback<BaseModel<BaseModel>>() {
            @Override
            public void onResponse(Call<BaseModel<BaseModel>> call, Response<BaseModel<BaseModel>> response) {
                dialog.dismiss();
                // For any successful HTTP status the body's message is shown, whether or not its
                // error flag is set. Other statuses show the api_web_error string.
                if (response.isSuccessful()) {
                    if (response.body().error) {


                        Toast.makeText(context, response.body().message, Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(context, response.body().message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, R.string.api_web_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseModel<BaseModel>> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return specialities.size();
    }


    public interface ItemClickListner {
        public void onClick();
    }

    /**
     * Looks up the card's views once, so rebinding a recycled holder doesn't search the layout
     * again.
     */
    public class NewViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root;
        ImageView img;
        CardView more;
        TextView heading, details_txt, knowmore, rated;
        RelativeLayout arraow;
        LinearLayout wholeVIew;
        TextView rating_val;
        LinearLayout show_rating_lay;


        public NewViewHolder(@NonNull View itemView) {
            super(itemView);

            root=(LinearLayout)itemView.findViewById(R.id.root);
            img=(ImageView)itemView.findViewById(R.id.img);
            more=(CardView)itemView.findViewById(R.id.more);
            heading = (TextView) itemView.findViewById(R.id.heading);
            details_txt = (TextView) itemView.findViewById(R.id.details_txt);
            knowmore = (TextView) itemView.findViewById(R.id.knowmore);
            rated = (TextView) itemView.findViewById(R.id.rated);
            arraow = (RelativeLayout) itemView.findViewById(R.id.arraow);

            wholeVIew = (LinearLayout) itemView.findViewById(R.id.whole_view);

            rating_val = (TextView) itemView.findViewById(R.id.rating_val);
            show_rating_lay= (LinearLayout) itemView.findViewById(R.id.show_rating_lay);

        }
    }

    /**
     * Wraps the drawable with DrawableCompat, applies an SRC_ATOP filter with an int ARGB color,
     * and sets its bounds to the minimum width and height. App.getItTint, used elsewhere, takes a
     * theme color string instead.
     */
    public Drawable getItTint1(Drawable drawable1, int colour) {
        Drawable drawable = DrawableCompat.wrap(drawable1);
        drawable.setColorFilter(colour, PorterDuff.Mode.SRC_ATOP);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public void setOnItemClick(ItemClickListner itemClickListner) {
        this.itemClickListner = itemClickListner;
    }

    ItemClickListner itemClickListner;

    /**
     * Opens the image through CUF.popUpImg with an empty second argument.
     */
    private void popUpImg(String img_url) {
        CUF.popUpImg(img_url, "", context);
    }
}
