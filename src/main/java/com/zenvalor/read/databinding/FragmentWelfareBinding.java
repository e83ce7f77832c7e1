/*
 * Binds fragment_welfare to typed final fields: a RelativeLayout root with a status layout, a
 * pull-to-refresh container, a title TextView, a welfare box view and a BrowserView. Either
 * inflate overload inflates the layout unattached, adds it to the parent when asked, and passes
 * the root to bind. bind resolves the five children one id at a time and constructs the binding
 * only when all five are present. Otherwise it throws with the resource name of the first id that
 * failed.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.R;
import com.zenvalor.read.web.BrowserView;
import com.zenvalor.read.widget.CustomWelfareBoxView;

public final class FragmentWelfareBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CustomWelfareBoxView welfareBoxView;

    @NonNull
    public final BrowserView browserView;

    public FragmentWelfareBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull StatusLayout statusLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView titleView,
            @NonNull CustomWelfareBoxView welfareBoxView,
            @NonNull BrowserView browserView
    ) {
        this.rootLayout = rootLayout;
        this.statusLayout = statusLayout;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.welfareBoxView = welfareBoxView;
        this.browserView = browserView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelfareBinding inflate(
             @NonNull LayoutInflater inflater,
@Nullable  ViewGroup parent,
             boolean attachToParent
    ) {
        // attachToRoot is fixed at false so the inflater only borrows the parent's layout params;
        // adding to the parent is left to the check below.
        View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelfareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from the ids: hl_browser_hint is the StatusLayout,
            // sl_browser_refresh the SmartRefreshLayout, tvFmTitle the title and wv_browser_view
            // the BrowserView; errors report the id names.
            id = R.id.hl_browser_hint;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.sl_browser_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The generic lookup is cast to the type of the assignment target, so a view under
            // tvFmTitle that is not a TextView fails with ClassCastException rather than the
            // missing-view error.
            id = R.id.tvFmTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.welfareBoxView;
            CustomWelfareBoxView welfareBoxView = ViewBindings.findChildViewById(rootView, id);
            if (welfareBoxView == null) {
                break missingId;
            }

            id = R.id.wv_browser_view;
            BrowserView browserView = ViewBindings.findChildViewById(rootView, id);
            if (browserView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
            // returns.
            return new FragmentWelfareBinding((RelativeLayout) rootView, statusLayout,
                    refreshLayout, titleView, welfareBoxView, browserView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
