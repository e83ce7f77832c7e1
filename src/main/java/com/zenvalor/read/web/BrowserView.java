/*
 * Hosts H5 pages in a WebView whose settings are fixed in the constructor, and ties the page to a
 * host lifecycle through setLifecycleOwner and onStateChanged. A page's camera or microphone
 * request goes to BrowserChromeClient.onPermissionRequest. It maps each resource to a runtime
 * permission with permissionOf, parks the request in pendingRequests under its origin string, and
 * asks the user through XXPermissions. grantPermission later removes the request by that same
 * string and grants only the resources whose permission was granted. Location prompts skip the map
 * and are answered through grantGeolocation with their callback. onDestroy denies whatever is
 * still parked before tearing the view down.
 */
package com.zenvalor.read.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's WebView for H5 pages (browser screens, welfare page): JavaScript and storage on, follows
 * its host's lifecycle, and asks for runtime permissions when a page wants location, camera or
 * microphone.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    /** Page permission requests waiting for the runtime answer, by page origin. */
    private final Map<String, PermissionRequest> pendingRequests = new HashMap<>();

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, AttributeSet attrs) {
        // Passes the platform WebView style attribute, so code-built instances take the same
        // default style as a plain WebView.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With this off, page scripts cannot read local files through file: URLs, even though
        // JavaScript is enabled.
        settings.setAllowFileAccess(false);
        // Wide viewport plus overview mode lay the page out at its declared viewport width and
        // zoom out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Compatibility mode lets an https page load some http subresources, such as images, as
        // the WebView decides, instead of blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setSupportZoom(false);
        // Every instance starts with long press off, and screens opt in with
        // setCanLongClick(true).
        setCanLongClick(false);
    }

    /** Long press (text selection, image menu) is off unless the screen allows it. */
    public void setCanLongClick(boolean canLongClick) {
        setLongClickable(canLongClick);
        // A listener that returns true consumes the long press, so the WebView's own selection and
        // context menu handling does not run; null restores the default handling.
        setOnLongClickListener(canLongClick ? null : (View.OnLongClickListener) v -> true);
    }

    /** Resumes, pauses and releases the page with the host screen. */
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        // The observer is removed only on ON_DESTROY, which also destroys the view, so an owner
        // should be set once per view.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                // resumeTimers and pauseTimers act on every WebView in the process, not only this
                // one, so pausing one screen also stops JavaScript timers of other pages.
                resumeTimers();
                break;
            case ON_PAUSE:
                onPause();
                pauseTimers();
                break;
            case ON_DESTROY:
                // The observer is removed before destroying, so no later lifecycle event reaches a
                // destroyed WebView.
                source.getLifecycle().removeObserver(this);
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void setBrowserViewClient(@NonNull BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(@NonNull BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /** Stops the page and frees the WebView; the view is unusable afterwards. */
    public void onDestroy() {
        // Parked page requests are denied so no page is left waiting for an answer from a view
        // that is about to be destroyed.
        for (PermissionRequest request : pendingRequests.values()) {
            request.deny();
        }
        pendingRequests.clear();
        stopLoading();
        clearHistory();
        // The chrome client holds this view in browserView; clearing it drops that link before
        // destroy.
        setWebChromeClient(null);
        // The view leaves its parent before destroy(), the order WebView teardown expects.
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * Answers the page request of this origin once the runtime permissions are granted: the page
     * gets the resources whose permission is among the granted ones.
     */
    public static void grantPermission(@NonNull BrowserView browser, @NonNull String origin,
                                       @NonNull List<String> permission, boolean immediate) {
        // Using remove rather than get means each request is answered at most once, and a second
        // call for the same origin returns at once.
        PermissionRequest request = browser.pendingRequests.remove(origin);
        if (request == null) {
            return;
        }
        List<String> resources = new ArrayList<>();
        // Only resources that permissionOf maps and whose permission is in the granted list pass;
        // for example, a video-plus-audio request with only CAMERA granted gets video alone.
        for (String resource : request.getResources()) {
            String needed = permissionOf(resource);
            if (needed != null && permission.contains(needed)) {
                resources.add(resource);
            }
        }
        // If nothing usable is left, the request is denied rather than granted with an empty
        // array.
        if (resources.isEmpty()) {
            request.deny();
        } else {
            request.grant(resources.toArray(new String[0]));
        }
    }

    /** The runtime permission a page resource needs, or null for resources the app does not grant. */
    static String permissionOf(String resource) {
        // Anything other than video or audio capture, such as protected media IDs, gets null,
        // which both callers treat as not grantable.
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
            return Manifest.permission.CAMERA;
        }
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
            return Manifest.permission.RECORD_AUDIO;
        }
        return null;
    }

    /**
     * Page loading: callers override what they need; links that are not http(s) are handed to the
     * system (app links, tel:, mailto:) instead of the WebView.
     */
    public static class BrowserViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            // A url with no scheme part gives a null scheme and is left to the WebView like
            // http(s).
            if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return false;
            }
            try {
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK is needed because the view's context need not be an Activity.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Page events: a location prompt or a camera/microphone request first asks the user for the
     * runtime permission, then answers the page.
     */
    public static class BrowserChromeClient extends WebChromeClient {

        @NonNull
        public final BrowserView browserView;

        public BrowserChromeClient(@NonNull BrowserView view) {
            this.browserView = view;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Both location permissions are asked together, and the callback object carries the
            // WebView callback and origin for the answer.
            XXPermissions.with(browserView.getContext())
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(new GeolocationPermissionCallback(callback, origin));
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Each needed runtime permission is listed once, and resources that permissionOf does
            // not map are never asked for.
            List<String> permissions = new ArrayList<>();
            for (String resource : request.getResources()) {
                String needed = permissionOf(resource);
                if (needed != null && !permissions.contains(needed)) {
                    permissions.add(needed);
                }
            }
            // When nothing is grantable, the request is denied at once without asking the user.
            if (permissions.isEmpty()) {
                request.deny();
                return;
            }
            // The origin Uri's string form is the key, and grantPermission must be called with
            // exactly this string.
            String origin = String.valueOf(request.getOrigin());
            // Only one request is kept per origin: a newer request from the same origin replaces
            // the older one, which is denied so it does not hang.
            PermissionRequest old = browserView.pendingRequests.put(origin, request);
            if (old != null) {
                old.deny();
            }
            XXPermissions.with(browserView.getContext())
                    .permission(permissions)
                    .request(new BrowserPermissionCallback(browserView, origin));
        }

        /** Lets the page use location once a location permission was granted; remembered for the origin. */
        public static void grantGeolocation(@NonNull GeolocationPermissions.Callback callback, @NonNull String origin,
                                            @NonNull List<String> permission, boolean immediate) {
            // Either fine or coarse location is enough. allowed is passed as both the grant and
            // retain flags, so a grant is kept for the origin but a refusal is not, and the page
            // can prompt again.
            boolean allowed = permission.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                    || permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION);
            callback.invoke(origin, allowed, allowed);
        }
    }
}
