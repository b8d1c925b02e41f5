/*
 * Holds a second table of named int identifiers, in the same form: public static final fields of
 * one final class, each read directly with no state or call order. The values form four runs of
 * consecutive numbers, and no two fields share a value.
 */
package b.n;

public final class dimen {
    /**
     * The first run covers seven fields, from 2131099735 to 2131099741, and each value is inlined
     * into the classes that use it at compile time.
     */
    public static final int compat_button_inset_horizontal_material = 2131099735;
    public static final int compat_button_inset_vertical_material = 2131099736;
    public static final int compat_button_padding_horizontal_material = 2131099737;
    public static final int compat_button_padding_vertical_material = 2131099738;
    public static final int compat_control_corner_material = 2131099739;
    public static final int compat_notification_large_icon_max_height = 2131099740;
    public static final int compat_notification_large_icon_max_width = 2131099741;
    /**
     * After a jump from 2131099741 to 2131099793, three consecutive values follow, up to
     * 2131099795.
     */
    public static final int fastscroll_default_thickness = 2131099793;
    public static final int fastscroll_margin = 2131099794;
    public static final int fastscroll_minimum_range = 2131099795;
    /**
     * The third run is 2131099810 to 2131099812.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099810;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099811;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099812;
    /**
     * The last and longest run holds fifteen fields, from 2131099877 to 2131099891, with no gaps
     * inside it.
     */
    public static final int notification_action_icon_size = 2131099877;
    public static final int notification_action_text_size = 2131099878;
    public static final int notification_big_circle_margin = 2131099879;
    public static final int notification_content_margin_start = 2131099880;
    public static final int notification_large_icon_height = 2131099881;
    public static final int notification_large_icon_width = 2131099882;
    public static final int notification_main_column_padding_top = 2131099883;
    public static final int notification_media_narrow_margin = 2131099884;
    public static final int notification_right_icon_size = 2131099885;
    public static final int notification_right_side_padding_top = 2131099886;
    public static final int notification_small_icon_background_padding = 2131099887;
    public static final int notification_small_icon_size_as_large = 2131099888;
    public static final int notification_subtext_size = 2131099889;
    public static final int notification_top_pad = 2131099890;
    public static final int notification_top_pad_large_text = 2131099891;
}
