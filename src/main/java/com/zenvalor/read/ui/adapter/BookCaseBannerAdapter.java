/*
 * Feeds bookshelf banner slides to the youth banner. onCreateHolder inflates a page that fills the
 * banner and whose image is as wide as the screen. onBindView then loads each slide's imgUrl into
 * that image with Glide, with rounded corners.
 */
package com.zenvalor.read.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.BookCaseBannerApi;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import app.refresh.util.ScreenUtils;

public class BookCaseBannerAdapter extends BannerAdapter<BookCaseBannerApi.VoBookCaseBanner, BookCaseBannerAdapter.BannerViewHolder> {

    public BookCaseBannerAdapter() {
        // Starts without a data list; slides are supplied to the adapter later.
        super(null);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BookCaseBannerApi.VoBookCaseBanner data, int position, int size) {
        try {
            // RoundedCorners takes its radius in pixels, so the corners are 20 px on every screen
            // density. Any exception while starting the load is printed, and the slide is left as
            // it was.
            Glide.with(holder.bannerImage.getContext()).load(data.imgUrl).apply(new RequestOptions().transform(new RoundedCorners(20))).into(holder.bannerImage);
            holder.bannerImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookcase_banner, parent, false);
        // The inflated root's layout parameters are replaced, so every page fills the banner in
        // both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView bannerImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.ivBanner);
            ViewGroup.LayoutParams params = bannerImage.getLayoutParams();
            // The image width comes from the screen width in pixels rather than from the parent's
            // width.
            params.width = ScreenUtils.getScreenWidth(itemView.getContext());
            bannerImage.setLayoutParams(params);
        }
    }

}
