/*
 * Builds a Retrofit client for the outlet API and reads Constants.BASE_URL when each ApiManager is
 * created, so a URL changed beforehand takes effect on the next instance. Gson turns JSON bodies
 * into the model classes, and callbacks are posted to the main looper.
 */
package com.GalbeVex.eWards.network;

import android.os.Handler;
import android.os.Looper;

import com.GalbeVex.eWards.models.BaseModel;
import com.GalbeVex.eWards.models.OutletModel;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ApiManager {
    /**
     * Callbacks run on the main thread, as Retrofit does on a device, so that they may touch views
     * and show toasts.
     */
    public ApiService service = new Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Executor() {
                Handler handler = new Handler(Looper.getMainLooper());

                @Override
                public void execute(Runnable command) {
                    // post queues the callback rather than running it, so it runs when the main
                    // looper next processes its messages.
                    handler.post(command);
                }
            })
            .build().create(ApiService.class);

    public interface ApiService {
        /**
         * "outlet" resolves against the base URL, which Retrofit requires to end in "/".
         */
        @GET("outlet")
        Call<BaseModel<OutletModel>> getOutlet(@Query("merchant_id") String merchant_id);

        /**
         * Sends the fields as an application/x-www-form-urlencoded body instead of a query string.
         */
        @FormUrlEncoded
        @POST("send_rating")
        Call<BaseModel<BaseModel>> sendRating(@Field("merchant_id") String merchant_id, @Field("user_id") String user_id,
                                              @Field("speciality_id") int speciality_id, @Field("rating") float rating,
                                              @Field("outlet_id") int outlet_id, @Field("comment") String comment,
                                              @Field("platform") String platform, @Field("structure_id") String structure_id);
    }
}
