/*
 * Gives typed access to the reader_book_desc_dialog layout: a RoundLinearLayout root, exposed both
 * through getRoot and as rlDescLayout, with two TextViews inside. The inflate methods build the
 * tree and pass it to bind, which checks tvContent then tvTitle and throws naming the first one
 * absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;

import io.legado.app.R;

public final class ReaderBookDescDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout rlDescLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ReaderBookDescDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout rlDescLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlDescLayout = rlDescLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; attachToParent true with a null parent would
    // throw on addView.
    View root = inflater.inflate(R.layout.reader_book_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookDescDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // rlDescLayout is the root itself, not a child, so it is never reported missing and getRoot
      // and rlDescLayout return the same object.
      RoundLinearLayout rlDescLayout = (RoundLinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root cast fills two arguments; a root of any other type has already thrown
      // ClassCastException at the earlier cast.
      return new ReaderBookDescDialogBinding((RoundLinearLayout) rootView, rlDescLayout, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
