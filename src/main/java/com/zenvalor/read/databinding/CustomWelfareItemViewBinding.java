/*
 * Holds typed references to the seven required children of the custom_welfare_item_view layout:
 * two images, a CustomTimeLayout, three text views and a RoundTextView. inflate builds the layout
 * and hands it to bind. bind finds each child by id and stops at the first one that is absent. It
 * either returns a binding with all fields set or throws a NullPointerException carrying that id's
 * resource name. The binding only stores references and does no setup of the views.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.CustomTimeLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/*
* 自定义福利条目view
* */
public final class CustomWelfareItemViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView hbImage;

    @NonNull
    public final CustomTimeLayout timeLayout;

    @NonNull
    public final TextView itemDescText;

    @NonNull
    public final RoundTextView rightButton;

    @NonNull
    public final TextView itemTitleText;

    @NonNull
    public final TextView rightTitleText;

    /**
     * Arguments are positional and several share a type, such as the three TextViews tvItemDesc,
     * tvItemTitle and tvRightTitle, so their order must match the assignments below.
     */
    public CustomWelfareItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
                                        @NonNull ImageView ivHbWe, @NonNull CustomTimeLayout timeLayout,
                                        @NonNull TextView tvItemDesc, @NonNull RoundTextView tvItemRightBtn,
                                        @NonNull TextView tvItemTitle, @NonNull TextView tvRightTitle) {
        this.rootView = rootView;
        this.leftImage = imgLeft;
        this.hbImage = ivHbWe;
        this.timeLayout = timeLayout;
        this.itemDescText = tvItemDesc;
        this.rightButton = tvItemRightBtn;
        this.itemTitleText = tvItemTitle;
        this.rightTitleText = tvRightTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWelfareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomWelfareItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false with a non-null parent lets the inflater apply the parent's layout params
        // without attaching; the explicit addView then attaches only on request.
        View root = inflater.inflate(R.layout.custom_welfare_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomWelfareItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgLeft;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.ivHbWe;
            ImageView ivHbWe = ViewBindings.findChildViewById(rootView, id);
            if (ivHbWe == null) {
                break missingId;
            }

            id = R.id.timeLayout;
            // The found view's type is inferred from the assignment, so a view with this id that
            // is not a CustomTimeLayout gives a ClassCastException rather than the missing-id
            // error.
            CustomTimeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.tvItemDesc;
            TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesc == null) {
                break missingId;
            }

            id = R.id.tvItemRightBtn;
            RoundTextView tvItemRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRightBtn == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tvRightTitle;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            return new CustomWelfareItemViewBinding((RelativeLayout) rootView, imgLeft, ivHbWe,
                    timeLayout, tvItemDesc, tvItemRightBtn, tvItemTitle, tvRightTitle);
        }
        // Reached only through a break; for example, if every child exists except tvItemTitle, the
        // first five lookups pass and the message ends with the full resource name of tvItemTitle,
        // in the form package:id/tvItemTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
