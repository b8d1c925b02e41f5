/*
 * Gives names to fixed int identifiers, each held as a public static final field of one final
 * class, so other code can refer to an entry by name rather than by number. The class has no
 * methods and no state that changes, and callers read the fields directly with no call order.
 * Values rise with each field in the order shown: one run of consecutive numbers, then a jump,
 * then a second run, then two single values.
 */
package b.m;

/**
 * Being final, the class cannot be subclassed, and since every member is static, code uses the
 * fields through the class name and never needs an instance.
 */
public final class string {
    /**
     * Each field is a compile-time constant, so Java copies its value into any class that uses it
     * when that class is compiled, and changing a number here reaches a caller only after that
     * caller is recompiled too.
     */
    public static final int abc_action_bar_home_description = 2131623937;
    public static final int abc_action_bar_up_description = 2131623938;
    public static final int abc_action_menu_overflow_description = 2131623939;
    public static final int abc_action_mode_done = 2131623940;
    public static final int abc_activity_chooser_view_see_all = 2131623941;
    public static final int abc_activitychooserview_choose_application = 2131623942;
    /**
     * These two fields sit side by side, at 2131623943 and 2131623944, in the run that starts at
     * 2131623937 and goes up by one per field.
     */
    public static final int abc_capital_off = 2131623943;
    public static final int abc_capital_on = 2131623944;
    public static final int abc_font_family_body_1_material = 2131623945;
    public static final int abc_font_family_body_2_material = 2131623946;
    public static final int abc_font_family_button_material = 2131623947;
    public static final int abc_font_family_caption_material = 2131623948;
    public static final int abc_font_family_display_1_material = 2131623949;
    public static final int abc_font_family_display_2_material = 2131623950;
    public static final int abc_font_family_display_3_material = 2131623951;
    public static final int abc_font_family_display_4_material = 2131623952;
    public static final int abc_font_family_headline_material = 2131623953;
    public static final int abc_font_family_menu_material = 2131623954;
    public static final int abc_font_family_subhead_material = 2131623955;
    public static final int abc_font_family_title_material = 2131623956;
    /**
     * The nine shortcut-label fields continue that run without a break, from 2131623957 to
     * 2131623965.
     */
    public static final int abc_menu_alt_shortcut_label = 2131623957;
    public static final int abc_menu_ctrl_shortcut_label = 2131623958;
    public static final int abc_menu_delete_shortcut_label = 2131623959;
    public static final int abc_menu_enter_shortcut_label = 2131623960;
    public static final int abc_menu_function_shortcut_label = 2131623961;
    public static final int abc_menu_meta_shortcut_label = 2131623962;
    public static final int abc_menu_shift_shortcut_label = 2131623963;
    public static final int abc_menu_space_shortcut_label = 2131623964;
    public static final int abc_menu_sym_shortcut_label = 2131623965;
    public static final int abc_prepend_shortcut_label = 2131623966;
    public static final int abc_search_hint = 2131623967;
    public static final int abc_searchview_description_clear = 2131623968;
    public static final int abc_searchview_description_query = 2131623969;
    public static final int abc_searchview_description_search = 2131623970;
    public static final int abc_searchview_description_submit = 2131623971;
    public static final int abc_searchview_description_voice = 2131623972;
    public static final int abc_shareactionprovider_share_with = 2131623973;
    public static final int abc_shareactionprovider_share_with_application = 2131623974;
    /**
     * This field closes the first run at 2131623975, so the run holds 39 values.
     */
    public static final int abc_toolbar_collapse_description = 2131623975;
    /**
     * The numbers jump here from 2131623975 to 2131624056, a gap of 81, so code must not expect
     * the next field's value to be the previous one plus one across groups.
     */
    public static final int mr_button_content_description = 2131624056;
    public static final int mr_cast_button_connected = 2131624057;
    public static final int mr_cast_button_connecting = 2131624058;
    public static final int mr_cast_button_disconnected = 2131624059;
    public static final int mr_cast_dialog_title_view_placeholder = 2131624060;
    public static final int mr_chooser_searching = 2131624061;
    public static final int mr_chooser_title = 2131624062;
    public static final int mr_controller_album_art = 2131624063;
    public static final int mr_controller_casting_screen = 2131624064;
    public static final int mr_controller_close_description = 2131624065;
    public static final int mr_controller_collapse_group = 2131624066;
    public static final int mr_controller_disconnect = 2131624067;
    public static final int mr_controller_expand_group = 2131624068;
    public static final int mr_controller_no_info_available = 2131624069;
    public static final int mr_controller_no_media_selected = 2131624070;
    public static final int mr_controller_pause = 2131624071;
    public static final int mr_controller_play = 2131624072;
    public static final int mr_controller_stop = 2131624073;
    public static final int mr_controller_stop_casting = 2131624074;
    public static final int mr_controller_volume_slider = 2131624075;
    public static final int mr_dialog_device_header = 2131624076;
    public static final int mr_dialog_route_header = 2131624077;
    public static final int mr_system_route_name = 2131624078;
    public static final int mr_user_route_category_name = 2131624079;
    /**
     * Another gap: 2131624079 is followed by 2131624106.
     */
    public static final int search_menu_title = 2131624106;
    /**
     * At 2131624115 this is the largest value in the class, and no two fields share a value, so
     * each number picks out exactly one name.
     */
    public static final int status_bar_notification_info_overflow = 2131624115;
}
