package androidx.lifecycle.viewmodel;

/**
 * The library's R class, which its AAR leaves to the app's build: the ids that its code reads.
 */
public abstract class R$id {
	public static final int view_tree_view_model_store_owner = 2131231630;
}
