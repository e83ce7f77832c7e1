/*
 * Shows picked local media as a three-column grid of thumbnails. The adapter supplies a
 * GridLayoutManager and creates one ImageHolder for each row whatever the view type, and each
 * holder loads its item's available path through ImageLoader.
 */
package com.zenvalor.read.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenvalor.lib.base.AppAdapter;
import com.zenvalor.lib.base.BaseAdapter;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;

public class ImageAdapter extends AppAdapter<LocalMedia> {

    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Three spans per row, so five images fill two rows.
        return new GridLayoutManager(context, 3);
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder();
    }

    public final class ImageHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public final ImageView imageView;

        public ImageHolder() {
            // The base holder inflates item_image from this layout id, and the image view is then
            // looked up inside that inflated view.
            super(R.layout.item_image);
            imageView = findViewById(R.id.iv_image_select_image);
        }

        @Override
        public void onBindView(int position) {
            // The path to load comes from getAvailablePath on the LocalMedia at this position.
            LocalMedia media = getItem(position);
            ImageLoader.getInstance().loadUrl(imageView, media.getAvailablePath());
        }
    }
}
