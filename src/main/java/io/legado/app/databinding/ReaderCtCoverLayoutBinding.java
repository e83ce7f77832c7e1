/*
 * Binds the views of the reader_ct_cover_layout layout to typed final fields, so callers reach
 * each child without searching by id. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the private constructor. bind also accepts a root that was inflated elsewhere. A binding is
 * built only when every lookup finds its view, and getRoot returns the RelativeLayout root that
 * all lookups searched under.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.layout.ExpandLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.pexin.view.BookProfilesAdView;

import io.legado.app.R;
import io.legado.app.ui.widget.UIPileLayout;

/**
 * Holds one final reference per bound view plus the root, and none can change after construction,
 * so a new binding is needed for each newly inflated hierarchy.
 */
public final class ReaderCtCoverLayoutBinding implements ViewBinding {
  /**
   * bind stores this same object in rlCoverBg instead of searching for it, so the two fields
   * always reference one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookProfilesAdView bookProFileAdView;

  @NonNull
  public final ShapeableImageView commentHeadImg;

  @NonNull
  public final TextView commentHeadName;

  @NonNull
  public final TextView coverHotComment;

  @NonNull
  public final LinearLayout coverUserInfo;

  @NonNull
  public final ExpandLayout expandText;

  @NonNull
  public final LinearLayout hotCommentLlt;

  @NonNull
  public final TextView hotCommentTv;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBookDesc;

  @NonNull
  public final LinearLayout llBookHonour;

  @NonNull
  public final RelativeLayout llBookName;

  @NonNull
  public final LinearLayout llBookTips;

  @NonNull
  public final UIPileLayout llUiContainer;

  @NonNull
  public final TextView moreDiscuss;

  /**
   * Only the view is bound here; no adapter or layout manager is set in this class, so callers
   * must supply them before any items appear.
   */
  @NonNull
  public final RecyclerView rlBookHonour;

  /**
   * Like rlBookHonour, this list gets no adapter or layout manager from the binding.
   */
  @NonNull
  public final RecyclerView rlBookLabel;

  /**
   * Not found by id: it is the root view itself, so anything set on it also changes what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlCoverBg;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookHonour;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final AppCompatTextView tvBookReward;

  @NonNull
  public final RoundTextView tvBookType;

  @NonNull
  public final AppCompatTextView tvHintPerson;

  @NonNull
  public final AppCompatTextView tvHintScore;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final AppCompatTextView tvReadNum;

  @NonNull
  public final AppCompatTextView tvReadPeopleNum;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScorePeopleNum;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final View vCoverBg;

  @NonNull
  public final View vCoverCheek;

  /**
   * Private, so instances come only from bind, which checks each argument for null first.
   * Arguments map one-to-one onto fields of the same name, so adding a view means extending this
   * parameter list, the assignments and the constructor call in bind together.
   */
  private ReaderCtCoverLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BookProfilesAdView bookProFileAdView, @NonNull ShapeableImageView commentHeadImg,
      @NonNull TextView commentHeadName, @NonNull TextView coverHotComment,
      @NonNull LinearLayout coverUserInfo, @NonNull ExpandLayout expandText,
      @NonNull LinearLayout hotCommentLlt, @NonNull TextView hotCommentTv,
      @NonNull ImageView ivCover, @NonNull LinearLayout llBookDesc,
      @NonNull LinearLayout llBookHonour, @NonNull RelativeLayout llBookName,
      @NonNull LinearLayout llBookTips, @NonNull UIPileLayout llUiContainer,
      @NonNull TextView moreDiscuss, @NonNull RecyclerView rlBookHonour,
      @NonNull RecyclerView rlBookLabel, @NonNull RelativeLayout rlCoverBg,
      @NonNull RelativeLayout rlReward, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookHonour, @NonNull TextView tvBookName, @NonNull TextView tvBookNum,
      @NonNull AppCompatTextView tvBookReward, @NonNull RoundTextView tvBookType,
      @NonNull AppCompatTextView tvHintPerson, @NonNull AppCompatTextView tvHintScore,
      @NonNull TextView tvLine, @NonNull AppCompatTextView tvReadNum,
      @NonNull AppCompatTextView tvReadPeopleNum, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvScorePeopleNum, @NonNull TextView tvSynopsis,
      @NonNull View vCoverBg, @NonNull View vCoverCheek) {
    this.rootView = rootView;
    this.bookProFileAdView = bookProFileAdView;
    this.commentHeadImg = commentHeadImg;
    this.commentHeadName = commentHeadName;
    this.coverHotComment = coverHotComment;
    this.coverUserInfo = coverUserInfo;
    this.expandText = expandText;
    this.hotCommentLlt = hotCommentLlt;
    this.hotCommentTv = hotCommentTv;
    this.ivCover = ivCover;
    this.llBookDesc = llBookDesc;
    this.llBookHonour = llBookHonour;
    this.llBookName = llBookName;
    this.llBookTips = llBookTips;
    this.llUiContainer = llUiContainer;
    this.moreDiscuss = moreDiscuss;
    this.rlBookHonour = rlBookHonour;
    this.rlBookLabel = rlBookLabel;
    this.rlCoverBg = rlCoverBg;
    this.rlReward = rlReward;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookHonour = tvBookHonour;
    this.tvBookName = tvBookName;
    this.tvBookNum = tvBookNum;
    this.tvBookReward = tvBookReward;
    this.tvBookType = tvBookType;
    this.tvHintPerson = tvHintPerson;
    this.tvHintScore = tvHintScore;
    this.tvLine = tvLine;
    this.tvReadNum = tvReadNum;
    this.tvReadPeopleNum = tvReadPeopleNum;
    this.tvScore = tvScore;
    this.tvScorePeopleNum = tvScorePeopleNum;
    this.tvSynopsis = tvSynopsis;
    this.vCoverBg = vCoverBg;
    this.vCoverCheek = vCoverCheek;
  }

  /**
   * Returns the RelativeLayout handed to the constructor, the same view inflate produced or bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout root get no parent to turn
   * them into layout params until a caller adds the view to a container.
   */
  @NonNull
  public static ReaderCtCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after the layout is already inflated.
   */
  @NonNull
  public static ReaderCtCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the new root; attaching inside inflate would return the parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.reader_ct_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only below root, so the parent's other children can never satisfy an id even
    // when the view is attached.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that is not found, or ClassCastException when
   * the root or a found child is not of the type its field declares.
   */
  @NonNull
  public static ReaderCtCoverLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the id that failed.
      // Lookups run in field order, so if both tvScore and tvSynopsis are missing, the message
      // names tvScore because it is checked first.
      id = R.id.bookProFileAdView;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches a requested id.
      BookProfilesAdView bookProFileAdView = ViewBindings.findChildViewById(rootView, id);
      if (bookProFileAdView == null) {
        break missingId;
      }

      id = R.id.comment_head_img;
      ShapeableImageView commentHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (commentHeadImg == null) {
        break missingId;
      }

      id = R.id.comment_head_name;
      TextView commentHeadName = ViewBindings.findChildViewById(rootView, id);
      if (commentHeadName == null) {
        break missingId;
      }

      id = R.id.cover_hot_comment;
      TextView coverHotComment = ViewBindings.findChildViewById(rootView, id);
      if (coverHotComment == null) {
        break missingId;
      }

      id = R.id.cover_user_info;
      LinearLayout coverUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (coverUserInfo == null) {
        break missingId;
      }

      id = R.id.expand_text;
      ExpandLayout expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.hot_comment_llt;
      LinearLayout hotCommentLlt = ViewBindings.findChildViewById(rootView, id);
      if (hotCommentLlt == null) {
        break missingId;
      }

      id = R.id.hot_comment_tv;
      TextView hotCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (hotCommentTv == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llBookDesc;
      LinearLayout llBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (llBookDesc == null) {
        break missingId;
      }

      id = R.id.ll_book_honour;
      LinearLayout llBookHonour = ViewBindings.findChildViewById(rootView, id);
      if (llBookHonour == null) {
        break missingId;
      }

      id = R.id.llBookName;
      RelativeLayout llBookName = ViewBindings.findChildViewById(rootView, id);
      if (llBookName == null) {
        break missingId;
      }

      id = R.id.llBookTips;
      LinearLayout llBookTips = ViewBindings.findChildViewById(rootView, id);
      if (llBookTips == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      UIPileLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.more_discuss;
      TextView moreDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (moreDiscuss == null) {
        break missingId;
      }

      id = R.id.rl_book_honour;
      RecyclerView rlBookHonour = ViewBindings.findChildViewById(rootView, id);
      if (rlBookHonour == null) {
        break missingId;
      }

      id = R.id.rl_book_label;
      RecyclerView rlBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlBookLabel == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated: the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout rlCoverBg = (RelativeLayout) rootView;

      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.tvBookAuthor;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_honour;
      TextView tvBookHonour = ViewBindings.findChildViewById(rootView, id);
      if (tvBookHonour == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookNum;
      TextView tvBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tv_book_reward;
      AppCompatTextView tvBookReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReward == null) {
        break missingId;
      }

      id = R.id.tvBookType;
      RoundTextView tvBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookType == null) {
        break missingId;
      }

      id = R.id.tvHintPerson;
      AppCompatTextView tvHintPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPerson == null) {
        break missingId;
      }

      id = R.id.tvHintScore;
      AppCompatTextView tvHintScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHintScore == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      AppCompatTextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvReadPeopleNum;
      AppCompatTextView tvReadPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScorePeopleNum;
      AppCompatTextView tvScorePeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePeopleNum == null) {
        break missingId;
      }

      id = R.id.tvSynopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.vCoverBg;
      View vCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBg == null) {
        break missingId;
      }

      id = R.id.vCoverCheek;
      View vCoverCheek = ViewBindings.findChildViewById(rootView, id);
      if (vCoverCheek == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast repeats the one made for rlCoverBg, so
      // both fields receive one object.
      return new ReaderCtCoverLayoutBinding((RelativeLayout) rootView, bookProFileAdView,
          commentHeadImg, commentHeadName, coverHotComment, coverUserInfo, expandText,
          hotCommentLlt, hotCommentTv, ivCover, llBookDesc, llBookHonour, llBookName, llBookTips,
          llUiContainer, moreDiscuss, rlBookHonour, rlBookLabel, rlCoverBg, rlReward, tvBookAuthor,
          tvBookHonour, tvBookName, tvBookNum, tvBookReward, tvBookType, tvHintPerson, tvHintScore,
          tvLine, tvReadNum, tvReadPeopleNum, tvScore, tvScorePeopleNum, tvSynopsis, vCoverBg,
          vCoverCheek);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure here means the inflated layout lacks one of the ids this binding requires, for
    // example after an id in the layout was removed or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
