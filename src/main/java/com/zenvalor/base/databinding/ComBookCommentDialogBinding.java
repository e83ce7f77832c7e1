/*
 * Ties the views of the com_book_comment_dialog layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up each required child by id, stops at the first one absent and throws, and otherwise
 * builds the binding. Fields are final and set only in the constructor.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.emoji.widget.EmojiBoard;

public final class ComBookCommentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSmile;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EmojiBoard inputEmojiBoard;

  @NonNull
  public final LinearLayout lineViewContent;

  @NonNull
  public final RecyclerView presetCommentRv;

  @NonNull
  public final TextView tvInputCharSize;

  @NonNull
  public final RoundTextView tvSend;

  public ComBookCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSmile,
      @NonNull LinearLayout container, @NonNull EditText etComment,
      @NonNull EmojiBoard inputEmojiBoard, @NonNull LinearLayout lineViewContent,
      @NonNull RecyclerView presetCommentRv, @NonNull TextView tvInputCharSize,
      @NonNull RoundTextView tvSend) {
    this.rootView = rootView;
    this.cbSmile = cbSmile;
    this.container = container;
    this.etComment = etComment;
    this.inputEmojiBoard = inputEmojiBoard;
    this.lineViewContent = lineViewContent;
    this.presetCommentRv = presetCommentRv;
    this.tvInputCharSize = tvInputCharSize;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static ComBookCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBookCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching by hand below keeps the returned view the layout root rather than
    // the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.com_book_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBookCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id still names the missing view.
    // Checks run in field order, and only the first absent view is reported.
    missingId: {
      id = R.id.cb_smile;
      CheckBox cbSmile = ViewBindings.findChildViewById(rootView, id);
      if (cbSmile == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root serves as container, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.input_emoji_board;
      EmojiBoard inputEmojiBoard = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiBoard == null) {
        break missingId;
      }

      id = R.id.lineView_Content;
      LinearLayout lineViewContent = ViewBindings.findChildViewById(rootView, id);
      if (lineViewContent == null) {
        break missingId;
      }

      id = R.id.presetCommentRv;
      RecyclerView presetCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (presetCommentRv == null) {
        break missingId;
      }

      id = R.id.tvInputCharSize;
      TextView tvInputCharSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCharSize == null) {
        break missingId;
      }

      id = R.id.tvSend;
      RoundTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ComBookCommentDialogBinding((LinearLayout) rootView, cbSmile, container, etComment,
          inputEmojiBoard, lineViewContent, presetCommentRv, tvInputCharSize, tvSend);
    }
    // Example: if the emoji board is absent, id is R.id.input_emoji_board at the break, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
