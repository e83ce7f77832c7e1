/*
 * Keeps the items of a RecyclerView adapter in one list and pairs each change to the list with the
 * matching notify call. Adds and removes are reported per row, while replacing or clearing the
 * list refreshes everything.
 */
package com.zenvalor.lib.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link BaseAdapter} over a list of items of type T.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    @NonNull
    private List<T> data = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    public List<T> getData() {
        // This is the live list; changes made through it are not announced to the view.
        return data;
    }

    /**
     * Replaces the items; null clears them.
     */
    public void setData(@Nullable List<T> data) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(@Nullable List<T> more) {
        if (more == null || more.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(more);
        // With 10 items and 5 more, rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(start, more.size());
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void addItem(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void removeItem(T item) {
        // The item is found with equals, and only the first match is removed.
        int index = data.indexOf(item);
        if (index != -1) {
            removeItem(index);
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
}
