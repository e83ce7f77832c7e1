/*
 * Wraps the reader screen's inflated layout, whose root is a DrawerLayout, in one object that
 * holds typed references to 28 child views found by id, plus the root itself as readDrawer.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or call bind on a view tree they already hold. bind looks up each view once, in a fixed
 * order, and fails fast with the resource name of the first one missing. Because of that check,
 * the constructor only ever receives non-null views. After construction the fields are final and
 * are read directly.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.base.widget.RecyclerViewFastScroller;
import com.zenvalor.base.widget.layout.RoundLinearLayout;

import io.legado.app.R;
import io.legado.app.ui.book.read.ReadMenu;
import io.legado.app.ui.book.read.page.ReadView;
import io.legado.app.ui.widget.layouts.CustomAdBannerLayout;

/**
 * Holder of view references; implementing ViewBinding lets generic code reach the layout root
 * through getRoot without knowing this class.
 */
public final class ReaderActivityBookReadBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind passes the same object here and as readDrawer.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final CustomAdBannerLayout bannerAdLayout;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView cursorLeft;

    @NonNull
    public final ImageView cursorRight;

    @NonNull
    public final FrameLayout flReward;

    @NonNull
    public final ImageView ivAutoReadPro;

    @NonNull
    public final ImageView ivNoLoginReward;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final LottieAnimationView ivStatusIcon;

    @NonNull
    public final LinearLayout llBookComment;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final View navigationBar;

    @NonNull
    public final ProgressBar progress;

    /**
     * Not looked up by id: bind fills it with the root view cast to DrawerLayout, so it is the
     * same instance that getRoot returns.
     */
    @NonNull
    public final DrawerLayout readDrawer;

    @NonNull
    public final ReadMenu readMenu;

    @NonNull
    public final RecyclerView readRvSection;

    @NonNull
    public final RelativeLayout readSide;

    @NonNull
    public final ReadView readView;

    @NonNull
    public final RecyclerViewFastScroller reclfsScroll;

    @NonNull
    public final RoundLinearLayout rlNoLogIn;

    @NonNull
    public final View textMenuPosition;

    @NonNull
    public final TextView tvAddGold;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvLoadingView;

    @NonNull
    public final TextView tvNoLogin;

    @NonNull
    public final TextView tvOrderAsc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLien;

    /**
     * Private, so the only way to create an instance is bind, which has already checked every
     * argument for null; the constructor just stores them.
     */
    private ReaderActivityBookReadBinding(@NonNull DrawerLayout rootView, @NonNull CustomAdBannerLayout bannerAdLayout,
        @NonNull ImageView cover, @NonNull ImageView cursorLeft, @NonNull ImageView cursorRight,
        @NonNull FrameLayout flReward, @NonNull ImageView ivAutoReadPro, @NonNull ImageView ivNoLoginReward,
        @NonNull ImageView ivReward, @NonNull LottieAnimationView ivStatusIcon,
        @NonNull LinearLayout llBookComment, @NonNull LinearLayout loadingView,
        @NonNull View navigationBar, @NonNull ProgressBar progress, @NonNull DrawerLayout readDrawer,
        @NonNull ReadMenu readMenu, @NonNull RecyclerView readRvSection,
        @NonNull RelativeLayout readSide, @NonNull ReadView readView,
        @NonNull RecyclerViewFastScroller reclfsScroll, @NonNull RoundLinearLayout rlNoLogIn,
        @NonNull View textMenuPosition, @NonNull TextView tvAddGold, @NonNull TextView tvAuthor,
        @NonNull TextView tvGold, @NonNull TextView tvLoadingView, @NonNull TextView tvNoLogin,
        @NonNull TextView tvOrderAsc, @NonNull TextView tvTitle, @NonNull View viewLien) {
        this.rootView = rootView;
        this.bannerAdLayout = bannerAdLayout;
        this.cover = cover;
        this.cursorLeft = cursorLeft;
        this.cursorRight = cursorRight;
        this.flReward = flReward;
        this.ivAutoReadPro = ivAutoReadPro;
        this.ivNoLoginReward = ivNoLoginReward;
        this.ivReward = ivReward;
        this.ivStatusIcon = ivStatusIcon;
        this.llBookComment = llBookComment;
        this.loadingView = loadingView;
        this.navigationBar = navigationBar;
        this.progress = progress;
        this.readDrawer = readDrawer;
        this.readMenu = readMenu;
        this.readRvSection = readRvSection;
        this.readSide = readSide;
        this.readView = readView;
        this.reclfsScroll = reclfsScroll;
        this.rlNoLogIn = rlNoLogIn;
        this.textMenuPosition = textMenuPosition;
        this.tvAddGold = tvAddGold;
        this.tvAuthor = tvAuthor;
        this.tvGold = tvGold;
        this.tvLoadingView = tvLoadingView;
        this.tvNoLogin = tvNoLogin;
        this.tvOrderAsc = tvOrderAsc;
        this.tvTitle = tvTitle;
        this.viewLien = viewLien;
    }

    /**
     * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached; the caller must add it to a window or view itself.
     */
    @NonNull
    public static ReaderActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the true branch calls
     * parent.addView.
     */
    @NonNull
    public static ReaderActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root, yet returns the inflated root itself rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.reader_activity_book_read, parent, false);
        // Attaching here instead of through the inflater keeps root pointing at the layout root;
        // the view is already in the parent by the time bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated tree: for each required id it searches under rootView, and on
     * the first lookup that returns null it stops and throws, so a successful return always has
     * every field set.
     */
    @NonNull
    public static ReaderActivityBookReadBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the id being looked up when a view is
        // missing can still be read after the break.
        int id;
        // Every failed check jumps to the end of this block with break; only the return inside it
        // avoids the throw below.
        missingId: {
            // Each id is stored before its lookup, so after a break, id names the view that was
            // last searched for.
            id = R.id.bannerAdLayout;
            CustomAdBannerLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdLayout == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.cursor_left;
            ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
            if (cursorLeft == null) {
                break missingId;
            }

            id = R.id.cursor_right;
            ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
            if (cursorRight == null) {
                break missingId;
            }

            id = R.id.flReward;
            FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
            if (flReward == null) {
                break missingId;
            }

            id = R.id.ivAutoReadPro;
            ImageView ivAutoReadPro = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoReadPro == null) {
                break missingId;
            }

            id = R.id.ivNoLoginReward;
            ImageView ivNoLoginReward = ViewBindings.findChildViewById(rootView, id);
            if (ivNoLoginReward == null) {
                break missingId;
            }

            id = R.id.ivReward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.iv_status_icon;
            LottieAnimationView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusIcon == null) {
                break missingId;
            }

            id = R.id.llBookComment;
            LinearLayout llBookComment = ViewBindings.findChildViewById(rootView, id);
            if (llBookComment == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root is not searched for; it is cast directly, which throws ClassCastException
            // if the tree passed in does not have a DrawerLayout at its root. The lookups above
            // this line can still fail first with the missing-id error.
            DrawerLayout readDrawer = (DrawerLayout) rootView;

            id = R.id.read_menu;
            ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
            if (readMenu == null) {
                break missingId;
            }

            id = R.id.read_rv_section;
            RecyclerView readRvSection = ViewBindings.findChildViewById(rootView, id);
            if (readRvSection == null) {
                break missingId;
            }

            id = R.id.read_side;
            RelativeLayout readSide = ViewBindings.findChildViewById(rootView, id);
            if (readSide == null) {
                break missingId;
            }

            id = R.id.read_view;
            ReadView readView = ViewBindings.findChildViewById(rootView, id);
            if (readView == null) {
                break missingId;
            }

            id = R.id.reclfsScroll;
            RecyclerViewFastScroller reclfsScroll = ViewBindings.findChildViewById(rootView, id);
            if (reclfsScroll == null) {
                break missingId;
            }

            id = R.id.rlNoLogIn;
            RoundLinearLayout rlNoLogIn = ViewBindings.findChildViewById(rootView, id);
            if (rlNoLogIn == null) {
                break missingId;
            }

            id = R.id.text_menu_position;
            View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
            if (textMenuPosition == null) {
                break missingId;
            }

            id = R.id.tv_add_gold;
            TextView tvAddGold = ViewBindings.findChildViewById(rootView, id);
            if (tvAddGold == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvGold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tvLoadingView;
            TextView tvLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingView == null) {
                break missingId;
            }

            id = R.id.tvNoLogin;
            TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLogin == null) {
                break missingId;
            }

            id = R.id.tvOrderAsc;
            TextView tvOrderAsc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAsc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLien;
            View viewLien = ViewBindings.findChildViewById(rootView, id);
            if (viewLien == null) {
                break missingId;
            }

            // Reached only when all 28 lookups found a view; the root cast is repeated for the
            // rootView field, so rootView and readDrawer end up as the same object.
            return new ReaderActivityBookReadBinding((DrawerLayout) rootView, bannerAdLayout, cover,
                cursorLeft, cursorRight, flReward, ivAutoReadPro, ivNoLoginReward, ivReward,
                ivStatusIcon, llBookComment, loadingView, navigationBar, progress, readDrawer,
                readMenu, readRvSection, readSide, readView, reclfsScroll, rlNoLogIn,
                textMenuPosition, tvAddGold, tvAuthor, tvGold, tvLoadingView, tvNoLogin,
                tvOrderAsc, tvTitle, viewLien);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // message says which view is missing; for example, if cursor_right is absent the name ends
        // in id/cursor_right.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed text followed by that name; NullPointerException fits because a
        // required view reference would otherwise be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
