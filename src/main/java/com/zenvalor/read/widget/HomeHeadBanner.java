/*
 * Header view built in code with three parts that the owner fills separately: an image banner, a
 * five-column grid of entry icons and a single-line topic switcher. Banner and icon taps are
 * turned into routes by the click handlers below, chosen by each item's type or address. Topic
 * rotation is a Runnable on a main-thread Handler that posts itself again; startBanner, stopBanner
 * and setTopicData each cancel it first, so at most one chain runs, and the started flag tells
 * setTopicData whether to restart it.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.youth.banner.indicator.CircleIndicator;
import com.zenvalor.read.bean.HomeTopicBean;
import com.zenvalor.read.databinding.HomeBannerHeadBinding;
import com.zenvalor.read.http.api.BookCaseBannerApi;
import com.zenvalor.read.http.api.HomeIconApi;
import com.zenvalor.read.ui.adapter.HomeBannerAdapter;
import com.zenvalor.read.ui.adapter.RecommendHomeIconAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Head of a home channel list: the image banner with its page indicator, the row of entry icons
 * and one line of circle topics that scrolls to the next topic every few seconds.
 */
public class HomeHeadBanner extends LinearLayout {

    /** How long one topic stays before the next one scrolls in. */
    public static final long TOPIC_INTERVAL = 3000;

    public final HomeBannerHeadBinding binding;
    public final String pageName;
    public final int channelType;
    public final HomeBannerAdapter bannerAdapter = new HomeBannerAdapter();
    public final RecommendHomeIconAdapter iconAdapter = new RecommendHomeIconAdapter();
    public final List<HomeTopicBean> topics = new ArrayList<>();
    /**
     * Index into topics of the text now shown; it is reset to 0 whenever the list is replaced, and
     * the click handler reads it to pick the topic to open.
     */
    public int topicIndex;
    /**
     * Starts true so topics set before any startBanner call rotate at once; stopBanner clears it
     * so a data refresh while the list is off screen does not restart rotation.
     */
    private boolean started = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextTopic = new Runnable() {
        @Override
        public void run() {
            // Ends the chain without posting again when fewer than two topics remain.
            if (topics.size() < 2) {
                return;
            }
            // Wraps around: with 3 topics the index goes 0, 1, 2, 0, ...
            topicIndex = (topicIndex + 1) % topics.size();
            binding.tvDownUpTextSwitcher.setText(topicText(topics.get(topicIndex)));
            // Posting itself again keeps the rotation going every TOPIC_INTERVAL until a
            // removeCallbacks call ends it.
            handler.postDelayed(this, TOPIC_INTERVAL);
        }
    };

    public HomeHeadBanner(Context context, String pageName, int channelType) {
        super(context);
        this.pageName = pageName;
        this.channelType = channelType;
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = HomeBannerHeadBinding.inflate(LayoutInflater.from(context), this, true);
        // The lifecycle observer is added only when the context is a LifecycleOwner; with any
        // other context no observer is added.
        if (context instanceof LifecycleOwner) {
            binding.homeHeadBanner.addBannerLifecycleObserver((LifecycleOwner) context);
        }
        binding.homeHeadBanner.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(context));
        bannerAdapter.setOnBannerListener((data, position) -> onBannerClick(data));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recyclerView.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener((adapter, view, position) -> onIconClick(iconAdapter.getItem(position)));
        // The icon row and the topic line start hidden and appear only once setHomeIcon or
        // setTopicData receives items.
        binding.rlIcon.setVisibility(GONE);

        binding.tvDownUpTextSwitcher.setOnClickListener(v -> onTopicClick());
        binding.tvDownUpTextSwitcher.setVisibility(GONE);
    }

    /** Banner pages of this channel; the banner shows again if it was hidden. */
    public void setBannerData(List<BookCaseBannerApi.VoBookCaseBanner> list) {
        binding.homeHeadBanner.setVisibility(VISIBLE);
        binding.bannerTopView.setVisibility(VISIBLE);
        binding.homeHeadBanner.setDatas(list);
    }

    /** No banner for this channel: the banner and the space above it go. */
    public void hideBanner() {
        binding.homeHeadBanner.setVisibility(GONE);
        binding.bannerTopView.setVisibility(GONE);
    }

    /** The list is on screen: the banner turns its pages and the topics scroll. */
    public void startBanner() {
        started = true;
        binding.homeHeadBanner.start();
        // Cancelling first means a second startBanner call does not start a second rotation chain.
        handler.removeCallbacks(nextTopic);
        if (topics.size() > 1) {
            handler.postDelayed(nextTopic, TOPIC_INTERVAL);
        }
    }

    /** The list is left: pages and topics stand still. */
    public void stopBanner() {
        started = false;
        binding.homeHeadBanner.stop();
        handler.removeCallbacks(nextTopic);
    }

    /** The entry icons; none (or a failed load) hides the row. */
    public void setHomeIcon(List<HomeIconApi.DataBean> icons) {
        if (icons == null || icons.isEmpty()) {
            binding.rlIcon.setVisibility(GONE);
            // The adapter is emptied as well, so no old icons stay in it while the row is hidden.
            iconAdapter.setList(new ArrayList<>());
            return;
        }
        binding.rlIcon.setVisibility(VISIBLE);
        iconAdapter.setList(icons);
    }

    /** The circle topics: the first is shown and, with two or more, they take turns. */
    public void setTopicData(List<HomeTopicBean> list) {
        // Cancel before replacing the list so the old chain does not carry on over the new topics.
        handler.removeCallbacks(nextTopic);
        topics.clear();
        // The items are copied into topics, so later changes to the caller's list do not affect
        // rotation; null counts as empty.
        if (list != null) {
            topics.addAll(list);
        }
        topicIndex = 0;
        if (topics.isEmpty()) {
            binding.tvDownUpTextSwitcher.setVisibility(GONE);
            return;
        }
        binding.tvDownUpTextSwitcher.setVisibility(VISIBLE);
        // The first topic is shown at once; the next one follows after TOPIC_INTERVAL, and only
        // when the view is started and there are at least two.
        binding.tvDownUpTextSwitcher.setCurrentText(topicText(topics.get(0)));
        if (started && topics.size() > 1) {
            handler.postDelayed(nextTopic, TOPIC_INTERVAL);
        }
    }

    private static String topicText(HomeTopicBean topic) {
        // A null name gives just "#".
        return "#" + (topic.name == null ? "" : topic.name);
    }

    private void onTopicClick() {
        // The bounds check covers an empty list, where topicIndex is 0 and nothing opens.
        if (topicIndex < topics.size()) {
            ARouter.getInstance().build("/square_/page_topic_details")
                    .withInt("ID", topics.get(topicIndex).id).navigation(getContext());
        }
    }

    /**
     * bannerType 1 opens the book in the reader, 2 opens content as a web page, 3 opens the special
     * page whose id is content; other types do nothing.
     */
    private void onBannerClick(BookCaseBannerApi.VoBookCaseBanner data) {
        // Null data or empty content stops here for every type, since each route takes content as
        // its parameter.
        if (data == null || TextUtils.isEmpty(data.content)) {
            return;
        }
        if (data.bannerType == 1) {
            ARouter.getInstance().build("/reader_su/reader_book").withString("bookUrl", data.content).navigation(getContext());
        } else if (data.bannerType == 2) {
            ARouter.getInstance().build("/model_web_comment/common_web").withString("url", data.content).navigation(getContext());
        } else if (data.bannerType == 3) {
            ARouter.getInstance().build("/home/page_special").withString("ID", data.content).navigation(getContext());
        }
    }

    /** A web address opens in the browser page, anything else is an in-app route. */
    private void onIconClick(HomeIconApi.DataBean icon) {
        // Only the two lowercase scheme prefixes count as web addresses; any other non-empty
        // string is handed to ARouter as a route path.
        String url = icon.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            ARouter.getInstance().build("/model_web_comment/common_web").withString("url", url).navigation(getContext());
        } else {
            ARouter.getInstance().build(url).navigation(getContext());
        }
    }
}
