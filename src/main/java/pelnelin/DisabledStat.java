/*
 * ByteDigestUtils implementation that always reports disabled and returns a null name.
 */
package pelnelin;

public class DisabledStat  implements ByteDigestUtils {

	@Override
	public String getName() {
		return null;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

}
