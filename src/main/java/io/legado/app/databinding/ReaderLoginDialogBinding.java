/*
 * Wraps the reader_login_dialog layout, a LinearLayout root with two text views, a SmartTextView
 * and a plain View, in an object with one final field per child. inflate loads the layout and, if
 * asked, adds it to the parent, then delegates to bind. bind finds the four children in a fixed
 * order and throws on the first absent one, so every field is set once and stays non-null.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.SmartTextView;

import io.legado.app.R;

public final class ReaderLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartTextView tvUiCancel;

  /**
   * Typed only as View, so any view class with the v_ui_line id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vUiLine;

  private ReaderLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvGoLogin, @NonNull TextView tvTitle,
      @NonNull SmartTextView tvUiCancel, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.tvGoLogin = tvGoLogin;
    this.tvTitle = tvTitle;
    this.tvUiCancel = tvUiCancel;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.reader_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderLoginDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: a layout with tv_go_login and tvTitle but no tv_ui_cancel breaks out on the third
    // lookup, and the message ends with the resource name of tv_ui_cancel. In that case v_ui_line
    // is never checked.
    missingId: {
      id = R.id.tv_go_login;
      AppCompatTextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      return new ReaderLoginDialogBinding((LinearLayout) rootView, tvGoLogin, tvTitle, tvUiCancel,
          vUiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
