// Stand-in for XXPermissions (com.hjq.permissions, not served here): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some permissions granted; all tells whether every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions refused; never tells whether the system will no longer ask for them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
