/*
 * Drives the home-page image banner. Each page is an ImageView that is widened to the screen width
 * when its holder is created, and binding loads the item's imgUrl into it through the shared
 * ImageLoader.
 */
package com.zenvalor.read.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.BookCaseBannerApi;
import com.youth.banner.adapter.BannerAdapter;

import app.refresh.util.ScreenUtils;

/**
 * 首页 banner
 */
public class HomeBannerAdapter extends BannerAdapter<BookCaseBannerApi.VoBookCaseBanner, HomeBannerAdapter.HomeBannerHolder> {

    public HomeBannerAdapter() {
        // No list is given here, so the banner's data has to be supplied later.
        super(null);
    }

    /**
     * 显示视图
     */
    @Override
    public void onBindView(HomeBannerHolder holder, BookCaseBannerApi.VoBookCaseBanner data, int position, int size) {
        ImageLoader.getInstance().loadUrl(holder.bannerImage, data.imgUrl);
        holder.bannerImage.setVisibility(View.VISIBLE);
    }

    /**
     * 创建视图
     */
    @Override
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        // The inflated root is forced to MATCH_PARENT in both directions, so each page fills the
        // banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new HomeBannerHolder(view);
    }

    public class HomeBannerHolder extends RecyclerView.ViewHolder {

        public ImageView bannerImage;

        public HomeBannerHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.home_item_Banner);
            // Width is set once per holder from the screen width, overriding the layout's own
            // width. Height keeps the layout value.
            ViewGroup.LayoutParams layoutParams = bannerImage.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(itemView.getContext());
            bannerImage.setLayoutParams(layoutParams);
        }
    }
}
