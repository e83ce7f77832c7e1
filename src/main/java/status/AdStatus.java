/*
 * transforEm maps the SDK's Status onto these values. ERROR becomes RENDER_FAIL, three names carry
 * over unchanged, and every other status maps to null, so callers must check for null before
 * reporting. VIEW_LOADED never comes from that mapping.
 */
package status;

import com.syvaren.sdk.Status;

/**
 * What an ad view reports to its StateChangeListener: its ad rendered or failed, or the shown ad
 * was exposed, clicked or closed.
 */
public enum AdStatus {
    VIEW_LOADED,
    RENDER_FAIL,
    EXPOSED,
    CLICKED,
    CLOSED;

    /** The ad SDK's status as a view status; statuses a view does not report give null. */
    public static AdStatus transforEm(Status status) {
        if (status == null) return null;
        switch (status) {
            case EXPOSED:
                return EXPOSED;
            case CLICKED:
                return CLICKED;
            case CLOSED:
                return CLOSED;
            case ERROR:
                return RENDER_FAIL;
            default:
                return null;
        }
    }
}
