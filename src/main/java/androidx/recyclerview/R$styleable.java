/*
 * Maps RecyclerView styleable attribute names to index positions within the RecyclerView attribute
 * array, which the static block fills once when the class loads.
 */
package androidx.recyclerview;

public abstract class R$styleable {
	public static final int RecyclerView_android_clipToPadding = 1;
	public static final int RecyclerView_android_descendantFocusability = 2;
	/**
	 * Each constant is an index into the RecyclerView array, not an attribute ID; for example
	 * RecyclerView_spanCount = 11 selects the twelfth array entry.
	 */
	public static final int RecyclerView_android_orientation = 0;
	public static final int RecyclerView_fastScrollEnabled = 3;
	public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
	public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
	public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
	public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
	public static final int RecyclerView_isScrollToTopEnabled = 8;
	public static final int RecyclerView_layoutManager = 9;
	public static final int RecyclerView_reverseLayout = 10;
	public static final int RecyclerView_spanCount = 11;
	public static final int RecyclerView_stackFromEnd = 12;
	public static final int[] RecyclerView;

	static {
		// The order of entries must match the index constants above, so reordering this array
		// would pair each name with the wrong attribute.
		final int[] recyclerView = {16842948, 16842987, 16842993, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903734, 2130903785, 2130904134, 2130904211, 2130904232};
		RecyclerView = recyclerView;
	}
}
