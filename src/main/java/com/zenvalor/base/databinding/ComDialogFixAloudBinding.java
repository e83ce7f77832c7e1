/*
 * Binds the com_dialog_fix_aloud layout, whose root is a CardView, to five required child views
 * held in final fields. inflate creates the tree and passes it to bind. bind finds each child by
 * id in a fixed order and throws on the first one absent; otherwise it returns the filled binding.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;

public final class ComDialogFixAloudBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvSure;

  @NonNull
  public final TextView tvUiTitle;

  public ComDialogFixAloudBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llUiContainer, @NonNull TextView tvContent,
      @NonNull RoundTextView tvSure, @NonNull TextView tvUiTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llUiContainer = llUiContainer;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComDialogFixAloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComDialogFixAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment happens below so the returned
    // view is the card root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.com_dialog_fix_aloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComDialogFixAloudBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup so that, after a break, it still holds the id that could
    // not be found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      RoundTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      TextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // Unlike the children, the root is never checked by id, and this cast throws
      // ClassCastException if the inflated root is not a CardView.
      return new ComDialogFixAloudBinding((CardView) rootView, ivClose, llUiContainer, tvContent,
          tvSure, tvUiTitle);
    }
    // For example, a missing close icon leaves id at R.id.ivClose, and the message ends with that
    // id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
