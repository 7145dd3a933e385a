/*
 * Shows outlet photos in a RecyclerView, loading each photo's image URL with Glide into a row that
 * holds a single image. Tapping a photo opens it full size through CUF.popUpImg.
 */
package com.GalbeVex.eWards.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.GalbeVex.eWards.R;
import com.GalbeVex.eWards.models.OutletPhoto;
import com.GalbeVex.eWards.utilities.CUF;
import com.bumptech.glide.Glide;

import java.util.List;

public class PictureOutletAdapter extends RecyclerView.Adapter {
    Context context;
    List<OutletPhoto> photos;


    public PictureOutletAdapter(Context context, List<OutletPhoto> photos) {
        this.context = context;
        this.photos = photos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_outlet_pic,
                viewGroup, false);
        return new NewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {

        final NewViewHolder holder = (NewViewHolder) viewHolder;

        // The placeholder appears while the image loads. dontAnimate skips Glide's crossfade,
        // which is useful when recycled rows are rebound.
        Glide.with(context).load(photos.get(i).image).placeholder(R.drawable.img_not_available).dontAnimate().
                into(holder.img);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads photos.get(i) at tap time with the position captured at bind, so
                // it depends on the list still holding that index.
                CUF.popUpImg(photos.get(i).image,"",context);
            }
        });


    }

    /**
     * Builds its own dialog from pop_up_image and loads the photo into it with the same
     * placeholder.
     */
    private void popUpImg(OutletPhoto outletPhoto) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_up_image);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        Glide.with(context).load(outletPhoto.image).dontAnimate().placeholder(R.drawable.img_not_available).into(img);
        dialog.show();


    }

    @Override
    public int getItemCount() {
        return photos.size();
    }


    public class NewViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout root;
        ImageView img;

        public NewViewHolder(@NonNull View itemView) {
            super(itemView);

            root=(RelativeLayout)itemView.findViewById(R.id.root);
            img=(ImageView)itemView.findViewById(R.id.img);

        }
    }


}
