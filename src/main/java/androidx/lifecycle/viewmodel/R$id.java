package androidx.lifecycle.viewmodel;

/**
 * Generated resource id constant; the value must match the packaged resource table.
 */
public abstract class R$id {
	public static final int view_tree_view_model_store_owner = 2131231630;
}
