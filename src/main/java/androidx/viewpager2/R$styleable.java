package androidx.viewpager2;

/**
 * The library's R class, which its AAR leaves to the app's build: the styleable that its code
 * reads.
 */
public abstract class R$styleable {
	public static final int ViewPager2_android_orientation = 0;
	public static final int[] ViewPager2 = {16842948};
}
