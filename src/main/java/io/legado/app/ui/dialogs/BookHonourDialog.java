/*
 * Builds a bottom-anchored dialog as wide as the screen that lists BookHonourList entries in a
 * vertical RecyclerView through BookHonourAdapter. The constructor receives the list and passes it
 * to the adapter once the RecyclerView is wired up, and the close icon dismisses the dialog. The
 * outer class implements the adapter's item-click interface with an empty body.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.lib.base.BaseAdapter;
import com.zenvalor.lib.base.BaseDialog;

import io.legado.app.R;
import io.legado.app.data.entities.BookHonourList;
import io.legado.app.ui.book.read.adapter.BookHonourAdapter;

import java.util.List;

import app.refresh.util.ScreenUtils;

import anim.AnimationStyles;

public class BookHonourDialog implements BaseAdapter.OnItemClickListener {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {


        private final RecyclerView mRecyclerView;
        private final BookHonourAdapter mAdapter;
        private final ImageView ivClose;

        /**
         * The list is passed straight to the adapter as its last step, after the layout manager
         * and adapter are attached to the RecyclerView.
         */
        public Builder(Context context, List<BookHonourList> mBookHonourList) {
            super(context);

            setContentView(R.layout.reader_dialog_select_honner);
            // The width is the first entry of the screen-size array. The cast means the context
            // must be an AppCompatActivity, and any other Context type throws ClassCastException
            // here.
            setWidth(ScreenUtils.getScreenSize((AppCompatActivity)
                    getContext())[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            // Bottom gravity goes with the bottom animation style set above, so the sheet is
            // placed against the lower screen edge.
            setGravity(Gravity.BOTTOM);

            mRecyclerView = findViewById(R.id.recycler_view);
            // A LinearLayoutManager built from a context alone lays items out vertically, one per
            // row.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new BookHonourAdapter();
            mRecyclerView.setAdapter(mAdapter);

            ivClose = findViewById(R.id.ivClose);
            ivClose.setOnClickListener(view -> dismiss());
            mAdapter.setList(mBookHonourList);
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    }

}
