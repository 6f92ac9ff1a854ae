/*
 * Shows an int array of drawable resource ids as a grid of thumbnails and, on a tap, opens
 * MainActivity with the whole array and the tapped position. The constructor requests one
 * interstitial ad up front. Each tap then shows a spinner for two seconds, after which it shows
 * that ad if it has loaded, or otherwise starts MainActivity at once. The pending Intent is kept
 * in a field so the delayed callback and the ad listener can both reach it.
 */
package com.brabetro;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private Context context;
    public int[] mThumbIds ;
    InterstitialAd mInterstitialAd;
    private ProgressDialog pDialog;

    public RecyclerAdapter(Context context, int[] mThumbIds) {
        this.context = context;
        this.mThumbIds = mThumbIds;

        // The ad is requested once, when the adapter is built, so a tap can only show it if
        // loading has finished by the end of the two-second wait.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Picasso loads the resource at position i and scales it to 200 by 150 pixels before
        // placing it in the cell's ImageView.
        Picasso.with(context).load(mThumbIds[i]).resize(200,150).into(viewHolder.img_android);
    }

    @Override
    public int getItemCount() {
        return mThumbIds.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView img_android;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            img_android = view.findViewById(R.id.img_android);
        }

        @Override
        public void onClick(View v) {

            intent = new Intent(v.getContext(),MainActivity.class);
            Bundle extras = new Bundle();
            extras.putIntArray("Array",mThumbIds);
            intent.putExtras(extras);
            // The position travels as a string, so tapping the third cell sends "2".
            intent.putExtra("URL",""+getPosition());
            // Starting an activity from a context that is not an Activity, such as the application
            // context Start passes in, requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            pDialog = new ProgressDialog(v.getContext());
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setMessage("برجاء الانتظار...");
            pDialog.setCancelable(false);
            pDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    pDialog.dismiss();
                    if(mInterstitialAd.isLoaded())
                    {
                        mInterstitialAd.show();
                    }

                    else {context.startActivity(intent);}

                    mInterstitialAd.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdLoaded()
                        {
                        }
                        @Override
                        public void onAdClosed()
                        {
                           context.startActivity(intent);
                        }
                    });
                }
            },2000);
        }
    }
    Intent intent;

}
