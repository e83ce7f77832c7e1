/*
 * Binds a text-input layout with a LinearLayout root, an EditText and a RoundTextView to typed
 * final fields. The inflate overloads create the layout and pass its root to bind, which looks up
 * the two children by id and uses the root itself as rlInputdlgView. It builds the binding only
 * when both lookups succeed.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderDialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  /**
   * Not found by id: bind fills it with the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlInputdlgView;

  @NonNull
  public final RoundTextView tvSend;

  private ReaderDialogInputTextMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMessage, @NonNull LinearLayout rlInputdlgView,
      @NonNull RoundTextView tvSend) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderDialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderDialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the root; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.reader_dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderDialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      // et_input_message is checked before tvSend, so when both are missing the message names
      // et_input_message.
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rlInputdlgView = (LinearLayout) rootView;

      id = R.id.tvSend;
      RoundTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView and rlInputdlgView are passed as the
      // same object.
      return new ReaderDialogInputTextMsgBinding((LinearLayout) rootView, etInputMessage,
          rlInputdlgView, tvSend);
    }
    // Runs only after a break, with id still holding the lookup that failed, and turns that id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
