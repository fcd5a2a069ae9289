package androidx.recyclerview;

/**
 * The library's R class, which its AAR leaves to the app's build: the ids that its code reads.
 */
public abstract class R$attr {
	public static final int recyclerViewStyle = 2130904133;
}
