/*
 * Static hooks for the subject ad's shown, clicked and closed events; each takes the listener and
 * does nothing with it.
 */
package com.zenvalor.module.pexin.view;

/**
 * No-op callback hooks for {@link SubjectAdView.SubjectAdStatusListener}.
 */
public final class SubjectAdCallbacks {
    public static void onSubjectShown(SubjectAdView.SubjectAdStatusListener listener) {
    }

    public static void onSubjectClicked(SubjectAdView.SubjectAdStatusListener listener) {
    }

    public static void onSubjectClosed(SubjectAdView.SubjectAdStatusListener listener) {
    }
}
