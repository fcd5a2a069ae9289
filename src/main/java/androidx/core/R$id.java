/*
 * Declares the core library's view ids as compile-time int constants, one distinct value per name,
 * running consecutively from the clickable-span id to the last tag id. Because static final int
 * fields are copied into the classes that read them when those are compiled, changing a value here
 * reaches only code compiled again against it.
 */
package androidx.core;

/**
 * The library's R class, which its AAR leaves to the app's build: the ids that its code reads.
 */
public abstract class R$id {
	/**
	 * The clickable-span id sits one below custom action 0, so it is not part of the numbered run
	 * of action ids.
	 */
	public static final int accessibility_action_clickable_span = 2131231637;
	/**
	 * The thirty-two custom action ids, numbered 0 to 31, take consecutive values, so as the
	 * values stand here the id for number n equals the id for 0 plus n, e.g. action 5 is action 0
	 * plus 5.
	 */
	public static final int accessibility_custom_action_0 = 2131231638;
	public static final int accessibility_custom_action_1 = 2131231639;
	public static final int accessibility_custom_action_2 = 2131231640;
	public static final int accessibility_custom_action_3 = 2131231641;
	public static final int accessibility_custom_action_4 = 2131231642;
	public static final int accessibility_custom_action_5 = 2131231643;
	public static final int accessibility_custom_action_6 = 2131231644;
	public static final int accessibility_custom_action_7 = 2131231645;
	public static final int accessibility_custom_action_8 = 2131231646;
	public static final int accessibility_custom_action_9 = 2131231647;
	public static final int accessibility_custom_action_10 = 2131231648;
	public static final int accessibility_custom_action_11 = 2131231649;
	public static final int accessibility_custom_action_12 = 2131231650;
	public static final int accessibility_custom_action_13 = 2131231651;
	public static final int accessibility_custom_action_14 = 2131231652;
	public static final int accessibility_custom_action_15 = 2131231653;
	public static final int accessibility_custom_action_16 = 2131231654;
	public static final int accessibility_custom_action_17 = 2131231655;
	public static final int accessibility_custom_action_18 = 2131231656;
	public static final int accessibility_custom_action_19 = 2131231657;
	public static final int accessibility_custom_action_20 = 2131231658;
	public static final int accessibility_custom_action_21 = 2131231659;
	public static final int accessibility_custom_action_22 = 2131231660;
	public static final int accessibility_custom_action_23 = 2131231661;
	public static final int accessibility_custom_action_24 = 2131231662;
	public static final int accessibility_custom_action_25 = 2131231663;
	public static final int accessibility_custom_action_26 = 2131231664;
	public static final int accessibility_custom_action_27 = 2131231665;
	public static final int accessibility_custom_action_28 = 2131231666;
	public static final int accessibility_custom_action_29 = 2131231667;
	public static final int accessibility_custom_action_30 = 2131231668;
	public static final int accessibility_custom_action_31 = 2131231669;
	/**
	 * The tag ids continue straight after custom action 31, with no gap and no value shared with
	 * any other id in this class.
	 */
	public static final int tag_accessibility_actions = 2131231670;
	public static final int tag_accessibility_clickable_spans = 2131231671;
	public static final int tag_accessibility_heading = 2131231672;
	public static final int tag_accessibility_pane_title = 2131231673;
	public static final int tag_on_apply_window_listener = 2131231674;
	public static final int tag_on_receive_content_listener = 2131231675;
	public static final int tag_on_receive_content_mime_types = 2131231676;
	public static final int tag_screen_reader_focusable = 2131231677;
	public static final int tag_state_description = 2131231678;
	public static final int tag_unhandled_key_event_manager = 2131231679;
	public static final int tag_unhandled_key_listeners = 2131231680;
	public static final int tag_window_insets_animation_callback = 2131231681;
}
