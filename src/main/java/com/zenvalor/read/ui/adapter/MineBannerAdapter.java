/*
 * Supplies youth Banner pages that each show one image from a VoBookCaseBanner's imgUrl. The
 * holder widens the image to the full screen width once, when it is created. Each bind then loads
 * the URL with Glide, rounding the bitmap's corners.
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

public class MineBannerAdapter extends BannerAdapter<BookCaseBannerApi.VoBookCaseBanner, MineBannerAdapter.MineBannerViewHolder> {

    public MineBannerAdapter() {
        // Passes null as the initial data list, so the banner items have to be supplied after
        // construction.
        super(null);
    }

    public class MineBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;

        public MineBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.ivBanner);
            // The width is the screen width in pixels, while the height stays as the layout
            // defines it. This runs in the holder constructor, so it happens once per holder
            // rather than once per bind.
            ViewGroup.LayoutParams layoutParams = bannerImage.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(itemView.getContext());
            bannerImage.setLayoutParams(layoutParams);
        }
    }

    @Override
    public MineBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_banner, parent, false);
        // Makes each inflated page match its parent in both dimensions, overriding the params that
        // came from inflation.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MineBannerViewHolder(view);
    }

    @Override
    public void onBindView(MineBannerViewHolder holder, BookCaseBannerApi.VoBookCaseBanner data, int position, int size) {
        Glide.with(holder.bannerImage.getContext())
                .load(data.imgUrl)
                .apply(new RequestOptions().transform(new RoundedCorners(20)))
                .into(holder.bannerImage);
        holder.bannerImage.setVisibility(View.VISIBLE);
    }
}
