/*
 * Binds the views of the reader_chapter_end_comment_layout resource to typed final fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds eleven child views by id, in field order, and hands them to
 * the private constructor together with the root cast to RoundRelativeLayout. Once built, the
 * binding holds fixed references that are never reset or looked up again. If a child view is
 * absent, bind stops at the first one missing and raises a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.lib.emoji.widget.EmojiTextview;

import io.legado.app.R;

public final class ReaderChapterEndCommentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it as
   * the narrower RoundRelativeLayout type.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRlt;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserVipEffects;

  @NonNull
  public final LinearLayout llSendComment;

  @NonNull
  public final TextView tvChapterCommentNum;

  @NonNull
  public final EmojiTextview tvComment;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvSendComment2;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLien;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ReaderChapterEndCommentLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RelativeLayout contentRlt, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivUserVipEffects, @NonNull LinearLayout llSendComment,
      @NonNull TextView tvChapterCommentNum, @NonNull EmojiTextview tvComment,
      @NonNull TextView tvSendComment, @NonNull TextView tvSendComment2,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUserName, @NonNull View viewLien) {
    this.rootView = rootView;
    this.contentRlt = contentRlt;
    this.ivUserHead = ivUserHead;
    this.ivUserVipEffects = ivUserVipEffects;
    this.llSendComment = llSendComment;
    this.tvChapterCommentNum = tvChapterCommentNum;
    this.tvComment = tvComment;
    this.tvSendComment = tvSendComment;
    this.tvSendComment2 = tvSendComment2;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewLien = viewLien;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and without attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ReaderChapterEndCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ReaderChapterEndCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent still
    // supplies layout params for the root, and the add is done separately. This way bind always
    // receives the layout root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.reader_chapter_end_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderChapterEndCommentLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, for the error message when it is missing.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // view that was not found. For example, if tvComment is absent, the five earlier lookups
    // succeed, the message names tvComment, and the later ids are never checked.
    missingId: {
      id = R.id.contentRlt;
      // findChildViewById searches among the views below rootView; a null result means the
      // inflated layout has no view with this id.
      RelativeLayout contentRlt = ViewBindings.findChildViewById(rootView, id);
      if (contentRlt == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivUserVipEffects;
      ImageView ivUserVipEffects = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVipEffects == null) {
        break missingId;
      }

      id = R.id.llSendComment;
      LinearLayout llSendComment = ViewBindings.findChildViewById(rootView, id);
      if (llSendComment == null) {
        break missingId;
      }

      id = R.id.tvChapterCommentNum;
      TextView tvChapterCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCommentNum == null) {
        break missingId;
      }

      id = R.id.tvComment;
      EmojiTextview tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvSendComment2;
      TextView tvSendComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewLien;
      View viewLien = ViewBindings.findChildViewById(rootView, id);
      if (viewLien == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RoundRelativeLayout; any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new ReaderChapterEndCommentLayoutBinding((RoundRelativeLayout) rootView, contentRlt,
          ivUserHead, ivUserVipEffects, llSendComment, tvChapterCommentNum, tvComment,
          tvSendComment, tvSendComment2, tvTitle, tvUserName, viewLien);
    }
    // Reached only by a break, so id is always assigned; getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
