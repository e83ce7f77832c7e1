/*
 * Binds the double-gold reward dialog layout to its three child views: a TextView, a ShapeButton
 * and a MediumBoldTextView, under a LinearLayout root. inflate creates the tree from
 * R.layout.reader_reward_double_gold_dialog and delegates to bind. bind fills the fields only when
 * all three ids are present.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zenvalor.base.widget.view.MediumBoldTextView;

import io.legado.app.R;

public final class ReaderRewardDoubleGoldDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAbandon;

  @NonNull
  public final ShapeButton btnWatch;

  @NonNull
  public final MediumBoldTextView tvMessage;

  /**
   * Reached only through bind, so all three views are known to be non-null.
   */
  private ReaderRewardDoubleGoldDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAbandon, @NonNull ShapeButton btnWatch,
      @NonNull MediumBoldTextView tvMessage) {
    this.rootView = rootView;
    this.btnAbandon = btnAbandon;
    this.btnWatch = btnWatch;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderRewardDoubleGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderRewardDoubleGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The attach, if requested, happens on the next
    // lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.reader_reward_double_gold_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderRewardDoubleGoldDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnAbandon is typed as a plain TextView while btnWatch is a ShapeButton. A view of another
      // class under either id fails the assignment with ClassCastException.
      id = R.id.btn_abandon;
      TextView btnAbandon = ViewBindings.findChildViewById(rootView, id);
      if (btnAbandon == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      ShapeButton btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MediumBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new ReaderRewardDoubleGoldDialogBinding((LinearLayout) rootView, btnAbandon, btnWatch,
          tvMessage);
    }
    // id is whichever of the three lookups returned null first. For example, it is R.id.btn_watch
    // when btn_abandon exists but btn_watch does not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
