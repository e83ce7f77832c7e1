/*
 * Gives typed access to the book_rating_activity layout through twelve fields: the RelativeLayout
 * root and eleven required children, including a rating bar, a comment list, a status layout, a
 * refresh layout, a title bar and several text views. inflate creates the tree from the layout and
 * passes it to bind. bind looks up the children one by one and either returns a fully populated
 * binding or throws naming the first absent child. No field is ever null in a binding that bind
 * returns, because each lookup is checked before the constructor runs.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.RatingBar;
import com.zenvalor.read.R;

public final class BookRatingActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RatingBar attitudeBar;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final DrawableTextView recommendText;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundRelativeLayout commentCard;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final PageActionBar titleBar;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView scoreTimeText;

  @NonNull
  public final AppCompatTextView userScoreText;

  /**
   * Assigns the twelve references as given, with no lookup or validation. The parameter order must
   * match the argument order in bind, since several parameters share a type and a swap would
   * compile without error.
   */
  public BookRatingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar attitudeBar, @NonNull RecyclerView commentList,
      @NonNull DrawableTextView recommendText, @NonNull StatusLayout statusLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundRelativeLayout commentCard,
      @NonNull RelativeLayout ratingLayout, @NonNull PageActionBar titleBar,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView scoreTimeText,
      @NonNull AppCompatTextView userScoreText) {
    this.rootView = rootView;
    this.attitudeBar = attitudeBar;
    this.commentList = commentList;
    this.recommendText = recommendText;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.commentCard = commentCard;
    this.ratingLayout = ratingLayout;
    this.titleBar = titleBar;
    this.countText = countText;
    this.scoreTimeText = scoreTimeText;
    this.userScoreText = userScoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, and the returned root is
   * left detached for the caller to add.
   */
  @NonNull
  public static BookRatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attachment happens in the next
    // step, and it dereferences parent, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.book_rating_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRatingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. The constructor call at the
    // end is reached only after all eleven checks pass, and each break skips it with id still
    // holding the ID that was not found.
    missingId: {
      // The lookups run in a fixed order from attitudeStar to tvUserScore. When several views are
      // missing, only the earliest in this order is reported. For example, a layout missing both
      // titleBar and tvCount reports titleBar.
      id = R.id.attitudeStar;
      RatingBar attitudeBar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeBar == null) {
        break missingId;
      }

      id = R.id.commentRlv;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.dt_recommend_book;
      DrawableTextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCommentBook;
      RoundRelativeLayout commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.rlRating;
      RelativeLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      PageActionBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvScoreTime;
      AppCompatTextView scoreTimeText = ViewBindings.findChildViewById(rootView, id);
      if (scoreTimeText == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      AppCompatTextView userScoreText = ViewBindings.findChildViewById(rootView, id);
      if (userScoreText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout rather than looked up, so a tree whose root has another
      // type fails here with ClassCastException, after all child checks have passed.
      return new BookRatingActivityBinding((RelativeLayout) rootView, attitudeBar, commentList,
          recommendText, statusLayout, refreshLayout, commentCard, ratingLayout, titleBar,
          countText, scoreTimeText, userScoreText);
    }
    // Resolving the name uses the root's Resources, so the message shows the ID's resource name
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
