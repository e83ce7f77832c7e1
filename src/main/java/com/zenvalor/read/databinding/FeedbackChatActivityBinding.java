/*
 * Binds a screen made of a PageActionBar, a SmartRefreshLayout, a RecyclerView, an input field, an
 * image view and two RoundTextView controls under a CustomLinearLayout root. The inflate overloads
 * create the tree from R.layout.feedback_chat_activity and hand it to bind, which resolves the
 * nine child views in a fixed order. The result is either an instance with every field set or a
 * NullPointerException naming the first id not found.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.widget.CustomLinearLayout;
import com.zenvalor.read.R;

public final class FeedbackChatActivityBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; bind obtains it by casting the view it was given, not by
   * lookup.
   */
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLlt;

  @NonNull
  public final RecyclerView commonRecycleView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llSend;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RoundTextView send;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Keeps the ten references as passed without checks, so an instance built outside bind carries
   * no guarantee that the views exist or belong to one tree.
   */
  public FeedbackChatActivityBinding(@NonNull CustomLinearLayout rootView,
      @NonNull LinearLayout bottomLlt, @NonNull RecyclerView commonRecycleView,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull EditText inputText,
      @NonNull ImageView ivImage, @NonNull RelativeLayout llSend,
      @NonNull PageActionBar pageActionBar, @NonNull RoundTextView send,
      @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLlt = bottomLlt;
    this.commonRecycleView = commonRecycleView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.inputText = inputText;
    this.ivImage = ivImage;
    this.llSend = llSend;
    this.pageActionBar = pageActionBar;
    this.send = send;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout params.
   */
  @NonNull
  public static FeedbackChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; the later addView still honors
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackChatActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before the lookup, so the break leaves id on the failing view. Example:
    // with input_text absent, bottomLlt, commonRecycleView and commonRefreshLayout are found, id
    // is R.id.input_text, and the exception reports it while ivImage and the later ids go
    // unchecked.
    missingId: {
      id = R.id.bottomLlt;
      LinearLayout bottomLlt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlt == null) {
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

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_send;
      RelativeLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.send;
      RoundTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast comes last, so an absent child
      // is reported before a wrong root type.
      return new FeedbackChatActivityBinding((CustomLinearLayout) rootView, bottomLlt,
          commonRecycleView, commonRefreshLayout, inputText, ivImage, llSend, pageActionBar, send,
          tvSubmit);
    }
    // The resource name, not the bare integer, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
