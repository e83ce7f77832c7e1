/*
 * Wraps the voting-rules dialog layout, a RelativeLayout root with a title, a rule text and a
 * RoundTextView. bind finds these three by ID in order. It either returns a binding holding all of
 * them or throws a NullPointerException that names the first ID not found.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderVotingrulesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentRule;

  @NonNull
  public final RoundTextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private ReaderVotingrulesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentRule, @NonNull RoundTextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRule = contentRule;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderVotingrulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderVotingrulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; the view is attached separately below,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.reader_votingrules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderVotingrulesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check records its ID in id first, so the exception after this block reports exactly the
    // lookup that broke out.
    missingId: {
      id = R.id.contentRule;
      TextView contentRule = ViewBindings.findChildViewById(rootView, id);
      if (contentRule == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      RoundTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ReaderVotingrulesDialogBinding((RelativeLayout) rootView, contentRule, tvKnow,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a missing tvKnow leaves id at R.id.tvKnow, so the message ends in
    // package:id/tvKnow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
