/*
 * Binds the forum_write_send_activity layout to typed fields: a CheckBox, two EditTexts, an
 * ImageView, an EmojiBoard, a PageActionBar, a TextView, a RoundTextView and a plain View. inflate
 * creates the tree, bind resolves every required id, and the constructor stores the results in
 * final fields. The root must be a CustomLinearLayout, which is cast rather than looked up.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.emoji.widget.EmojiBoard;
import com.zenvalor.module.square.widget.CustomLinearLayout;
import com.zenvalor.read.R;

public final class ForumWriteSendActivityBinding implements ViewBinding {
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final CheckBox cbSmile;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView inputDismiss;

  @NonNull
  public final EmojiBoard inputEmojiBoard;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RoundTextView tvSend;

  @NonNull
  public final View vb;

  /**
   * Parameter order matches the order in which bind resolves the views, with the root first. Every
   * value is stored as given without checks, so any caller other than bind must supply non-null
   * views itself.
   */
  public ForumWriteSendActivityBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CheckBox cbSmile, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ImageView inputDismiss, @NonNull EmojiBoard inputEmojiBoard,
      @NonNull PageActionBar pageActionBar, @NonNull TextView tvNumber,
      @NonNull RoundTextView tvSend, @NonNull View vb) {
    this.rootView = rootView;
    this.cbSmile = cbSmile;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.inputDismiss = inputDismiss;
    this.inputEmojiBoard = inputEmojiBoard;
    this.pageActionBar = pageActionBar;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
    this.vb = vb;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumWriteSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumWriteSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself, which
    // bind needs. With true and a parent, it would return the parent instead.
    View root = inflater.inflate(R.layout.forum_write_send_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumWriteSendActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so after a break the id left behind identifies the
    // first missing view. For example, if etContent is absent, the error names its resource and
    // the views after it are never searched.
    missingId: {
      id = R.id.cb_smile;
      CheckBox cbSmile = ViewBindings.findChildViewById(rootView, id);
      if (cbSmile == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.inputDismiss;
      ImageView inputDismiss = ViewBindings.findChildViewById(rootView, id);
      if (inputDismiss == null) {
        break missingId;
      }

      id = R.id.input_emoji_board;
      EmojiBoard inputEmojiBoard = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiBoard == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSend;
      RoundTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the inflated root is not a
      // CustomLinearLayout.
      return new ForumWriteSendActivityBinding((CustomLinearLayout) rootView, cbSmile, etContent,
          etTitle, inputDismiss, inputEmojiBoard, pageActionBar, tvNumber, tvSend, vb);
    }
    // getResourceName resolves the id captured at the break point. The resulting
    // NullPointerException stops binding entirely, so a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
