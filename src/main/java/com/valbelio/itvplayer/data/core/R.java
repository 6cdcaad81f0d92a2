package com.valbelio.itvplayer.data.core;

public final class R {

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771996;
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;
    }

    public static final class attr {
        public static int action = 2130968578;
        public static int alpha = 2130968631;
        public static int argType = 2130968644;
        public static int data = 2130969028;
        public static int dataPattern = 2130969029;
        public static int destination = 2130969046;
        public static int enterAnim = 2130969112;
        public static int exitAnim = 2130969125;
        public static int font = 2130969198;
        public static int fontProviderAuthority = 2130969200;
        public static int fontProviderCerts = 2130969201;
        public static int fontProviderFetchStrategy = 2130969203;
        public static int fontProviderFetchTimeout = 2130969204;
        public static int fontProviderPackage = 2130969205;
        public static int fontProviderQuery = 2130969206;
        public static int fontProviderSystemFontFamily = 2130969207;
        public static int fontStyle = 2130969208;
        public static int fontVariationSettings = 2130969209;
        public static int fontWeight = 2130969210;
        public static int graph = 2130969220;
        public static int lStar = 2130969328;
        public static int launchSingleTop = 2130969335;
        public static int mimeType = 2130969541;
        public static int navGraph = 2130969601;
        public static int nestedScrollViewStyle = 2130969610;
        public static int nullable = 2130969612;
        public static int popEnterAnim = 2130969663;
        public static int popExitAnim = 2130969664;
        public static int popUpTo = 2130969665;
        public static int popUpToInclusive = 2130969666;
        public static int popUpToSaveState = 2130969667;
        public static int queryPatterns = 2130969696;
        public static int restoreState = 2130969714;
        public static int route = 2130969720;
        public static int shortcutMatchRequired = 2130969760;
        public static int startDestination = 2130969818;
        public static int targetPackage = 2130969901;
        public static int ttcIndex = 2130970062;
        public static int uri = 2130970067;
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099683;
        public static int androidx_core_secondary_text_default_material_light = 2131099684;
        public static int notification_action_color_filter = 2131100560;
        public static int notification_icon_bg_color = 2131100561;
        public static int ripple_material_light = 2131100577;
        public static int secondary_text_default_material_light = 2131100579;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165351;
        public static int compat_button_inset_vertical_material = 2131165352;
        public static int compat_button_padding_horizontal_material = 2131165353;
        public static int compat_button_padding_vertical_material = 2131165354;
        public static int compat_control_corner_material = 2131165355;
        public static int compat_notification_large_icon_max_height = 2131165356;
        public static int compat_notification_large_icon_max_width = 2131165357;
        public static int notification_action_icon_size = 2131166143;
        public static int notification_action_text_size = 2131166144;
        public static int notification_big_circle_margin = 2131166145;
        public static int notification_content_margin_start = 2131166146;
        public static int notification_large_icon_height = 2131166147;
        public static int notification_large_icon_width = 2131166148;
        public static int notification_main_column_padding_top = 2131166149;
        public static int notification_media_narrow_margin = 2131166150;
        public static int notification_right_icon_size = 2131166151;
        public static int notification_right_side_padding_top = 2131166152;
        public static int notification_small_icon_background_padding = 2131166153;
        public static int notification_small_icon_size_as_large = 2131166154;
        public static int notification_subtext_size = 2131166155;
        public static int notification_top_pad = 2131166156;
        public static int notification_top_pad_large_text = 2131166157;
    }

    public static final class drawable {
        public static int notification_action_background = 2131231536;
        public static int notification_bg = 2131231537;
        public static int notification_bg_low = 2131231538;
        public static int notification_bg_low_normal = 2131231539;
        public static int notification_bg_low_pressed = 2131231540;
        public static int notification_bg_normal = 2131231541;
        public static int notification_bg_normal_pressed = 2131231542;
        public static int notification_icon_background = 2131231543;
        public static int notification_template_icon_bg = 2131231545;
        public static int notification_template_icon_low_bg = 2131231546;
        public static int notification_tile_bg = 2131231547;
        public static int notify_panel_notification_icon_bg = 2131231548;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361810;
        public static int accessibility_custom_action_0 = 2131361811;
        public static int accessibility_custom_action_1 = 2131361812;
        public static int accessibility_custom_action_10 = 2131361813;
        public static int accessibility_custom_action_11 = 2131361814;
        public static int accessibility_custom_action_12 = 2131361815;
        public static int accessibility_custom_action_13 = 2131361816;
        public static int accessibility_custom_action_14 = 2131361817;
        public static int accessibility_custom_action_15 = 2131361818;
        public static int accessibility_custom_action_16 = 2131361819;
        public static int accessibility_custom_action_17 = 2131361820;
        public static int accessibility_custom_action_18 = 2131361821;
        public static int accessibility_custom_action_19 = 2131361822;
        public static int accessibility_custom_action_2 = 2131361823;
        public static int accessibility_custom_action_20 = 2131361824;
        public static int accessibility_custom_action_21 = 2131361825;
        public static int accessibility_custom_action_22 = 2131361826;
        public static int accessibility_custom_action_23 = 2131361827;
        public static int accessibility_custom_action_24 = 2131361828;
        public static int accessibility_custom_action_25 = 2131361829;
        public static int accessibility_custom_action_26 = 2131361830;
        public static int accessibility_custom_action_27 = 2131361831;
        public static int accessibility_custom_action_28 = 2131361832;
        public static int accessibility_custom_action_29 = 2131361833;
        public static int accessibility_custom_action_3 = 2131361834;
        public static int accessibility_custom_action_30 = 2131361835;
        public static int accessibility_custom_action_31 = 2131361836;
        public static int accessibility_custom_action_4 = 2131361837;
        public static int accessibility_custom_action_5 = 2131361838;
        public static int accessibility_custom_action_6 = 2131361839;
        public static int accessibility_custom_action_7 = 2131361840;
        public static int accessibility_custom_action_8 = 2131361841;
        public static int accessibility_custom_action_9 = 2131361842;
        public static int action_container = 2131361869;
        public static int action_divider = 2131361871;
        public static int action_image = 2131361875;
        public static int action_text = 2131361888;
        public static int actions = 2131361890;
        public static int androidx_compose_ui_view_composition_context = 2131361915;
        public static int async = 2131361925;
        public static int blocking = 2131361942;
        public static int chronometer = 2131362012;
        public static int compose_view_saveable_id_tag = 2131362112;
        public static int dialog_button = 2131362173;
        public static int forever = 2131362306;
        public static int fragment_container_view_tag = 2131362308;
        public static int hide_in_inspector_tag = 2131362332;
        public static int icon = 2131362340;
        public static int icon_group = 2131362342;
        public static int info = 2131362355;
        public static int inspection_slot_table_set = 2131362358;
        public static int italic = 2131362362;
        public static int line1 = 2131362387;
        public static int line3 = 2131362388;
        public static int nav_controller_view_tag = 2131362548;
        public static int normal = 2131362569;
        public static int notification_background = 2131362571;
        public static int notification_main_column = 2131362572;
        public static int notification_main_column_container = 2131362573;
        public static int right_icon = 2131362656;
        public static int right_side = 2131362657;
        public static int special_effects_controller_view_tag = 2131362725;
        public static int tag_accessibility_actions = 2131362767;
        public static int tag_accessibility_clickable_spans = 2131362768;
        public static int tag_accessibility_heading = 2131362769;
        public static int tag_accessibility_pane_title = 2131362770;
        public static int tag_on_apply_window_listener = 2131362772;
        public static int tag_on_receive_content_listener = 2131362773;
        public static int tag_on_receive_content_mime_types = 2131362774;
        public static int tag_screen_reader_focusable = 2131362775;
        public static int tag_state_description = 2131362776;
        public static int tag_transition_group = 2131362778;
        public static int tag_unhandled_key_event_manager = 2131362779;
        public static int tag_unhandled_key_listeners = 2131362780;
        public static int tag_window_insets_animation_callback = 2131362781;
        public static int text = 2131362785;
        public static int text2 = 2131362786;
        public static int time = 2131362806;
        public static int title = 2131362807;
        public static int view_tree_lifecycle_owner = 2131362856;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131362857;
        public static int view_tree_saved_state_registry_owner = 2131362858;
        public static int view_tree_view_model_store_owner = 2131362859;
        public static int visible_removing_fragment_view_tag = 2131362861;
        public static int wrapped_composition_tag = 2131362873;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427409;
    }

    public static final class layout {
        public static int custom_dialog = 2131558466;
        public static int notification_action = 2131558595;
        public static int notification_action_tombstone = 2131558596;
        public static int notification_template_custom_big = 2131558603;
        public static int notification_template_icon_group = 2131558604;
        public static int notification_template_part_chronometer = 2131558608;
        public static int notification_template_part_time = 2131558609;
    }

    public static final class string {
        public static int close_drawer = 2132017377;
        public static int close_sheet = 2132017378;
        public static int default_error_message = 2132017450;
        public static int in_progress = 2132017746;
        public static int indeterminate = 2132017747;
        public static int navigation_menu = 2132018033;
        public static int not_selected = 2132018053;
        public static int on = 2132018065;
        public static int selected = 2132018265;
        public static int status_bar_notification_info_overflow = 2132018327;
        public static int tab = 2132018331;
        public static int template_percent = 2132018450;
    }

    public static final class style {
        public static int DialogWindowTheme = 2132083157;
        public static int TextAppearance_Compat_Notification = 2132083488;
        public static int TextAppearance_Compat_Notification_Info = 2132083489;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083491;
        public static int TextAppearance_Compat_Notification_Time = 2132083494;
        public static int TextAppearance_Compat_Notification_Title = 2132083496;
        public static int Widget_Compat_NotificationActionContainer = 2132083873;
        public static int Widget_Compat_NotificationActionText = 2132083874;
    }

    public static final class styleable {
        public static int[] ActivityNavigator = {16842755, 2130968578, 2130969028, 2130969029, 2130969901};
        public static int ActivityNavigator_action = 1;
        public static int ActivityNavigator_android_name = 0;
        public static int ActivityNavigator_data = 2;
        public static int ActivityNavigator_dataPattern = 3;
        public static int ActivityNavigator_targetPackage = 4;
        public static int[] Capability = {2130969696, 2130969760};
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968631, 2130969328};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969198, 2130969208, 2130969209, 2130969210, 2130970062};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] NavAction = {16842960, 2130969046, 2130969112, 2130969125, 2130969335, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969714};
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        public static int[] NavArgument = {16842755, 16843245, 2130968644, 2130969612};
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int[] NavDeepLink = {16844014, 2130968578, 2130969541, 2130970067};
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int[] NavGraphNavigator = {2130969818};
        public static int NavGraphNavigator_startDestination = 0;
        public static int[] NavHost = {2130969601};
        public static int NavHost_navGraph = 0;
        public static int[] NavInclude = {2130969220};
        public static int NavInclude_graph = 0;
        public static int[] Navigator = {16842753, 16842960, 2130969720};
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 2;
    }
}
