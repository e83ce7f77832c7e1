/*
 * Builds the home-page header: a search entry, a horizontal book list, three ranking tabs and a
 * banner carousel. Every constructor runs initView, which inflates yz_home_banner_head, creates
 * the adapters and wires each click. The host then fills the header through setBookData and
 * setBannerData and learns about tab changes through OnItemClickListener. A book click opens the
 * book, a tab click moves the selection, and a banner click navigates by bannerType. The search
 * and full-list views start their activities.
 */
package com.zenvalor.read.widget;

import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zenvalor.read.ui.adapter.HomeBannerAdapter;
import adapter.HomeBookAdapter;
import adapter.RankingTabAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.db.table.BookBean;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookScreenBean;
import com.zenvalor.read.http.api.BookCaseBannerApi;
import com.zenvalor.read.ui.activity.AllBookActivity;
import com.zenvalor.read.ui.activity.BrowserActivity;
import com.zenvalor.read.ui.activity.SearchActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class YzHomeHeadBanner extends RelativeLayout {
    /**
     * Only the one-argument constructor assigns this, after the chained constructors return. Views
     * built through the other constructors keep it null.
     */
    public Context context;
    public View rootView;
    public RelativeLayout homeTopLayout;
    public TextView searchEditView;
    public TextView rcTitleView, recommendRightView;
    public RecyclerView rankingRecyclerView;
    public RecyclerView itemRecycleView;
    public Banner headBanner;
    public View bannerTopView;
    public HomeBookAdapter itemAdapter;
    public RankingTabAdapter rankingAdapter;
    public List<BookCaseBannerApi.VoBookCaseBanner> bannerList = new ArrayList<>();
    public HomeBannerAdapter bannerAdapter;
    public OnItemClickListener onItemClickListener;
    public String pendingText;

    public YzHomeHeadBanner(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Null or empty text is ignored, so the current search text stays.
     */
    public void setSearchContent(String text) {
        if (searchEditView != null && !TextUtils.isEmpty(text)) {
            searchEditView.setText(text);
        }
    }

    public YzHomeHeadBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YzHomeHeadBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YzHomeHeadBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // All constructor paths end here, so initView runs once per instance.
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * GONE removes the book list from layout instead of only hiding it.
     */
    public void setVisible(boolean isVisible) {
        itemRecycleView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setBannerVisible(boolean isVisible) {
        homeTopLayout.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.yz_home_banner_head, this);
        homeTopLayout = rootView.findViewById(R.id.home_top_rlt);
        searchEditView = rootView.findViewById(R.id.mSearchEt);
        rcTitleView = rootView.findViewById(R.id.tvHomeRcTitle);
        rankingRecyclerView = rootView.findViewById(R.id.rvItemRanking);
        recommendRightView = rootView.findViewById(R.id.tvRecommendRight);
        itemRecycleView = rootView.findViewById(R.id.itemRecycleView);
        headBanner = rootView.findViewById(R.id.home_head_banner);
        bannerTopView = rootView.findViewById(R.id.banner_top_view);

        itemAdapter = new HomeBookAdapter(context);
        // The lambda resolves the clicked book by position and opens it.
        itemAdapter.setOnItemClickListener((parent, itemView, position) -> {
            onTopTabClick(context, parent, itemView, position);
        });
        itemRecycleView.setAdapter(itemAdapter);
        rankingAdapter = new RankingTabAdapter();
        rankingRecyclerView.setAdapter(rankingAdapter);
        // ranking tabs: the first one is selected initially
        rankingAdapter.r(new BookScreenBean("推荐榜", true, 1));
        rankingAdapter.r(new BookScreenBean("新书榜", false, 3));
        rankingAdapter.r(new BookScreenBean("好评榜", false, 4));
        // The lambda given to B1 sends tab clicks to onScreenSelected.
        rankingAdapter.B1((adapter, view, position) -> {
            onScreenSelected(adapter, view, position);
        });

        bannerAdapter = new HomeBannerAdapter();
        // The banner is tied to the lifecycle owner from LifecycleOwnerHolder, gets the banner
        // adapter and uses a circle indicator. Each call returns the banner, which is why they
        // chain.
        headBanner.addBannerLifecycleObserver(lifecycle.LifecycleOwnerHolder.get())
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(getContext()));
        bannerAdapter.setOnBannerListener((data, position1) -> {
            onBannerClick(context, data, position1);
        });

        rcTitleView.setText("排行榜");
        recommendRightView.setText("完整榜单");
        recommendRightView.setVisibility(VISIBLE);

        // Both handlers call static helpers and ignore the clicked view.
        recommendRightView.setOnClickListener(view -> openAllBooks(context, view));
        View llSearch = rootView.findViewById(R.id.llSearch);
        llSearch.setOnClickListener(v -> openSearch(context, v));
    }


    private void onTopTabClick(Context context, RecyclerView parent, View view, int position) {
        BookBean collectionBean = itemAdapter.getItem(position);
        launcher.BookLauncher.open(context, collectionBean);
    }

    // marks the clicked ranking tab as the only selected one
    private void onScreenSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BookScreenBean item = rankingAdapter.getItem(position);
        // Clearing every tab first leaves exactly one selected, even when the selected tab is
        // clicked again. notifyDataSetChanged then redraws all rows before the listener, if any,
        // is told.
        for (BookScreenBean book : rankingAdapter.getData()) {
            book.setSelected(false);
        }
        item.setSelected(true);
        adapter.notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }

    private void onBannerClick(Context context, BookCaseBannerApi.VoBookCaseBanner data, int position) {
        // bannerType 1 opens the reader route with content as bookUrl, using the context field.
        // Type 2 opens content in BrowserActivity, and type 3 opens the special page with content
        // as ID. Null data or any other type does nothing.
        if (data == null) {
            return;
        }
        if (data.bannerType == 1) {
            ARouter.getInstance().build("/reader_su/reader_book").withString("bookUrl", data.content).navigation(this.context);
        } else if (data.bannerType == 2) {
            BrowserActivity.start(context, data.content);
        } else if (data.bannerType == 3) {
            ARouter.getInstance().build("/home/page_special").withString("ID", data.content).navigation(context);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BookScreenBean item);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setBannerData(List<BookCaseBannerApi.VoBookCaseBanner> list) {
        // This clears the old list object before the field is pointed at the caller's list. If the
        // caller passes that same list back in, it is kept as it is.
        if (bannerList != list) {
            bannerList.clear();
        }
        bannerList = list;
        headBanner.setDatas(list);
    }

    public void setBookData(List<BookBean> list) {
        // itemAdapter is created in initView, so this check only matters if initView did not
        // finish.
        if (itemAdapter != null) {
            itemAdapter.setData(list);
        }
    }

    public static void openSearch(Context context, View view) {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity, and that flag
            // is not added here.
            context.startActivity(new Intent(context, SearchActivity.class));
    }

    public static void openAllBooks(Context context, View view) {
        AllBookActivity.start(context, true, false);
    }
}
