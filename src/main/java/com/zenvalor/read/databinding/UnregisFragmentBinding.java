/*
 * Holds typed references to the unregis_fragment layout: a RelativeLayout root with a message
 * TextView and a RoundTextView named unregist. inflate forwards the new tree to bind, which
 * resolves msg_unregist and then unregist and throws rather than return a partial binding.
 */
package com.zenvalor.read.databinding;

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
import com.zenvalor.read.R;

/**
 * <p>注销账号Fragment</p>
 */


public final class UnregisFragmentBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView msgUnregist;

  @NonNull
  public final RoundTextView unregist;

  public UnregisFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView msgUnregist,
      @NonNull RoundTextView unregist) {
    this.rootView = rootView;
    this.msgUnregist = msgUnregist;
    this.unregist = unregist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnregisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true the root is added
    // explicitly, so parent must not be null then.
    View root = inflater.inflate(R.layout.unregis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregisFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block acts as a single failure exit: any failed lookup breaks out with id
      // still naming that view.
      id = R.id.msg_unregist;
      TextView msgUnregist = ViewBindings.findChildViewById(rootView, id);
      if (msgUnregist == null) {
        break missingId;
      }

      id = R.id.unregist;
      // Assigning to a RoundTextView throws ClassCastException if the view with this id is of
      // another type.
      RoundTextView unregist = ViewBindings.findChildViewById(rootView, id);
      if (unregist == null) {
        break missingId;
      }

      return new UnregisFragmentBinding((RelativeLayout) rootView, msgUnregist, unregist);
    }
    // Reached only after a break, so id is the first missing view's id, resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
