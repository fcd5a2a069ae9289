package androidx.savedstate;

/**
 * Generated resource id constant; the value must match the packaged resource table.
 */
public abstract class R$id {
	public static final int view_tree_saved_state_registry_owner = 2131231631;
}
