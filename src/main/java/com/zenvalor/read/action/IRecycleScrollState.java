/*
 * Reports which books a list showed, each at most once per instance. Books come in through
 * addViewBook, which subclasses call from their onChildViewAttachedToWindow once attachTo has
 * registered them, and they wait in pending. A flush runs when scrolling stops or after
 * postScrollState's delay. It sends one event per pending book and moves that book to reported,
 * which addViewBook checks from then on.
 */
package com.zenvalor.read.action;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.info.ViewBookEntity;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import app.stats.event.EventTracker;

/**
 * Book exposure of a list page: subclasses turn each attached item view into a ViewBookEntity
 * (onChildViewAttachedToWindow -> addViewBook); the books seen are reported as "exp_item_slyd"
 * once the list comes to rest, each book once per page instance.
 */
public abstract class IRecycleScrollState extends RecyclerView.OnScrollListener
        implements RecyclerView.OnChildAttachStateChangeListener {

    private final String pageName;
    private final Context context;
    /**
     * Insertion order keeps the events in the order the books were seen. A book added twice before
     * a flush is sent once, as ViewBookEntity's equality decides.
     */
    private final Set<ViewBookEntity> pending = new LinkedHashSet<>();
    /**
     * This set grows for the instance's whole life. For example, if books A and B are flushed and
     * A is then scrolled back into view, A gets no second event.
     */
    private final Set<ViewBookEntity> reported = new HashSet<>();

    public IRecycleScrollState(String pageName, Context context) {
        this.pageName = pageName;
        this.context = context;
    }

    /** Listens to the list's scrolling and to its item views coming on screen. */
    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    /** A book shown on screen; reported with the next flush unless it was already. */
    public void addViewBook(ViewBookEntity entity) {
        if (entity != null && !reported.contains(entity)) {
            pending.add(entity);
        }
    }

    /** After delayMs, takes the item views on screen as seen and reports (for lists filled without scrolling). */
    public void postScrollState(long delayMs, RecyclerView recyclerView) {
        recyclerView.postDelayed(() -> {
            // A list whose screen went away meanwhile (its page's views were rebuilt) shows nothing;
            // its item views belong to a list the subclass no longer holds.
            if (!recyclerView.isAttachedToWindow()) return;
            // Item views already on screen never attach again, so they are fed through the same
            // hook by hand.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                onChildViewAttachedToWindow(recyclerView.getChildAt(i));
            }
            flush(recyclerView.getContext());
        }, delayMs);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Dragging and settling are ignored; only the stop flushes.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            flush(recyclerView.getContext());
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }

    private void flush(Context fallback) {
        // A null context passed to the constructor falls back to the list's own.
        Context ctx = context != null ? context : fallback;
        for (ViewBookEntity entity : pending) {
            reported.add(entity);
            EventTracker.dispatch(ctx, "exp_item_slyd", EventTracker.newBuilder()
                    .with("page_name", pageName)
                    .with("item_id", entity.bookId)
                    .with("item_name", entity.bookName)
                    .with("module_type", entity.bookModuleType)
                    .getParams());
        }
        // The set is cleared after the loop, not inside it, because it can't be changed while it
        // is being iterated.
        pending.clear();
    }
}
