/*
 * Holds typed references to the twenty-one id'd views of the finalchapter_activity layout under a
 * RelativeLayout root. Among them are a star rating bar, a scroll view, a cover image, a list, an
 * action bar and many text views. inflate builds the layout and passes its root to bind. bind
 * finds every view in a fixed order and hands them all to the constructor, so a holder exists only
 * when every lookup has succeeded.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.RatingBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class FinalchapterActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the project's own RatingBar widget class, not android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar attitudeStar;

  @NonNull
  public final NestedScrollView ideaScrollView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final AppCompatTextView mTvScoreCount;

  /**
   * Found under the id page_action_bar, so the field name and the layout id are spelled
   * differently.
   */
  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final AppCompatTextView readcount;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  /**
   * tvBookshelf, tvRecommend and tvUrgeMore share the project's DrawableTextView type, while
   * tvNextRead is a RoundTextView.
   */
  @NonNull
  public final DrawableTextView tvBookshelf;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final RoundTextView tvNextRead;

  @NonNull
  public final DrawableTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvScoreStr;

  @NonNull
  public final AppCompatTextView tvScoreTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final DrawableTextView tvUrgeMore;

  @NonNull
  public final AppCompatTextView tvUserScore;

  public FinalchapterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar attitudeStar, @NonNull NestedScrollView ideaScrollView,
      @NonNull AppCompatImageView ivCover, @NonNull ImageView ivStick,
      @NonNull RecyclerView mRecycleView, @NonNull AppCompatTextView mTvScoreCount,
      @NonNull PageActionBar pageActionBar, @NonNull AppCompatTextView readcount,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvBookTitle,
      @NonNull DrawableTextView tvBookshelf, @NonNull TextView tvChapter,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvDescribe,
      @NonNull RoundTextView tvNextRead, @NonNull DrawableTextView tvRecommend,
      @NonNull AppCompatTextView tvScoreStr, @NonNull AppCompatTextView tvScoreTime,
      @NonNull AppCompatTextView tvTitle, @NonNull DrawableTextView tvUrgeMore,
      @NonNull AppCompatTextView tvUserScore) {
    this.rootView = rootView;
    this.attitudeStar = attitudeStar;
    this.ideaScrollView = ideaScrollView;
    this.ivCover = ivCover;
    this.ivStick = ivStick;
    this.mRecycleView = mRecycleView;
    this.mTvScoreCount = mTvScoreCount;
    this.pageActionBar = pageActionBar;
    this.readcount = readcount;
    this.tvBookName = tvBookName;
    this.tvBookTitle = tvBookTitle;
    this.tvBookshelf = tvBookshelf;
    this.tvChapter = tvChapter;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
    this.tvNextRead = tvNextRead;
    this.tvRecommend = tvRecommend;
    this.tvScoreStr = tvScoreStr;
    this.tvScoreTime = tvScoreTime;
    this.tvTitle = tvTitle;
    this.tvUrgeMore = tvUrgeMore;
    this.tvUserScore = tvUserScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalchapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalchapterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's root, not the parent. The
    // parent is still used to size the root's layout params. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.finalchapter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first overwrites id, so at a break id names the first view that failed. For
   * example, if tvChapter and tvContent are both absent, id still holds R.id.tvChapter when the
   * block exits, and the message names tvChapter only.
   */
  @NonNull
  public static FinalchapterActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.attitudeStar;
      // If a view of another class carries this id, this assignment throws ClassCastException
      // instead of breaking out to the missing-id path. The same holds for every typed lookup
      // below.
      RatingBar attitudeStar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeStar == null) {
        break missingId;
      }

      id = R.id.ideaScrollView;
      NestedScrollView ideaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ideaScrollView == null) {
        break missingId;
      }

      // The id uses underscores (iv_cover) while the field is ivCover. The same split applies to
      // page_action_bar, tv_describe and tv_title below.
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivStick;
      ImageView ivStick = ViewBindings.findChildViewById(rootView, id);
      if (ivStick == null) {
        break missingId;
      }

      // mRecycleView keeps the id's own spelling, including its leading m, as does mTvScoreCount.
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mTvScoreCount;
      AppCompatTextView mTvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvScoreCount == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.readcount;
      AppCompatTextView readcount = ViewBindings.findChildViewById(rootView, id);
      if (readcount == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvBookshelf;
      DrawableTextView tvBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (tvBookshelf == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvNextRead;
      RoundTextView tvNextRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRead == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      DrawableTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvScoreStr;
      AppCompatTextView tvScoreStr = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStr == null) {
        break missingId;
      }

      id = R.id.tvScoreTime;
      AppCompatTextView tvScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrgeMore;
      DrawableTextView tvUrgeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeMore == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      AppCompatTextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups pass. A root of a class other than
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      return new FinalchapterActivityBinding((RelativeLayout) rootView, attitudeStar,
          ideaScrollView, ivCover, ivStick, mRecycleView, mTvScoreCount, pageActionBar, readcount,
          tvBookName, tvBookTitle, tvBookshelf, tvChapter, tvContent, tvDescribe, tvNextRead,
          tvRecommend, tvScoreStr, tvScoreTime, tvTitle, tvUrgeMore, tvUserScore);
    }
    // getResourceName turns the int id into its full resource name for the message. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
