/*
 * Banner adapter for books. onCreateHolder inflates a page that fills the banner, and onBindView
 * fills in the cover through Glide, the name, a line built from read type plus formatted read
 * count, and a single tag. The holder caches its four view lookups, and a null BookBean leaves the
 * page untouched.
 */
package com.zenvalor.lib.base.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.lib.base.R;
import com.youth.banner.adapter.BannerAdapter;

import app.refresh.util.UrlChecker;

public class VipExpireBannerAdapter extends BannerAdapter<BookBean, VipExpireBannerAdapter.BannerViewHolder> {

    public VipExpireBannerAdapter() {
        // No data list is given at construction; items are supplied to the banner later.
        super(null);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BookBean data, int position, int size) {
        if (data != null) {
            Glide.with(holder.coverView.getContext())
                    .load(data.getCover())
                    .into(holder.coverView);
            holder.bookNameView.setText(data.getBookName());
            // A non-empty read type becomes a prefix followed by " · ", for example "连载" gives "连载
            // · ". An empty or null read type gives an empty prefix.
            String mType = (UrlChecker.isEmptyOrNullIgnoreCase(data.getReadType()) ? "" : data.getReadType() + " · ");
            // The read count is turned into a string before formatting. The line reads prefix,
            // formatted count, then "人在读", for example "连载 · " followed by the count and "人在读".
            holder.bookDescView.setText(mType + SystemUtil.formatCount("" + data.getReadCount(), false) + "人在读");
            // Shows the first tag, falling back to "热门" when the tag array is null or empty.
            String tag = (data.getBookTags() == null || data.getBookTags().length == 0) ?  "热门" : data.getBookTags()[0];
            holder.tagView.setText(tag);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bs_vip_expire_banner_item, parent, false);
        // Replaces the inflated layout params with MATCH_PARENT in both directions so each page
        // fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    /**
     * Looks up the cover, name, description and tag views once per holder so binding does no
     * further findViewById calls.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView bookNameView;
        public TextView bookDescView;
        public TextView tagView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.ivCover);
            bookNameView = itemView.findViewById(R.id.book_name);
            bookDescView = itemView.findViewById(R.id.book_des);
            tagView = itemView.findViewById(R.id.tag_rtv);
        }
    }
}
