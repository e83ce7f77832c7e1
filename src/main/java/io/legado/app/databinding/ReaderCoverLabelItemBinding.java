/*
 * Binds the reader_cover_label_item layout: the RelativeLayout root, also exposed as rlLabel, and
 * the RoundTextView tvBookLabel, which is found by id. bind casts the root first and then looks up
 * tvBookLabel. If tvBookLabel is absent, bind throws a NullPointerException naming that id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderCoverLabelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RoundTextView tvBookLabel;

  private ReaderCoverLabelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLabel, @NonNull RoundTextView tvBookLabel) {
    this.rootView = rootView;
    this.rlLabel = rlLabel;
    this.tvBookLabel = tvBookLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderCoverLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCoverLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always receives the layout root. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reader_cover_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCoverLabelItemBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, for the error message when it is missing.
    int id;
    missingId: {
      // The cast happens before id is set, which is fine: id is read only after a break, and the
      // only break follows its assignment. A root of another type throws ClassCastException here.
      RelativeLayout rlLabel = (RelativeLayout) rootView;

      id = R.id.tvBookLabel;
      RoundTextView tvBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLabel == null) {
        break missingId;
      }

      return new ReaderCoverLabelItemBinding((RelativeLayout) rootView, rlLabel, tvBookLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
