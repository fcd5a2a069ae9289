package androidx.savedstate;

/**
 * The library's R class, which its AAR leaves to the app's build: the ids that its code reads.
 */
public abstract class R$id {
	public static final int view_tree_saved_state_registry_owner = 2131231631;
}
