/*
 * Holds direct references to the children of the reader_item_view layout, whose root is a
 * LinearLayout with three ImageView and six TextView children. Either inflate overload turns the
 * layout into views and passes the root to bind. bind looks up every child by id and only then
 * calls the private constructor, so an instance exists only when all nine children were found.
 * Callers keep the instance and reach the views through its final fields and getRoot.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvUserVip;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userHead;

  private ReaderItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvUserVip,
      @NonNull ImageView ivReport, @NonNull TextView nameTv1, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvTime, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.IvUserVip = IvUserVip;
    this.ivReport = ivReport;
    this.nameTv1 = nameTv1;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes from the XML are not turned
    // into layout params; use the three-argument form when the parent type matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent shape the root's layout
    // params, while attaching stays under this method's control. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reader_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that child's id, so
    // lookup order decides which id is named. A layout lacking both tvLike and userHead reports
    // tvLike, the fifth lookup, not userHead, the ninth.
    missingId: {
      id = R.id.IvUserVip;
      ImageView IvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (IvUserVip == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.nameTv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // a ClassCastException, after all nine lookups have succeeded.
      return new ReaderItemViewBinding((LinearLayout) rootView, IvUserVip, ivReport, nameTv1,
          tvContent, tvLike, tvTime, tvUserLevel, tvUserName, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
