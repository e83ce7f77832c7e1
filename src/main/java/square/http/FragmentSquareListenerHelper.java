/*
 * Holds a static hook that takes a FragmentSquare.ListVisibilityListener; its body does nothing.
 */
package square.http;

import com.zenvalor.module.square.fragment.FragmentSquare;

public final class FragmentSquareListenerHelper {
    public static void handleSquareCallback(FragmentSquare.ListVisibilityListener listVisibilityListener) {

    }
}
