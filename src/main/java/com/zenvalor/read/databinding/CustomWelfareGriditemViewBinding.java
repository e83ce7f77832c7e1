/*
 * Binds the custom_welfare_griditem_view layout to typed fields for its background image and its
 * two text views. Callers either inflate, which creates the layout and passes it to bind, or call
 * bind on a view already built from that layout. bind needs all three children and a
 * RelativeLayout root.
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

import com.zenvalor.read.R;

/*
* 自定义福利条目view
* */
public final class CustomWelfareGriditemViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    public CustomWelfareGriditemViewBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView imgBgDrawable, @NonNull TextView tvName,
                                            @NonNull TextView tvValue) {
        // Constructor arguments use the layout id names and are stored under different field
        // names: imgBgDrawable in bgImage, tvName in nameText, tvValue in valueText.
        this.rootView = rootView;
        this.bgImage = imgBgDrawable;
        this.nameText = tvName;
        this.valueText = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWelfareGriditemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomWelfareGriditemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_welfare_griditem_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomWelfareGriditemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgBgDrawable;
            // findChildViewById searches beneath the root but not the root itself, and it returns
            // null when the root is not a ViewGroup; in that case this first lookup fails and
            // imgBgDrawable is reported.
            ImageView imgBgDrawable = ViewBindings.findChildViewById(rootView, id);
            if (imgBgDrawable == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new CustomWelfareGriditemViewBinding((RelativeLayout) rootView, imgBgDrawable,
                    tvName, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
