/*
 * Shows one channel's book categories, the labels under the selected category, and a paged list of
 * matching books. On start, the fragment loads the category list for the channel passed in its
 * arguments and selects the first category's id. It then fetches that category's labels, and
 * binding them triggers the first book request. The filter rows (labels, word count, serial
 * status) write into shared fields such as selectedLabels, wordNumberType and serialStatus. After
 * each change, the book list reloads from page 1, and load-more requests append further pages.
 */
package com.zenvalor.read.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.info.ViewBookEntity;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.action.IRecycleScrollState;
import com.zenvalor.read.bean.BookLabelBean;
import com.zenvalor.read.bean.BookScreenBean;
import com.zenvalor.read.bean.HotLabelBean;
import com.zenvalor.read.bean.TabBean;
import com.zenvalor.read.http.api.BookLabelListAPi;
import com.zenvalor.read.http.api.ClassifyBookListAPi;
import com.zenvalor.read.http.api.GetListLabelApi;
import com.zenvalor.read.ui.adapter.LikeBookAdapter;
import com.zenvalor.read.ui.adapter.ZFBookClassifyFlagAdapter;
import com.zenvalor.read.ui.adapter.ZFBookNumberAdapter;
import com.zenvalor.read.ui.adapter.ZFBookSerialStatusAdapter;
import com.zenvalor.read.ui.adapter.ZFCategoryLabelAdapter;

import app.account.UserSession;
import app.book.dialog.ClassifyDialogs;
import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;

import app.stats.event.EventTracker;
import com.hjq.toast.Toaster;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import status.BookCaseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZFCategoryLabelFragment extends AppFragment<AppActivity> implements BookCaseView {
    /**
     * Sent as the request limit for each book page.
     */
    public static final int PAGE_SIZE = 20;

    public  List<BookScreenBean> wordNumberOptions;
    public  List<BookScreenBean> serialStatusOptions;

    public ClassifyDialogs.ClassifyDialog labelPopup;

    public ZFCategoryLabelAdapter categoryLabelAdapter;
    public ZFBookClassifyFlagAdapter classifyFlagAdapter;
    public ZFBookNumberAdapter wordNumberAdapter;
    public ZFBookSerialStatusAdapter serialStatusAdapter;
    public LikeBookAdapter likeBookAdapter;

    public StatusLayout statusLayout;
    public StatusLayout bookStatusLayout;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView categoryRecycler;
    public RecyclerView bookRecycler;
    public RecyclerView wordNumberRecycler;
    public RecyclerView serialStatusRecycler;
    public RecyclerView classifyFlagRecycler;
    public ImageView arrowView;
    public RelativeLayout labelLayout;

    /**
     * Index of the chosen word-count option in wordNumberOptions, sent to the server as is, where
     * 0 is the "all" option.
     */
    public int wordNumberType;
    /**
     * Index of the chosen serial-status option in serialStatusOptions, where 0 is "all".
     */
    public int serialStatus;
    /**
     * Read from the "labelInfo" argument in initView. loadCategoryList dereferences it, so the
     * fragment must be created through newInstance.
     */
    public TabBean tabInfo;
    /**
     * One-based page of the book list. Page 1 replaces the adapter's data and higher pages append
     * to it.
     */
    public int page = 1;
    public int categoryId = 0;
    public String refPage = "";
    public String sourceName = "";

    public int labelCount = 0;
    /**
     * All label names returned for the current category, in server order. Inline label positions
     * index into this list, as used by toggleLabel.
     */
    public List<String> labelNames = new ArrayList<>();
    /**
     * Label names currently chosen, sent as the third-level category names with every book
     * request.
     */
    public List<String> selectedLabels = new ArrayList<>();
    public boolean loaded = false;
    /**
     * Registered both as a scroll listener and as a child-attach listener on the book list. Each
     * time a book row attaches to the window, it records a view of that book.
     */
    public final IRecycleScrollState recycleScrollListener = new IRecycleScrollState("分类下二级分类列表", getAttachActivity()) {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            super.onChildViewAttachedToWindow(view);
            int childAdapterPosition = bookRecycler.getChildAdapterPosition(view);
            // A view with no adapter position is not bound to an item, so there is no book to
            // record.
            if (childAdapterPosition == -1) return;
            ViewBookEntity viewBookEntity = new ViewBookEntity(likeBookAdapter.getItem(childAdapterPosition).getBookId() + "");
            addViewBook(viewBookEntity);
        }
    };

    /**
     * Packs the tab into the arguments under the same key that initView reads back.
     */
    public static ZFCategoryLabelFragment newInstance(TabBean tabBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("labelInfo", tabBean);
        ZFCategoryLabelFragment fragment = new ZFCategoryLabelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zf_category_fragment;
    }

    @Override
    public String pageName() {
        // Falls back to the bare page name when no tab is set yet.
        return tabInfo == null ? "分类" : "分类-" + tabInfo.title;
    }

    @Override
    public void initView() {

        // Runs before any request, because loadCategoryList reads the channel type from this tab.
        tabInfo = getParcelable("labelInfo");

        categoryRecycler = findViewById(R.id.rl_bookLabelBoy);
        statusLayout = findViewById(R.id.statusLayout);

        categoryLabelAdapter = new ZFCategoryLabelAdapter();
        categoryLabelAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));
        categoryRecycler.setAdapter(categoryLabelAdapter);

        bookRecycler = findViewById(R.id.rl_booList);
        bookStatusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);

        wordNumberRecycler = findViewById(R.id.bookNumber);
        serialStatusRecycler = findViewById(R.id.serialStatus);
        classifyFlagRecycler = findViewById(R.id.bookTypeFlag_rlv);
        arrowView = findViewById(R.id.ivArrow);
        labelLayout = findViewById(R.id.rlLabel);

        classifyFlagAdapter = new ZFBookClassifyFlagAdapter();
        classifyFlagAdapter.setOnItemClickListener((adapter, view, position) -> onClassifyFlagClick(adapter, view, position));
        classifyFlagRecycler.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        classifyFlagRecycler.setAdapter(classifyFlagAdapter);

        wordNumberAdapter = new ZFBookNumberAdapter();
        wordNumberAdapter.setOnItemClickListener((adapter, view, position) -> onWordNumberClick(adapter, view, position));
        wordNumberRecycler.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        wordNumberRecycler.setAdapter(wordNumberAdapter);

        serialStatusAdapter = new ZFBookSerialStatusAdapter();
        serialStatusAdapter.setOnItemClickListener((adapter, view, position) -> onSerialStatusClick(adapter, view, position));
        serialStatusRecycler.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        serialStatusRecycler.setAdapter(serialStatusAdapter);

        likeBookAdapter = new LikeBookAdapter();
        likeBookAdapter.setOnItemClickListener((adapter, view, position) -> onLikeBookClick(adapter, view, position));
        bookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bookRecycler.setAdapter(likeBookAdapter);
        // The same listener object serves two roles: scroll tracking and reporting rows as they
        // attach.
        bookRecycler.addOnScrollListener(recycleScrollListener);
        bookRecycler.addOnChildAttachStateChangeListener(recycleScrollListener);

        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        bookRecycler.scrollToPosition(0);
    }

    @Override
    public void initData() {
        // The filter option lists are built synchronously here, before the asynchronous category
        // response. This means they already exist when bindLabels hands them to the adapters.
        showLoading();
        loadCategoryList();
        initFilterOptions();
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        HotLabelBean.CategoryList item = categoryLabelAdapter.getItem(position);
        EventTracker.onEvent(getAttachActivity(), "分类页", item.getCategoryName());
        categoryLabelAdapter.setSelectedPosition(position);
        categoryLabelAdapter.notifyDataSetChanged();
        categoryId = item.getCategoryId();
        // A new category clears chosen labels and rebuilds both filter lists with "all" selected;
        // wordNumberType and serialStatus are reset to "all" to match.
        selectedLabels.clear();
        wordNumberType = 0;
        serialStatus = 0;
        // Fresh option lists start with index 0 ("all") selected. The adapters receive them when
        // bindLabels runs after the label request.
        initFilterOptions();
        page = 1;
        // Loading the labels ends in bindLabels, which reloads the books, so no separate book
        // request is made here.
        loadLabelList();
    }

    private void onClassifyFlagClick(BaseQuickAdapter adapter, View view, int position) {
        toggleLabel(position);
    }

    private void onWordNumberClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every option first. Flipping the clicked item afterwards therefore always leaves
        // exactly that one selected.
        resetWordNumberSelection();
        BookScreenBean item = wordNumberAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        wordNumberAdapter.notifyDataSetChanged();
        // The option's position doubles as the filter code. For example, tapping the third option
        // sends wordNumberType 2.
        wordNumberType = position;
        reloadFromFirstPage();
    }

    private void onSerialStatusClick(BaseQuickAdapter adapter, View view, int position) {
        resetSerialStatusSelection();
        BookScreenBean item = serialStatusAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        serialStatusAdapter.notifyDataSetChanged();
        // For example, tapping the last option (position 2) sends serialStatus 2.
        serialStatus = position;
        reloadFromFirstPage();
    }

    private void onLikeBookClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean item = likeBookAdapter.getItem(position);
        // refPage is passed through to the detail page along with the fixed source name.
        BookNavigator.openBookDetail(getAttachActivity(), item.getBookIdString(), "分类下二级分类列表", refPage);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pages only move forward here. loadBookList appends results whenever page is above 1.
        page = page + 1;
        loadBookList();
    }

    private void showLabelPopup(View anchorView) {
        // The popup exists only after bindLabels has run at least once. It is seeded with the
        // current selection each time it opens.
        if (labelPopup != null) {
            labelPopup.setSelectedNames(selectedLabels).show();
        }
    }

    /**
     * Builds two separate sets of label objects with the same names, so the inline row and the
     * popup keep independent selection flags. It then refreshes the filter rows, wires the popup,
     * and reloads books from page 1.
     */
    public final void bindLabels(List<String> labels) {
        List<BookLabelBean> classifyFlags = new ArrayList<>();
        List<BookLabelBean> dialogFlags = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            BookLabelBean label = new BookLabelBean();
            label.setCategoryName(labels.get(i));
            label.setSelected(false);
            classifyFlags.add(label);

            BookLabelBean dialogLabel = new BookLabelBean();
            dialogLabel.setCategoryName(labels.get(i));
            dialogLabel.setSelected(false);
            dialogFlags.add(dialogLabel);
        }

        // The inline row shows at most ten labels; the popup shows all of them.
        if (classifyFlagAdapter != null) {
            // For example, with 14 labels, the inline row gets the first 10 in server order. Their
            // positions still match indexes in labelNames.
            classifyFlagAdapter.setList(classifyFlags.size() > 10 ? classifyFlags.subList(0, 10) : classifyFlags);
        }

        if (labelPopup == null) {
            // Created once and reused. Later calls only replace its labels, names and listener.
            labelPopup = new ClassifyDialogs.ClassifyDialog(getAttachActivity());
        }
        labelPopup.setLabels(dialogFlags)
                .setCategoryNames(labels)
                .setSelectionListener((selected, fromClassifyFlag) -> applyLabelSelection(selected, fromClassifyFlag));

        // Both filter adapters take the option lists built by initFilterOptions, which start with
        // "all" selected.
        if (serialStatusAdapter != null) {
            serialStatusAdapter.setList(serialStatusOptions);
        }
        if (wordNumberAdapter != null) {
            wordNumberAdapter.setList(wordNumberOptions);
        }

        arrowView.setOnClickListener(view -> showLabelPopup(view));
        // Marks inline labels that are already chosen and triggers the first book request for this
        // category.
        updateLabelSelection(true);
    }

    /**
     * Replaces the whole selection with the popup's result. The boolean from the popup decides
     * whether the book list is reloaded.
     */
    private void applyLabelSelection(List<String> selected, boolean fromClassifyFlag) {
        selectedLabels.clear();
        selectedLabels.addAll(selected);
        updateLabelSelection(fromClassifyFlag);
    }

    /**
     * Each inline label ends up selected only when its name is in selectedLabels. Chosen labels
     * beyond the first ten are not in the inline row but are still sent with requests.
     */
    public final void updateLabelSelection(boolean needReload) {
        for (int i = 0; i < classifyFlagAdapter.getData().size(); i++) {
            if (selectedLabels.isEmpty()) {
                classifyFlagAdapter.getData().get(i).setSelected(false);
            } else {
                if (selectedLabels.contains(classifyFlagAdapter.getData().get(i).getCategoryName())) {
                    classifyFlagAdapter.getData().get(i).setSelected(true);
                } else {
                    classifyFlagAdapter.getData().get(i).setSelected(false);
                }
            }
        }
        classifyFlagAdapter.notifyDataSetChanged();
        if (needReload) {
            reloadFromFirstPage();
        }
    }

    /**
     * Toggles one inline label and reloads books from page 1, except when a new label is refused.
     * Example: with A, B and C chosen, tapping D shows a hint and changes nothing, while tapping B
     * removes it and reloads.
     */
    public final void toggleLabel(int position) {
        BookLabelBean label = classifyFlagAdapter.getItem(position);
        // At most three labels may be selected; beyond that only deselection is allowed.
        if (selectedLabels.size() >= 3) {
            if (selectedLabels.contains(label.getCategoryName())) {
                selectedLabels.remove(label.getCategoryName());
                // The flag is flipped rather than set, so it relies on the row's flags already
                // matching selectedLabels, which updateLabelSelection keeps true.
                label.setSelected(!label.isSelected());
                classifyFlagAdapter.notifyDataSetChanged();
                reloadFromFirstPage();
            } else {
                Toaster.show(getString(R.string.selectBookLabel));
            }
        } else {
            if (selectedLabels.contains(label.getCategoryName())) {
                selectedLabels.remove(label.getCategoryName());
                label.setSelected(!label.isSelected());
            } else {
                label.setSelected(!label.isSelected());
                // The name is taken from labelNames by the same position, which holds because the
                // inline row is a prefix of labelNames in the same order.
                selectedLabels.add(labelNames.get(position));
            }
            classifyFlagAdapter.notifyDataSetChanged();
            reloadFromFirstPage();
        }
    }

    /**
     * Option order defines the filter codes sent to the server: five word-count options (0 to 4)
     * and three serial-status options (0 to 2), with index 0 meaning "all" in both.
     */
    public final void initFilterOptions() {
        wordNumberOptions = new ArrayList<>();
        wordNumberOptions.add(new BookScreenBean(getString(R.string.all), true));
        wordNumberOptions.add(new BookScreenBean(getString(R.string.read_million_the_following), false));
        wordNumberOptions.add(new BookScreenBean(getString(R.string.read_million_three_million), false));
        wordNumberOptions.add(new BookScreenBean(getString(R.string.read_three_million_five_million), false));
        wordNumberOptions.add(new BookScreenBean(getString(R.string.read_three_million_five_million_up), false));

        serialStatusOptions = new ArrayList<>();
        serialStatusOptions.add(new BookScreenBean(getString(R.string.all), true));
        serialStatusOptions.add(new BookScreenBean(getString(R.string.book_unfinished), false));
        serialStatusOptions.add(new BookScreenBean(getString(R.string.book_finished), false));
    }

    /**
     * Every filter change goes through here, so a changed filter always replaces the list instead
     * of appending.
     */
    public final void reloadFromFirstPage() {
        page = 1;
        loadBookList();
    }

    /**
     * Operates on the current option list. The filter row shows the same list after bindLabels has
     * passed it to the adapter.
     */
    public final void resetWordNumberSelection() {
        for (BookScreenBean item : wordNumberOptions) {
            item.setSelected(false);
        }
    }

    public final void resetSerialStatusSelection() {
        for (BookScreenBean item : serialStatusOptions) {
            item.setSelected(false);
        }
    }

    /**
     * Sends the current category, chosen labels, user, page and both filter codes. The result then
     * either replaces or extends the book adapter depending on page.
     */
    public final void loadBookList() {
        ClassifyBookListAPi api = new ClassifyBookListAPi()
                .setCategoryId(categoryId)
                .setThreeCategoryName(selectedLabels)
                .setUserId(UserSession.getInstance().getUserId())
                .setPage(page)
                .setLimit(PAGE_SIZE)
                .setWordNumberType(wordNumberType)
                .setSerialStatus(serialStatus);
        PostRequest request = EasyHttp.post(this).api(api);
        request.request(new HttpCallback<HttpData<List<BookBean>>>() {
            @Override
            public void onSucceed(HttpData<List<BookBean>> data) {
                // The book data is applied only when the response code is 0.
                if(data.getCode()==0){
                    if (page == 1) {
                        likeBookAdapter.setList(data.getData());
                    } else {
                        likeBookAdapter.addData(data.getData());
                    }
                }
                // Load-more stays enabled while a page returns any books and switches off at the
                // first empty or missing page. A short page such as 7 of 20 still allows another
                // request.
                refreshLayout.setEnableLoadMore(data.getData() != null && data.getData().size() > 0);
                if (page == 1) {
                    // Only a fresh first page asks the scroll listener to post its state for the
                    // list.
                    recycleScrollListener.postScrollState(200, bookRecycler);
                }
            }

            @Override
            public void onEnd(Call call) {
                // Both the end and failure callbacks stop the refresh and load-more indicators.
                RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
            }

            @Override
            public void onFail(Exception e) {
                RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
            }
        });
    }

    /**
     * Fetches the label names for categoryId and shows or hides the label area depending on
     * whether any came back.
     */
    public final void loadLabelList() {
        PostRequest request = EasyHttp.post(this).api(new BookLabelListAPi().setCategoryId(categoryId));
        request.request(new HttpCallback<HttpData<List<String>>>() {

            @Override
            public void onSucceed(HttpData<List<String>> data) {
                // On an empty result, the area is hidden but labelNames keeps its previous
                // contents.
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    labelLayout.setVisibility(View.GONE);
                } else {
                    labelLayout.setVisibility(View.VISIBLE);
                    labelNames.clear();
                    labelNames.addAll(data.getData());
                }
            }

            @Override
            public void onEnd(Call call) {
                // Binding runs in the end callback with whatever labelNames holds, and that
                // binding is what starts the book reload.
                bindLabels(labelNames);
            }

            @Override
            public void onFail(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The request captures FindFragment.defaultTabIndex when it is built. The start and end
     * callbacks then reset it to 0, so later requests send 0.
     */
    public final void loadCategoryList() {
        PostRequest request = EasyHttp.post(this).api(new GetListLabelApi().setChannelType(tabInfo.getChannelType()).setIsFirst(FindFragment.defaultTabIndex).setUserId(UserSession.getInstance().getUserId()));
        request.request(new OnHttpListener<HttpData<HotLabelBean>>() {

            @Override
            public void onSucceed(HttpData<HotLabelBean> data) {
                // Requires the parent to be a FindFragment, which is told the channel type from
                // the response so its tabs match.
                if (data != null && data.getData() != null&&data.getCode()==0) {
                    ((FindFragment)getParentFragment()).syncTabSelection(data.getData().getChannelType());
                    List<HotLabelBean.CategoryList> tags = data.getData().getCategoryList();
                    if (tags != null && tags.size() > 0) {
                        if (categoryLabelAdapter != null) {
                            categoryLabelAdapter.setList(tags);
                            // The first category becomes current. Its labels are loaded next,
                            // which in turn loads its books.
                            categoryId = tags.get(0).getCategoryId();
                            loadLabelList();
                        }
                    }
                }
                // The page-level status follows whether any categories are displayed, even if this
                // response carried none.
                if (categoryLabelAdapter != null && categoryLabelAdapter.getItemCount() > 0) {
                    showComplete();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFail(Exception e) {
                if (categoryLabelAdapter != null && categoryLabelAdapter.getItemCount() > 0) {
                    showComplete();
                } else {
                    // With nothing shown, an error page is displayed whose retry repeats the whole
                    // start sequence from initData.
                    showError((listener) -> {
                        initData();
                    });
                }

            }

            @Override
            public void onStart(Call call) {
                OnHttpListener.super.onStart(call);
                FindFragment.defaultTabIndex = 0;
            }

            @Override
            public void onEnd(Call call) {
                OnHttpListener.super.onEnd(call);
                FindFragment.defaultTabIndex = 0;
            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void showEmpty() {
        BookCaseView.super.showEmpty();
    }

    @Override
    public void showComplete() {
        BookCaseView.super.showComplete();
    }

    public void showLoadingRes(int imgRes) {
        BookCaseView.super.showLoading(imgRes);
    }

    @Override
    public void showLayout(int imgRes, int msgRes, StatusLayout.OnRetryListener listener) {
        BookCaseView.super.showLayout(imgRes, msgRes, listener);
    }

    /**
     * Behaves exactly like showLayout, and so does showRetryLayout.
     */
    public void showHintLayout(int imgRes, int msgRes, StatusLayout.OnRetryListener listener) {
        BookCaseView.super.showLayout(imgRes, msgRes, listener);
    }

    public void showRetryLayout(int imgRes, int msgRes, StatusLayout.OnRetryListener listener) {
        BookCaseView.super.showLayout(imgRes, msgRes, listener);
    }

    /**
     * Same effect as showComplete.
     */
    public void resetStatus() {
        BookCaseView.super.showComplete();
    }

    public void showCustomLayout(Drawable drawable, CharSequence msg, StatusLayout.OnRetryListener listener) {
        BookCaseView.super.showLayout(drawable, msg, listener);
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        BookCaseView.super.showError(listener);
    }

    @Override
    public void showLoading() {
        BookCaseView.super.showLoading();
    }
}
