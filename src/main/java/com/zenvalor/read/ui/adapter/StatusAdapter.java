/*
 * Shows each string as the text of one status row.
 */
package com.zenvalor.read.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.read.R;

public final class StatusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StatusAdapter(Context context) {
        super(R.layout.status_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The string is shown exactly as given, one row per list entry.
        helper.setText(R.id.tv_status_text, item);
    }
}
