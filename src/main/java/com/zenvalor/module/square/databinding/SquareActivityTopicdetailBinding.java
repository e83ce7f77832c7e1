/*
 * Wraps the inflated square_activity_topicdetail layout and gives typed, final references to its
 * thirteen named child views plus the root, so callers skip repeated id lookups. Both inflate
 * overloads end in bind, which looks the children up by id in a fixed order and wraps the included
 * head view in its own binding. The instance is built only once every lookup has succeeded. The
 * first id that is not found is turned into its resource name and thrown in a
 * NullPointerException, so a layout edit that drops or renames a view fails at bind time rather
 * than later in use.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.R;

public final class SquareActivityTopicdetailBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to RelativeLayout; getRoot returns it, so this is
   * the view to attach when the screen is shown.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView commonRecycleView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final StatusLayout commonStatusLayout;

  @NonNull
  public final DrawableTextView dtRecommendBook;

  @NonNull
  public final RoundTextView hottest;

  @NonNull
  public final RoundTextView newest;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RoundRelativeLayout rlRecommendBestBook;

  /**
   * Holds a nested binding rather than a raw view, so the head layout's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final SquareTopicDetailsHeadviewBinding topicHeadView;

  @NonNull
  public final MediumBoldTextView tvAllComments;

  public SquareActivityTopicdetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView commonRecycleView, @NonNull SmartRefreshLayout commonRefreshLayout,
      @NonNull StatusLayout commonStatusLayout, @NonNull DrawableTextView dtRecommendBook,
      @NonNull RoundTextView hottest, @NonNull RoundTextView newest,
      @NonNull PageActionBar pageActionBar, @NonNull RelativeLayout rlComment,
      @NonNull RoundRelativeLayout rlRecommendBestBook,
      @NonNull SquareTopicDetailsHeadviewBinding topicHeadView,
      @NonNull MediumBoldTextView tvAllComments) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commonRecycleView = commonRecycleView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.commonStatusLayout = commonStatusLayout;
    this.dtRecommendBook = dtRecommendBook;
    this.hottest = hottest;
    this.newest = newest;
    this.pageActionBar = pageActionBar;
    this.rlComment = rlComment;
    this.rlRecommendBestBook = rlRecommendBestBook;
    this.topicHeadView = topicHeadView;
    this.tvAllComments = tvAllComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes get no parent to
   * build LayoutParams from until it is added somewhere.
   */
  @NonNull
  public static SquareActivityTopicdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivityTopicdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit it, but attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, which bind
    // needs; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.square_activity_topicdetail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then; the view is
      // added before bind runs, so a missing child is found only after the root is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView with ViewBindings.findChildViewById, and id is set just
   * before it. When a lookup returns null, the labeled block is left with id still naming that
   * view. Lookup order therefore decides which id is reported when several are missing.
   */
  @NonNull
  public static SquareActivityTopicdetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if app_bar_layout is found but collapsing_toolbar_layout is not, id holds
      // R.id.collapsing_toolbar_layout when the block breaks, and the message is the fixed prefix
      // followed by that name in package:type/entry form.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.commonRecycleView;
      RecyclerView commonRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycleView == null) {
        break missingId;
      }

      id = R.id.commonRefreshLayout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      id = R.id.commonStatusLayout;
      StatusLayout commonStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusLayout == null) {
        break missingId;
      }

      id = R.id.dt_recommend_book;
      DrawableTextView dtRecommendBook = ViewBindings.findChildViewById(rootView, id);
      if (dtRecommendBook == null) {
        break missingId;
      }

      id = R.id.hottest;
      RoundTextView hottest = ViewBindings.findChildViewById(rootView, id);
      if (hottest == null) {
        break missingId;
      }

      id = R.id.newest;
      RoundTextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlRecommendBestBook;
      RoundRelativeLayout rlRecommendBestBook = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendBestBook == null) {
        break missingId;
      }

      id = R.id.topicHeadView;
      // Looked up as a plain View and handed to the nested binding's bind on the next line;
      // anything that call throws propagates before tvAllComments is checked.
      View topicHeadView = ViewBindings.findChildViewById(rootView, id);
      if (topicHeadView == null) {
        break missingId;
      }
      SquareTopicDetailsHeadviewBinding binding_topicHeadView = SquareTopicDetailsHeadviewBinding.bind(topicHeadView);

      id = R.id.tvAllComments;
      MediumBoldTextView tvAllComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComments == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned non-null; the cast assumes the layout's top
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new SquareActivityTopicdetailBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, commonRecycleView, commonRefreshLayout, commonStatusLayout,
          dtRecommendBook, hottest, newest, pageActionBar, rlComment, rlRecommendBestBook,
          binding_topicHeadView, tvAllComments);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable name so the
    // exception message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
