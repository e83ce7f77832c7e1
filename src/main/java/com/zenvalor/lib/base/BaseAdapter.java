/*
 * Base RecyclerView adapter in which each view holder binds its own row and wires its own clicks;
 * onBindViewHolder only forwards the position to the holder. The adapter keeps the recycler view
 * between attach and detach, gives it a layout manager from createLayoutManager when it has none,
 * and passes it to the click listeners. Holders read the listeners when they are constructed, so
 * listeners must be set before the rows are created.
 */
package com.zenvalor.lib.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose view holders bind themselves ({@link ViewHolder#onBindView(int)}),
 * with item and child-view click listeners that get the recycler view, the view and the position.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    /**
     * Set only while attached; outside that time click listeners receive null for it.
     */
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private OnItemClickListener itemClickListener;
    /**
     * Child-click listeners keyed by child view id; null until the first one is set.
     */
    @Nullable
    private SparseArray<OnChildClickListener> childClickListeners;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBindView(position);
    }

    /**
     * The layout manager given to a recycler view that has none when the adapter is attached.
     */
    @Nullable
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The default of null leaves the recycler view without a layout manager, so it must get
        // one another way.
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // An existing layout manager, for example one set in XML, is kept.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(context);
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnChildClickListener(@IdRes int id, @Nullable OnChildClickListener listener) {
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>();
        }
        // A second listener for the same id replaces the first. Null is stored as an id with no
        // listener, so the view is still made clickable but nothing is called.
        childClickListeners.put(id, listener);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }

    /**
     * A holder that inflates its own layout and wires the adapter's click listeners to its item
     * view and child views.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(@LayoutRes int id) {
            // Inflates against the attached recycler view for its layout params, without adding
            // the row to it.
            this(LayoutInflater.from(getContext()).inflate(id, recyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder acts as the click listener for its row and for every registered child id
            // found in the row; ids missing from this layout are skipped.
            if (itemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (childClickListeners != null) {
                for (int i = 0; i < childClickListeners.size(); i++) {
                    View child = findViewById(childClickListeners.keyAt(i));
                    if (child != null) {
                        child.setOnClickListener(this);
                    }
                }
            }
        }

        public abstract void onBindView(int position);

        public int getViewHolderPosition() {
            return getLayoutPosition();
        }

        public View getItemView() {
            return itemView;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            // The layout position is -1 for a row not laid out or already removed; such clicks,
            // and any past the current count, are ignored.
            int position = getViewHolderPosition();
            if (position < 0 || position >= getItemCount()) {
                return;
            }
            // The row view goes only to the item listener; any other view is treated as a child
            // and looked up by its id.
            if (view == itemView) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(recyclerView, view, position);
                }
                return;
            }
            if (childClickListeners != null) {
                OnChildClickListener listener = childClickListeners.get(view.getId());
                if (listener != null) {
                    listener.onChildClick(recyclerView, view, position);
                }
            }
        }
    }
}
