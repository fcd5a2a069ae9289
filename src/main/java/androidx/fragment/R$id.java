package androidx.fragment;

/**
 * Generated resource id constants; the values must match the packaged resource table.
 */
public abstract class R$id {
	public static final int fragment_container_view_tag = 2131231632;
	public static final int special_effects_controller_view_tag = 2131231633;
	public static final int visible_removing_fragment_view_tag = 2131231634;
}
