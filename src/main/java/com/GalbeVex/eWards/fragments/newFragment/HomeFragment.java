/*
 * Inflates the home layout, sets up a vertical list for specialities and a horizontal list for
 * photos, then asks the server for the outlet of the fixed merchant id. The view is returned at
 * once with empty lists. The asynchronous reply later fills both adapters, or a toast reports an
 * HTTP error, a server-side error message or a network failure.
 */
package com.GalbeVex.eWards.fragments.newFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.GalbeVex.eWards.R;
import com.GalbeVex.eWards.adapter.OurSpecialitiesAdapter;
import com.GalbeVex.eWards.adapter.PictureOutletAdapter;
import com.GalbeVex.eWards.models.BaseModel;
import com.GalbeVex.eWards.models.OutletModel;
import com.GalbeVex.eWards.network.ApiManager;
import com.GalbeVex.eWards.network.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The outlet's photos and specialities, loaded from the server.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Captured here so that the callback, which runs after onCreateView has returned, can
        // build adapters and toasts.
        final Context context = getContext();
        final RecyclerView specialities = (RecyclerView) view.findViewById(R.id.specialities);
        final RecyclerView photos = (RecyclerView) view.findViewById(R.id.photos);
        specialities.setLayoutManager(new LinearLayoutManager(context));
        photos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // enqueue runs the call off the main thread, and ApiManager's executor posts the callbacks
        // back to the main thread.
        new ApiManager().service.getOutlet(Constants.MERCHANT_ID).enqueue(new Callback<BaseModel<OutletModel>>() {
            @Override
            public void onResponse(Call<BaseModel<OutletModel>> call, Response<BaseModel<OutletModel>> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(context, R.string.api_web_error, Toast.LENGTH_SHORT).show();
                } else if (response.body().error) {
                    // BaseModel.error defaults to true, so a body that omits the error key also
                    // lands here and shows its message.
                    Toast.makeText(context, response.body().message, Toast.LENGTH_SHORT).show();
                } else {
                    specialities.setAdapter(new OurSpecialitiesAdapter(context, response.body().data.specialities, HomeFragment.this));
                    photos.setAdapter(new PictureOutletAdapter(context, response.body().data.photos));
                }
            }

            @Override
            public void onFailure(Call<BaseModel<OutletModel>> call, Throwable t) {
                // Also reached when nothing listens at BASE_URL, as serverDownShowsTheNetworkError
                // checks.
                Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
