package androidx.fragment;

/**
 * The library's R class, which its AAR leaves to the app's build: the ids that its code reads.
 */
public abstract class R$id {
	public static final int fragment_container_view_tag = 2131231634;
	public static final int special_effects_controller_view_tag = 2131231635;
	public static final int visible_removing_fragment_view_tag = 2131231636;
}
