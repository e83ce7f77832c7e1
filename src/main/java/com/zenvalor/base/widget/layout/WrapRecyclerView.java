/*
 * Lets a recycler view show fixed header views before, and footer views after, the items of the
 * adapter it is given. The view always installs its own inner adapter, which counts headers, then
 * the outer adapter's items, then footers, gives headers and footers view types of their own, and
 * forwards everything about real items to the outer adapter with positions shifted by the header
 * count. A data observer registered on the outer adapter relays its changes the same way, so the
 * list stays in step.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler view with header and footer views around the items of its adapter.
 */
public class WrapRecyclerView extends RecyclerView {

    /**
     * The adapter the recycler view actually shows; it also owns the header and footer lists.
     */
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    @Nullable
    private Adapter<?> realAdapter;

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Detaches the relay from the previous adapter so its later changes no longer reach this
        // list.
        if (realAdapter != null) {
            realAdapter.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        realAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(wrapAdapter.observer);
        }
        // The inner adapter is installed even for a null adapter, leaving only headers and
        // footers.
        super.setAdapter(wrapAdapter);
        wrapAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter given to {@link #setAdapter(Adapter)}, without the headers and footers.
     */
    @Nullable
    @Override
    public Adapter getAdapter() {
        return realAdapter;
    }

    public void addHeaderView(View view) {
        // Adding a view already in the list is ignored, and each real change refreshes the whole
        // list.
        if (!wrapAdapter.headers.contains(view)) {
            wrapAdapter.headers.add(view);
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        if (wrapAdapter.headers.remove(view)) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (!wrapAdapter.footers.contains(view)) {
            wrapAdapter.footers.add(view);
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeFooterView(View view) {
        if (wrapAdapter.footers.remove(view)) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public int getHeaderViewsCount() {
        return wrapAdapter.headers.size();
    }

    public int getFooterViewsCount() {
        return wrapAdapter.footers.size();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class WrapAdapter extends Adapter<ViewHolder> {

        /** View types of headers and footers count down from here; the items keep theirs. */
        private static final int TYPE_FIXED = Integer.MIN_VALUE / 2;

        final List<View> headers = new ArrayList<>();
        final List<View> footers = new ArrayList<>();

        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Outer positions are shifted past the headers: with two headers, an item changed
                // at 0 is position 2 here.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is relayed as a full refresh rather than as a shifted move.
                notifyDataSetChanged();
            }
        };

        private int realCount() {
            return realAdapter == null ? 0 : realAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + realCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                // Header i gets TYPE_FIXED - i and footer j gets TYPE_FIXED - headers - j; with
                // two headers, three items and one footer, position 5 has real index 3, which is
                // past the items, so it gets TYPE_FIXED - 2.
                return TYPE_FIXED - position;
            }
            int real = position - headers.size();
            if (real < realCount()) {
                return realAdapter.getItemViewType(real);
            }
            return TYPE_FIXED - headers.size() - (real - realCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only types in that fixed range mean a header or footer, so the outer adapter's own
            // view types must stay outside it.
            if (viewType <= TYPE_FIXED && viewType > TYPE_FIXED - headers.size() - footers.size()) {
                // Turns the type back into a list index: TYPE_FIXED - 2 gives 2, which with two
                // headers is footer 0.
                int index = TYPE_FIXED - viewType;
                View view = index < headers.size() ? headers.get(index) : footers.get(index - headers.size());
                // A view can have only one parent, so it is taken out of any previous one before a
                // holder wraps it.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return new ViewHolder(view) {
                };
            }
            return realAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int real = position - headers.size();
            // Header and footer holders are not bound; their views are shown as they are.
            if (real >= 0 && real < realCount()) {
                ((Adapter) realAdapter).onBindViewHolder(holder, real);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            if (realAdapter != null) {
                realAdapter.onAttachedToRecyclerView(recyclerView);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            if (realAdapter != null) {
                realAdapter.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }
}
