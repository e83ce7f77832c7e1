/*
 * Runs a single-selection navigation list. selectedPosition records the chosen data index, and
 * convert marks a row's icon and title as selected when the row's data index equals it. The
 * adapter registers itself as its own item click listener. Without an OnNavigationListener, every
 * click selects at once. With one, clicking the current item reports a reselect, and clicking
 * another item applies only if onBeforeItemSelect returns true.
 */
package com.zenvalor.read.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class NavigationAdapter extends BaseQuickAdapter<NavigationAdapter.NavigationItem, BaseViewHolder>
        implements OnItemClickListener {

    /**
     * A data index that excludes header views. It starts at 0, so the first item is selected
     * before any click.
     */
    public int selectedPosition = 0;

    @Nullable
    public OnNavigationListener navigationListener;

    public NavigationAdapter() {
        super(R.layout.home_navigation_item);
        // Routes row clicks to this adapter's own onItemClick.
        setOnItemClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NavigationItem item) {
        // A holder whose position is no longer known is skipped and left as it was.
        int holderPosition = holder.getBindingAdapterPosition();
        if (holderPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Subtracts the header count so the index matches selectedPosition. For example, with one
        // header, binding position 3 gives data index 2.
        int position = holderPosition - getHeaderLayoutCount();
        ImageView iconView = holder.getView(R.id.iv_home_navigation_icon);
        TextView titleView = holder.getView(R.id.tv_home_navigation_title);
        holder.setImageDrawable(R.id.iv_home_navigation_icon, item.getIcon());
        titleView.setText(item.getTitle());
        iconView.setSelected(selectedPosition == position);
        titleView.setSelected(selectedPosition == position);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, because both the old and the new selected row have to redraw. The
        // value is stored without a range check.
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // With no listener, a click always selects that position, even if it is already selected.
        if (navigationListener == null) {
            this.selectedPosition = position;
            notifyDataSetChanged();
            return;
        }
        // A click on the current item only fires onItemReselected, and its boolean result is
        // ignored.
        if (this.selectedPosition == position) {
            navigationListener.onItemReselected(position);
        }
        // A different item is selected only when onBeforeItemSelect returns true. A false result
        // leaves the old selection and skips the refresh.
        if (this.selectedPosition != position && navigationListener.onBeforeItemSelect(position)) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setOnNavigationListener(@Nullable OnNavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public interface OnNavigationListener {
        boolean onBeforeItemSelect(int position);

        boolean onItemReselected(int position);
    }

    public static class NavigationItem {
        public final String title;
        public final Drawable icon;

        public NavigationItem(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }
}
