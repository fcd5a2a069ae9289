package androidx.activity;

/**
 * The library's R class, which its AAR leaves to the app's build: the ids that its code reads.
 */
public abstract class R$id {
	public static final int view_tree_on_back_pressed_dispatcher_owner = 2131231632;
	public static final int report_drawn = 2131231633;
}
