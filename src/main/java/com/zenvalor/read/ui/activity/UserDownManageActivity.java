/*
 * Lists the books that have downloads and lets the user open one, delete one through a bottom
 * menu, or enter an edit mode to mark several and delete them together. initView wires the views
 * and the adapter. initData shows a loading state and fetches the list through a ReaderUtils
 * callback, and onDataLoaded fills the adapter and chooses the empty or complete status. Edit mode
 * is not a field: it is read from rightText's label (edit means browsing, complete means editing),
 * and the select-all state is read from leftText's label. Marks are stored on each BookDownInfo,
 * and every delete removes the adapter row, the book's download record and its cache.
 */
package com.zenvalor.read.ui.activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.adapter.UserDownManageAdapter;
import com.zenvalor.read.ui.dialog.CommonDeleteManageDialog;

import io.legado.app.data.AppDatabaseKt;
import io.legado.app.data.entities.BookDownInfo;
import io.legado.app.help.BookHelp;
import io.legado.app.utils.ReaderUtils;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import status.BookCaseView;

import app.refresh.util.BookNavigator;
import app.refresh.util.ScreenUtils;

import anim.AnimationStyles;

import androidx.annotation.Nullable;

/**
 * Registers the screen with ARouter under this path, so it can be opened by route string rather
 * than by class.
 */
@Route(path = "/model_user_setting/down_manage", extras = 43536)
public final class UserDownManageActivity extends AppActivity implements OnItemClickListener, BookCaseView {

    public RecyclerView recyclerView;
    public RelativeLayout deleteLayout;
    public TextView deleteText;
    public RelativeLayout titleLayout;
    public TextView titleText;

    public TextView rightText;
    public TextView leftText;
    public UserDownManageAdapter adapter;
    public PageActionBar actionBar;
    public StatusLayout statusLayout;
    public RelativeLayout backLayout;

    @Override
    public int getLayoutId() {
        return R.layout.down_manage_activity;
    }

    @Override
    public void initData() {
        showLoading();
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        ReaderUtils.INSTANCE.getBookList(read -> {
            onDataLoaded(read);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        deleteLayout = findViewById(R.id.rl_delete);
        actionBar = findViewById(R.id.page_action_bar);
        statusLayout = findViewById(R.id.hl_status_hint);
        rightText = findViewById(R.id.tv_right);
        leftText = findViewById(R.id.tv_left);
        titleLayout = findViewById(R.id.title_sub);
        titleText = findViewById(R.id.center);
        deleteText = findViewById(R.id.tv_delete);
        backLayout = findViewById(R.id.backRL);

        setOnClickListeners(backLayout, leftText, rightText, deleteLayout);
        // The title_sub view takes the status bar height as its own height.
        ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        titleLayout.setLayoutParams(layoutParams);
        titleText.setText(getString(R.string.downmanage_title));
        leftText.setText(getString(R.string.select_all));
        adapter = new UserDownManageAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Only these two child views are routed to the child-click listener: the selection image
        // toggles a mark, and the manage text opens the single-book delete menu.
        adapter.addChildClickViewIds(R.id.tv_book_manage, R.id.ivSelectImage);

        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    }

    private void onDataLoaded(List<BookDownInfo> books) {
        adapter.setList(books);

        // For an empty list, both right-hand labels are cleared. Because rightText no longer reads
        // edit, row taps stop opening details as well.
        if (adapter.getItemCount() == 0) {
            showEmpty();
            rightText.setText("");
            actionBar.setRightTextView("");
            return;
        }

        // deleteLayout is visible only in edit mode, so a reload during editing keeps the complete
        // label instead of switching back to edit.
        if (deleteLayout.getVisibility() == View.GONE) {
            rightText.setText(getString(R.string.edit));
        }
        showComplete();
    }

    /**
     * Dispatches on the clicked view's id and acts through the adapter field rather than the
     * adapter passed in.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        if (adapter != null) {
            int id = view.getId();
            if (id == R.id.ivSelectImage) {
                toggleItemSelected(position);
            } else if (id == R.id.tv_book_manage) {
                showDeleteDialog(position);
            }
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            finish();
        } else if (view == rightText) {
            toggleEditMode();
        } else if (view == leftText) {
            toggleSelectAll();
        } else if (view == deleteLayout) {
            deleteSelected();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the ReaderUtils singleton, which served getBookList in initData, run its own
        // teardown when this screen is destroyed.
        ReaderUtils.INSTANCE.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A row tap opens the book details only while browsing, judged by rightText still reading
        // edit.
        if (rightText.getText().toString().equals(getString(R.string.edit))) {
            BookNavigator.openBookDetail(this, this.adapter.getItem(position).getBookId(), "书籍下载管理", "");
        }
    }

    /**
     * Removes every marked book from the list, its download row and its cache.
     */
    @SuppressLint("SetTextI18n")
    public void deleteSelected() {
        // The index-- after a removal re-checks the element that slid into the freed slot. With [A
        // marked, B marked, C], A is removed at 0 and the index returns to 0. B, now at 0, is
        // removed the same way, and then C is kept.
        for (int index = 0; index < adapter.getData().size(); index++) {
            BookDownInfo data = adapter.getData().get(index);
            if (data.getBookIsSelected()) {
                adapter.getData().remove(data);
                AppDatabaseKt.getAppDb().getBookDownDao().delByBook(data.getBookId());
                BookHelp.INSTANCE.clearCache(data);
                index--;
            }
        }
        // Every marked book has just been removed, so the counter on the delete button resets to
        // zero.
        deleteText.setText(getString(R.string.common_delete) + "(0)");

        // When nothing is left, edit mode is closed and the header buttons are hidden. rightText
        // is still set to edit so that a later reload starts in browsing mode.
        if (adapter.getData().size() == 0) {
            rightText.setText(getString(R.string.edit));
            rightText.setVisibility(View.GONE);
            leftText.setVisibility(View.GONE);
            backLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
            showEmpty();
        }
        adapter.notifyDataSetChanged();
    }

    public final void toggleEditMode() {
        // The label decides the direction: edit switches into edit mode and shows the select and
        // delete controls in place of back, and any other label switches back.
        if (rightText.getText().toString().equals(getString(R.string.edit))) {
            adapter.setEditMode(true);
            rightText.setText(getString(R.string.complete));
            deleteLayout.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.GONE);
            leftText.setVisibility(View.VISIBLE);
        } else {
            rightText.setText(getString(R.string.edit));
            adapter.setEditMode(false);
            deleteLayout.setVisibility(View.GONE);
            backLayout.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
            // Leaving edit mode clears every mark, so the next edit session starts with nothing
            // selected.
            for (int index = 0; index < adapter.getData().size(); index++) {
                adapter.getData().get(index).setBookIsSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void toggleItemSelected(int position) {
        adapter.getData().get(position).setBookIsSelected(!adapter.getData().get(position).getBookIsSelected());
        adapter.notifyItemChanged(position);
        // Recounts the whole list after the flip. With 3 books and 2 marked, the label stays
        // select all and the button reads delete(2). Marking the third makes the count 3, equal to
        // the size, which switches the label to deselect all and the button to delete(3).
        int selectedCount = 0;
        for (int index = 0; index < adapter.getData().size(); index++) {
            if (adapter.getData().get(index).getBookIsSelected()) {
                selectedCount++;
            }
        }
        if (selectedCount == adapter.getData().size()) {
            leftText.setText(getString(R.string.deselect_all));
        } else {
            leftText.setText(getString(R.string.select_all));
        }
        deleteText.setText(getString(R.string.common_delete) + "(" + selectedCount + ")");
    }

    public final void toggleSelectAll() {
        // leftText's label decides the action: select all marks every item and shows the full
        // count, while any other label clears all marks and shows zero.
        if (leftText.getText().toString().equals(getString(R.string.select_all))) {
            for (int index = 0; index < adapter.getItemCount(); index++) {
                adapter.getItem(index).setBookIsSelected(true);
            }
            deleteText.setText(getString(R.string.common_delete) + "(" + adapter.getData().size() + ")");
            leftText.setText(getString(R.string.deselect_all));
        } else {
            leftText.setText(getString(R.string.select_all));
            for (int index = 0; index < adapter.getItemCount(); index++) {
                adapter.getItem(index).setBookIsSelected(false);
            }
            deleteText.setText(getString(R.string.common_delete) + "(0)");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The position is captured when the menu opens, and the book at that position is what gets
     * deleted once the single delete item is chosen.
     */
    public final void showDeleteDialog(int position) {
        new CommonDeleteManageDialog.MenuDialog(getContext()).setItems(getString(R.string.common_delete))
                .setListener(new CommonDeleteManageDialog.OnManageListener<String>() {
                    @Override
                    public void onSelected(@Nullable BaseDialog dialog, int itemPosition, String data) {
                        dialog.dismiss();

                        BookDownInfo bookDownInfo = adapter.getData().get(position);
                        // Removes the row, the book's download record and its cached content, the
                        // same steps deleteSelected takes for each marked book.
                        adapter.remove(bookDownInfo);
                        AppDatabaseKt.getAppDb().getBookDownDao().delByBook(bookDownInfo.getBookId());
                        BookHelp.INSTANCE.clearCache(bookDownInfo);
                        // When the last book is gone, the header returns to browsing mode with its
                        // buttons hidden and the empty state shown.
                        if (adapter.getData().size() == 0) {
                            rightText.setText(getString(R.string.edit));
                            rightText.setVisibility(View.GONE);
                            leftText.setVisibility(View.GONE);
                            backLayout.setVisibility(View.VISIBLE);
                            showEmpty();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel(@Nullable BaseDialog dialog) {

                    }
                })
                .setGravity(Gravity.BOTTOM)
                // 从底部弹出
                .setAnimStyle(AnimationStyles.ANIM_BOTTOM)
                .show();
    }
}
