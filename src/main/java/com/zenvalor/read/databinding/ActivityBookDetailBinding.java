/*
 * Gives typed access to the views of the book detail screen layout, so callers use fields instead
 * of repeated id lookups. An instance comes either from inflate, which builds
 * R.layout.activity_book_detail and hands its root to bind, or from bind called on a view tree
 * that already exists. bind looks up every child view by id in a fixed order and passes them, with
 * the root, to the constructor. If any lookup fails, no instance is made and a
 * NullPointerException names the first id that was not found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.base.widget.view.NoTouchRecyclerView;
import com.zenvalor.base.widget.view.RatingBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.DetailFirstContent;
import com.zenvalor.read.widget.DetaillProfileLayout;
import com.zenvalor.read.widget.RewardHeadView;

/**
 * Every field is final and set once by the constructor, so an instance keeps pointing at the one
 * view tree it was bound to.
 */
public final class ActivityBookDetailBinding implements ViewBinding {

  /**
   * bind casts the view it receives to RelativeLayout, so a tree with a root of another type fails
   * with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeFrameLayout addShelfBt;

  @NonNull
  public final ShapeButton addShelfIconTv;

  @NonNull
  public final LinearLayout addShelfLlt;

  @NonNull
  public final RatingBar attitudeStar;

  @NonNull
  public final RelativeLayout bookList;

  @NonNull
  public final RecyclerView commentRlv;

  @NonNull
  public final DetailFirstContent detailFirstView;

  @NonNull
  public final RelativeLayout detailHonor;

  @NonNull
  public final RewardHeadView detailRewardHead;

  @NonNull
  public final ShapeButton freeReadBt;

  /**
   * bind looks this view up by the id honor_rlt, so the field name and the layout id differ here.
   */
  @NonNull
  public final NoTouchRecyclerView honorRltp;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llBookDetailsBg;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final DetaillProfileLayout profilePlt;

  @NonNull
  public final LinearLayout readNumLlt;

  /**
   * Declared as a plain View, so any view type carrying this id passes the lookup.
   */
  @NonNull
  public final View rewardLineView;

  @NonNull
  public final RelativeLayout rewardListRlt;

  @NonNull
  public final LinearLayout scoreLlt;

  @NonNull
  public final RelativeLayout scoreRlt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DrawableTextView tvAllBookComment;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final MediumBoldTextView tvBookName;

  @NonNull
  public final RoundTextView tvCommentBook;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final DrawableTextView tvLastUpdate;

  @NonNull
  public final AppCompatTextView tvRankingTitle;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvReadType;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvUserScore;

  public ActivityBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeFrameLayout addShelfBt, @NonNull ShapeButton addShelfIconTv,
      @NonNull LinearLayout addShelfLlt, @NonNull RatingBar attitudeStar,
      @NonNull RelativeLayout bookList, @NonNull RecyclerView commentRlv,
      @NonNull DetailFirstContent detailFirstView, @NonNull RelativeLayout detailHonor,
      @NonNull RewardHeadView detailRewardHead, @NonNull ShapeButton freeReadBt,
      @NonNull NoTouchRecyclerView honorRltp, @NonNull AppCompatImageView ivCover,
      @NonNull LinearLayout llBookDetailsBg, @NonNull LinearLayout llScore,
      @NonNull StatusLayout mStatusLayout, @NonNull DetaillProfileLayout profilePlt,
      @NonNull LinearLayout readNumLlt, @NonNull View rewardLineView,
      @NonNull RelativeLayout rewardListRlt, @NonNull LinearLayout scoreLlt,
      @NonNull RelativeLayout scoreRlt, @NonNull NestedScrollView scrollView,
      @NonNull DrawableTextView tvAllBookComment, @NonNull AppCompatTextView tvAuthor,
      @NonNull MediumBoldTextView tvBookName, @NonNull RoundTextView tvCommentBook,
      @NonNull TextView tvCopyRight, @NonNull DrawableTextView tvLastUpdate,
      @NonNull AppCompatTextView tvRankingTitle, @NonNull TextView tvReadCount,
      @NonNull AppCompatTextView tvReadType, @NonNull TextView tvScoreCount,
      @NonNull TextView tvUserScore) {
    this.rootView = rootView;
    this.addShelfBt = addShelfBt;
    this.addShelfIconTv = addShelfIconTv;
    this.addShelfLlt = addShelfLlt;
    this.attitudeStar = attitudeStar;
    this.bookList = bookList;
    this.commentRlv = commentRlv;
    this.detailFirstView = detailFirstView;
    this.detailHonor = detailHonor;
    this.detailRewardHead = detailRewardHead;
    this.freeReadBt = freeReadBt;
    this.honorRltp = honorRltp;
    this.ivCover = ivCover;
    this.llBookDetailsBg = llBookDetailsBg;
    this.llScore = llScore;
    this.mStatusLayout = mStatusLayout;
    this.profilePlt = profilePlt;
    this.readNumLlt = readNumLlt;
    this.rewardLineView = rewardLineView;
    this.rewardListRlt = rewardListRlt;
    this.scoreLlt = scoreLlt;
    this.scoreRlt = scoreRlt;
    this.scrollView = scrollView;
    this.tvAllBookComment = tvAllBookComment;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCommentBook = tvCommentBook;
    this.tvCopyRight = tvCopyRight;
    this.tvLastUpdate = tvLastUpdate;
    this.tvRankingTitle = tvRankingTitle;
    this.tvReadCount = tvReadCount;
    this.tvReadType = tvReadType;
    this.tvScoreCount = tvScoreCount;
    this.tvUserScore = tvUserScore;
  }

  /**
   * Returns the same top view given to the constructor, typed as RelativeLayout rather than the
   * plain View the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes and attaches
    // nothing, so the caller must place the returned root itself, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams for that parent, but
    // attachToRoot is always false. LayoutInflater returns the parent instead of the inflated view
    // when it attaches, so attaching is done separately below and root stays the layout's own top
    // view.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing the exception is
    // thrown while the layout is already inside parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it contains every id below and its root is
   * a RelativeLayout.
   */
  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw; reaching the return means every view was found. Lookups stop at
    // the first miss, so if ivCover and tvAuthor are both absent, only ivCover is reported.
    missingId: {
      id = R.id.add_shelf_bt;
      // findChildViewById returns null rather than throwing when no child of rootView carries the
      // id. Its result is cast to the local's declared type, so a view of a different type under
      // the same id throws ClassCastException here instead.
      ShapeFrameLayout addShelfBt = ViewBindings.findChildViewById(rootView, id);
      if (addShelfBt == null) {
        break missingId;
      }

      id = R.id.add_shelf_icon_tv;
      ShapeButton addShelfIconTv = ViewBindings.findChildViewById(rootView, id);
      if (addShelfIconTv == null) {
        break missingId;
      }

      id = R.id.add_shelf_llt;
      LinearLayout addShelfLlt = ViewBindings.findChildViewById(rootView, id);
      if (addShelfLlt == null) {
        break missingId;
      }

      id = R.id.attitudeStar;
      RatingBar attitudeStar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeStar == null) {
        break missingId;
      }

      id = R.id.bookList;
      RelativeLayout bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.commentRlv;
      RecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentRlv == null) {
        break missingId;
      }

      id = R.id.detail_first_view;
      DetailFirstContent detailFirstView = ViewBindings.findChildViewById(rootView, id);
      if (detailFirstView == null) {
        break missingId;
      }

      id = R.id.detail_honor;
      RelativeLayout detailHonor = ViewBindings.findChildViewById(rootView, id);
      if (detailHonor == null) {
        break missingId;
      }

      id = R.id.detail_reward_head;
      RewardHeadView detailRewardHead = ViewBindings.findChildViewById(rootView, id);
      if (detailRewardHead == null) {
        break missingId;
      }

      id = R.id.free_read_bt;
      ShapeButton freeReadBt = ViewBindings.findChildViewById(rootView, id);
      if (freeReadBt == null) {
        break missingId;
      }

      id = R.id.honor_rlt;
      NoTouchRecyclerView honorRltp = ViewBindings.findChildViewById(rootView, id);
      if (honorRltp == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llBookDetailsBg;
      LinearLayout llBookDetailsBg = ViewBindings.findChildViewById(rootView, id);
      if (llBookDetailsBg == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.profile_plt;
      DetaillProfileLayout profilePlt = ViewBindings.findChildViewById(rootView, id);
      if (profilePlt == null) {
        break missingId;
      }

      id = R.id.read_num_llt;
      LinearLayout readNumLlt = ViewBindings.findChildViewById(rootView, id);
      if (readNumLlt == null) {
        break missingId;
      }

      id = R.id.reward_line_view;
      View rewardLineView = ViewBindings.findChildViewById(rootView, id);
      if (rewardLineView == null) {
        break missingId;
      }

      id = R.id.reward_list_rlt;
      RelativeLayout rewardListRlt = ViewBindings.findChildViewById(rootView, id);
      if (rewardListRlt == null) {
        break missingId;
      }

      id = R.id.score_llt;
      LinearLayout scoreLlt = ViewBindings.findChildViewById(rootView, id);
      if (scoreLlt == null) {
        break missingId;
      }

      id = R.id.score_rlt;
      RelativeLayout scoreRlt = ViewBindings.findChildViewById(rootView, id);
      if (scoreRlt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAllBookComment;
      DrawableTextView tvAllBookComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBookComment == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      MediumBoldTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvCommentBook;
      RoundTextView tvCommentBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBook == null) {
        break missingId;
      }

      id = R.id.tvCopyRight;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      DrawableTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvRankingTitle;
      AppCompatTextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvReadType;
      AppCompatTextView tvReadType = ViewBindings.findChildViewById(rootView, id);
      if (tvReadType == null) {
        break missingId;
      }

      id = R.id.tvScoreCount;
      TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      // The root cast is the last check, reached only once all lookups have succeeded.
      return new ActivityBookDetailBinding((RelativeLayout) rootView, addShelfBt, addShelfIconTv,
          addShelfLlt, attitudeStar, bookList, commentRlv, detailFirstView, detailHonor,
          detailRewardHead, freeReadBt, honorRltp, ivCover, llBookDetailsBg, llScore, mStatusLayout,
          profilePlt, readNumLlt, rewardLineView, rewardListRlt, scoreLlt, scoreRlt, scrollView,
          tvAllBookComment, tvAuthor, tvBookName, tvCommentBook, tvCopyRight, tvLastUpdate,
          tvRankingTitle, tvReadCount, tvReadType, tvScoreCount, tvUserScore);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, so a missing
    // tvAuthor yields a name ending in id/tvAuthor.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a caller that binds a layout that may lack these views must catch
    // this NullPointerException rather than test the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
