/*
 * Adapter listing strings in which the row at the selected index gets a grey background and all
 * other rows white; index 0 is selected at the start.
 */
package io.legado.app.ui.book.read.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.legado.app.R;

/**
 * 阅读器时间 亮度 适配器
 */
public final class ScreenLuminanceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPosition = 0;

    public ScreenLuminanceAdapter() {
        super(R.layout.reader_screen_luminance_item);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row so the previously selected row turns white again.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_system_time, item);
        // Both branches set a background colour, so a recycled row never keeps a stale highlight.
        if (selectPosition == getItemPosition(item)) {
            helper.setBackgroundColor(
                    R.id.tv_system_time,
                    ContextCompat.getColor(getContext(), R.color.color_EBEBEB));
        } else {
            helper.setBackgroundColor(
                    R.id.tv_system_time,
                    ContextCompat.getColor(getContext(), R.color.white));
        }
    }

}
