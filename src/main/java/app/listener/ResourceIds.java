/*
 * Holds a one-element table of integer ids named iconIds.
 */
package app.listener;

public final class ResourceIds
{
	public static final int[] iconIds = {
		2130903829
	};
}
