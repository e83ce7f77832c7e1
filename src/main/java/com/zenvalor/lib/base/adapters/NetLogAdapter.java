/*
 * Lists network log entries, showing each entry's code, content type, request type, URL and time
 * added.
 */
package com.zenvalor.lib.base.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.http.model.http.NetWorkLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NetLogAdapter extends BaseQuickAdapter<NetWorkLog, BaseViewHolder> {

    /**
     * A single shared formatter in the device's default locale, giving text such as 2024-01-05
     * 09:30:00.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public NetLogAdapter() {
        super(R.layout.bs_item_net_log);
    }

    public static String formatDate(Date date) {
        // A log entry with no time shows an empty field instead of failing to format.
        if (date == null) {
            return "";
        }
        return DATE_FORMAT.format(date);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NetWorkLog item) {
        helper.setText(R.id.logger_code, item.getCode());
        helper.setText(R.id.logger_content_type, item.getContentType());
        helper.setText(R.id.logger_request_type, item.getRequestType());
        helper.setText(R.id.logger_url, item.getUrl());
        helper.setText(R.id.logger_time, formatDate(item.getAddTime()));
    }
}
