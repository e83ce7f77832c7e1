/*
 * Binds the activity_invitation_code resource: an EditText for the code, a title TextView, a
 * RoundTextView under tvSubmit and a PageActionBar, all inside a LinearLayout root. inflate
 * creates the tree and calls bind, which fetches the four children in order. bind returns a
 * binding only when all are present; otherwise it throws, naming the first absent id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edInvitationCode;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final TextView tvInvitationCodeTitle;

  @NonNull
  public final RoundTextView tvSubmit;

  public ActivityInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInvitationCode, @NonNull PageActionBar pageActionBar,
      @NonNull TextView tvInvitationCodeTitle, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.edInvitationCode = edInvitationCode;
    this.pageActionBar = pageActionBar;
    this.tvInvitationCodeTitle = tvInvitationCodeTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters but is not attached to here, so the returned root
    // is the inflated layout. addView below attaches only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edInvitationCode;
      EditText edInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (edInvitationCode == null) {
        break missingId;
      }

      // The id page_action_bar differs in spelling from the field pageActionBar. edInvitationCode
      // is checked first, so its absence would be reported even if this one were missing too.
      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.tvInvitationCodeTitle;
      TextView tvInvitationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // A submit view that is only a TextView, not a RoundTextView, throws ClassCastException here
      // rather than the missing-view exception.
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityInvitationCodeBinding((LinearLayout) rootView, edInvitationCode,
          pageActionBar, tvInvitationCodeTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
