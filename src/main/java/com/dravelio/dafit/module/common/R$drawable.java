/*
 * Holds the resource IDs that this module's code uses to look up drawable resources, with one
 * public static final int per drawable name. Each value is only a handle, not an image. Code
 * passes it to an Android API such as Resources.getDrawable, ContextCompat.getDrawable or
 * ImageView.setImageResource, which resolves it against the packaged resource table at run time.
 * The class has no methods and no mutable state, and its fields need no call order: callers just
 * read them.
 */
package com.dravelio.dafit.module.common;

/**
 * Final, with only static constants and a private constructor, so it acts purely as a namespace.
 * Every field is a compile-time constant, so javac copies each number into every class that reads
 * it. Editing a value here therefore changes nothing in code compiled earlier until that code is
 * recompiled too.
 */
public final class R$drawable {
    /**
     * An Android resource ID packs three parts into 32 bits: the top byte is the package, the next
     * byte is the resource type, and the low 16 bits are the entry. Here 2131230761 is 0x7F080029:
     * package 0x7F, type 0x08, entry 0x0029 (41). Every value in this class lies between
     * 2131230720 and 2131296255, so they all share the 0x7F08 prefix and differ only in the entry
     * part.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    /**
     * In this run the values rise by one in step with the alphabetical order of the names. Code
     * should still never reach one drawable by adding an offset to another's ID, because the
     * numbers are assigned when the resource table is built.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_edit_text_material = 2131230781;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_list_pressed_holo_light = 2131230802;
    /**
     * All values in this class rise strictly with the name order, so no two fields share an ID.
     * Because they are final constants, they can serve as case labels in a switch over a drawable
     * ID.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    public static final int abc_vector_test = 2131230839;
    /**
     * The sequence jumps here from 2131230839 to 2131230845, and similar gaps recur, for example
     * from 2131230867 to 2131230891 and from 2131231400 to 2131231674. So the entry numbers are
     * not contiguous and cannot be used as array indices or counted to find a resource.
     */
    public static final int avd_hide_password = 2131230845;
    public static final int avd_show_password = 2131230846;
    public static final int brvah_sample_footer_loading = 2131230858;
    public static final int brvah_sample_footer_loading_progress = 2131230859;
    public static final int btn_checkbox_checked_mtrl = 2131230860;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230861;
    public static final int btn_checkbox_unchecked_mtrl = 2131230862;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230863;
    public static final int btn_radio_off_mtrl = 2131230864;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230865;
    public static final int btn_radio_on_mtrl = 2131230866;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230867;
    public static final int design_fab_background = 2131230891;
    public static final int design_ic_visibility = 2131230892;
    public static final int design_ic_visibility_off = 2131230893;
    public static final int design_password_eye = 2131230894;
    public static final int design_snackbar_background = 2131230895;
    public static final int fragmentation_help = 2131230981;
    public static final int fragmentation_ic_expandable = 2131230982;
    public static final int fragmentation_ic_right = 2131230983;
    public static final int fragmentation_ic_stack = 2131230984;
    /**
     * Android treats 0 as the null resource ID, and every field here is nonzero. A caller can
     * therefore hold 0 to mean "no drawable" without colliding with any of these values.
     */
    public static final int ic_arrow_back_black_24 = 2131231031;
    public static final int ic_back_h = 2131231034;
    public static final int ic_back_n = 2131231035;
    public static final int ic_clear_black_24 = 2131231078;
    public static final int ic_clock_black_24dp = 2131231079;
    public static final int ic_close_h = 2131231082;
    public static final int ic_close_n = 2131231083;
    public static final int ic_close_white = 2131231085;
    public static final int ic_continue = 2131231094;
    public static final int ic_empty_contact = 2131231141;
    public static final int ic_keyboard_black_24dp = 2131231235;
    public static final int ic_m3_chip_check = 2131231247;
    public static final int ic_m3_chip_checked_circle = 2131231248;
    public static final int ic_m3_chip_close = 2131231249;
    public static final int ic_me_sleep = 2131231260;
    public static final int ic_me_steps = 2131231261;
    public static final int ic_mtrl_checked_circle = 2131231332;
    public static final int ic_mtrl_chip_checked_black = 2131231333;
    public static final int ic_mtrl_chip_checked_circle = 2131231334;
    public static final int ic_mtrl_chip_close_circle = 2131231335;
    public static final int ic_search_black_24 = 2131231400;
    /**
     * From here on the entry part passes 0x0400: 2131231674 minus the 2131230720 base is 954,
     * which is 0x03BA. The type byte is still 0x08, and it stays so up to the last field.
     */
    public static final int m3_appbar_background = 2131231674;
    public static final int m3_avd_hide_password = 2131231675;
    public static final int m3_avd_show_password = 2131231676;
    public static final int m3_password_eye = 2131231677;
    public static final int m3_popupmenu_background_overlay = 2131231678;
    public static final int m3_radiobutton_ripple = 2131231679;
    public static final int m3_selection_control_ripple = 2131231680;
    public static final int m3_tabs_background = 2131231681;
    public static final int m3_tabs_line_indicator = 2131231682;
    public static final int m3_tabs_rounded_line_indicator = 2131231683;
    public static final int m3_tabs_transparent_background = 2131231684;
    public static final int material_cursor_drawable = 2131231685;
    public static final int material_ic_calendar_black_24dp = 2131231686;
    public static final int material_ic_clear_black_24dp = 2131231687;
    public static final int material_ic_edit_black_24dp = 2131231688;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231689;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231690;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231691;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231692;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231693;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231694;
    /**
     * IDs are compared as plain ints with ==. Their names exist only in source, so code that needs
     * a name at run time has to ask Resources.getResourceEntryName for it.
     */
    public static final int md_btn_selected = 2131231695;
    public static final int md_btn_selected_dark = 2131231696;
    public static final int md_btn_selector = 2131231697;
    public static final int md_btn_selector_dark = 2131231698;
    public static final int md_btn_selector_ripple = 2131231699;
    public static final int md_btn_selector_ripple_dark = 2131231700;
    public static final int md_btn_shape = 2131231701;
    public static final int md_item_selected = 2131231702;
    public static final int md_item_selected_dark = 2131231703;
    public static final int md_nav_back = 2131231704;
    public static final int md_selector = 2131231705;
    public static final int md_selector_dark = 2131231706;
    public static final int md_transparent = 2131231707;
    public static final int mtrl_bottomsheet_drag_handle = 2131231708;
    public static final int mtrl_checkbox_button = 2131231709;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231710;
    public static final int mtrl_checkbox_button_icon = 2131231711;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231712;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231713;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231714;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231715;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231716;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231717;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231718;
    public static final int mtrl_dialog_background = 2131231719;
    public static final int mtrl_dropdown_arrow = 2131231720;
    public static final int mtrl_ic_arrow_drop_down = 2131231721;
    public static final int mtrl_ic_arrow_drop_up = 2131231722;
    public static final int mtrl_ic_cancel = 2131231723;
    public static final int mtrl_ic_check_mark = 2131231724;
    public static final int mtrl_ic_checkbox_checked = 2131231725;
    public static final int mtrl_ic_checkbox_unchecked = 2131231726;
    public static final int mtrl_ic_error = 2131231727;
    public static final int mtrl_ic_indeterminate = 2131231728;
    public static final int mtrl_navigation_bar_item_background = 2131231729;
    public static final int mtrl_popupmenu_background = 2131231730;
    public static final int mtrl_popupmenu_background_overlay = 2131231731;
    public static final int mtrl_switch_thumb = 2131231732;
    public static final int mtrl_switch_thumb_checked = 2131231733;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231734;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231735;
    public static final int mtrl_switch_thumb_pressed = 2131231736;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231737;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231738;
    public static final int mtrl_switch_thumb_unchecked = 2131231739;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231740;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231741;
    public static final int mtrl_switch_track = 2131231742;
    public static final int mtrl_switch_track_decoration = 2131231743;
    public static final int mtrl_tabs_default_indicator = 2131231744;
    /**
     * Passing one of these IDs to a lookup for another resource type, such as getInteger or
     * getString, makes Resources reject it with a NotFoundException rather than converting the
     * drawable.
     */
    public static final int navigation_empty_icon = 2131231748;
    public static final int notification_action_background = 2131231749;
    public static final int notification_bg = 2131231750;
    public static final int notification_bg_low = 2131231751;
    public static final int notification_bg_low_normal = 2131231752;
    public static final int notification_bg_low_pressed = 2131231753;
    public static final int notification_bg_normal = 2131231754;
    public static final int notification_bg_normal_pressed = 2131231755;
    public static final int notification_icon_background = 2131231756;
    public static final int notification_template_icon_bg = 2131231757;
    public static final int notification_template_icon_low_bg = 2131231758;
    public static final int notification_tile_bg = 2131231759;
    public static final int notify_panel_notification_icon_bg = 2131231760;
    /**
     * An ID is meaningful only within the same build. A value stored on disk or sent to another
     * process may name a different drawable, or none, once the resource table is rebuilt, so
     * persisted references should use the entry name instead.
     */
    public static final int selector_title_back = 2131231818;
    public static final int selector_title_close = 2131231820;
    public static final int shape_bg_base_confirm_dialog = 2131231863;
    /**
     * These four consecutive IDs, 2131232050 to 2131232053, are separate resources. Swapping
     * horizontal and vertical here gives a wrong picture with no error, since both are valid
     * drawable IDs.
     */
    public static final int sleep_same_group_horizontal_line = 2131232050;
    public static final int sleep_same_group_vertical_line = 2131232051;
    public static final int step_same_group_horizontal_line = 2131232052;
    public static final int step_same_group_vertical_line = 2131232053;
    public static final int test_level_drawable = 2131232057;
    public static final int tooltip_frame_dark = 2131232058;
    public static final int tooltip_frame_light = 2131232059;
    public static final int zxl_torch_off = 2131232155;
    public static final int zxl_torch_on = 2131232156;
    /**
     * zxl_torch_selector holds the largest value in this class, 2131232157. That is 0x7F08059D:
     * entry 0x059D (1437) above the 2131230720 base.
     */
    public static final int zxl_torch_selector = 2131232157;

    /**
     * Private and empty, so no instance can be made from outside. Fields are reached through the
     * class name alone.
     */
    private R$drawable() {
    }
}
