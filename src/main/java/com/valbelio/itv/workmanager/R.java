package com.valbelio.itv.workmanager;

public final class R {
  public static final class anim {
    // aapt resource value: 0x7f01001c
    public static int fragment_fast_out_extra_slow_in = 0x7f01001c;
  }

  public static final class animator {
    // aapt resource value: 0x7f020003
    public static int fragment_close_enter = 0x7f020003;

    // aapt resource value: 0x7f020004
    public static int fragment_close_exit = 0x7f020004;

    // aapt resource value: 0x7f020005
    public static int fragment_fade_enter = 0x7f020005;

    // aapt resource value: 0x7f020006
    public static int fragment_fade_exit = 0x7f020006;

    // aapt resource value: 0x7f020007
    public static int fragment_open_enter = 0x7f020007;

    // aapt resource value: 0x7f020008
    public static int fragment_open_exit = 0x7f020008;
  }

  public static final class attr {
    // aapt resource value: 0x7f040002
    public static int action = 0x7f040002;

    // aapt resource value: 0x7f040037
    public static int alpha = 0x7f040037;

    // aapt resource value: 0x7f040044
    public static int argType = 0x7f040044;

    // aapt resource value: 0x7f0401c4
    public static int data = 0x7f0401c4;

    // aapt resource value: 0x7f0401c5
    public static int dataPattern = 0x7f0401c5;

    // aapt resource value: 0x7f0401d6
    public static int destination = 0x7f0401d6;

    // aapt resource value: 0x7f040218
    public static int enterAnim = 0x7f040218;

    // aapt resource value: 0x7f040225
    public static int exitAnim = 0x7f040225;

    // aapt resource value: 0x7f04026e
    public static int font = 0x7f04026e;

    // aapt resource value: 0x7f040270
    public static int fontProviderAuthority = 0x7f040270;

    // aapt resource value: 0x7f040271
    public static int fontProviderCerts = 0x7f040271;

    // aapt resource value: 0x7f040273
    public static int fontProviderFetchStrategy = 0x7f040273;

    // aapt resource value: 0x7f040274
    public static int fontProviderFetchTimeout = 0x7f040274;

    // aapt resource value: 0x7f040275
    public static int fontProviderPackage = 0x7f040275;

    // aapt resource value: 0x7f040276
    public static int fontProviderQuery = 0x7f040276;

    // aapt resource value: 0x7f040277
    public static int fontProviderSystemFontFamily = 0x7f040277;

    // aapt resource value: 0x7f040278
    public static int fontStyle = 0x7f040278;

    // aapt resource value: 0x7f040279
    public static int fontVariationSettings = 0x7f040279;

    // aapt resource value: 0x7f04027a
    public static int fontWeight = 0x7f04027a;

    // aapt resource value: 0x7f040284
    public static int graph = 0x7f040284;

    // aapt resource value: 0x7f0402f0
    public static int lStar = 0x7f0402f0;

    // aapt resource value: 0x7f0402f7
    public static int launchSingleTop = 0x7f0402f7;

    // aapt resource value: 0x7f0403c5
    public static int mimeType = 0x7f0403c5;

    // aapt resource value: 0x7f040401
    public static int navGraph = 0x7f040401;

    // aapt resource value: 0x7f04040a
    public static int nestedScrollViewStyle = 0x7f04040a;

    // aapt resource value: 0x7f04040c
    public static int nullable = 0x7f04040c;

    // aapt resource value: 0x7f04043f
    public static int popEnterAnim = 0x7f04043f;

    // aapt resource value: 0x7f040440
    public static int popExitAnim = 0x7f040440;

    // aapt resource value: 0x7f040441
    public static int popUpTo = 0x7f040441;

    // aapt resource value: 0x7f040442
    public static int popUpToInclusive = 0x7f040442;

    // aapt resource value: 0x7f040443
    public static int popUpToSaveState = 0x7f040443;

    // aapt resource value: 0x7f040460
    public static int queryPatterns = 0x7f040460;

    // aapt resource value: 0x7f040472
    public static int restoreState = 0x7f040472;

    // aapt resource value: 0x7f040478
    public static int route = 0x7f040478;

    // aapt resource value: 0x7f0404a0
    public static int shortcutMatchRequired = 0x7f0404a0;

    // aapt resource value: 0x7f0404da
    public static int startDestination = 0x7f0404da;

    // aapt resource value: 0x7f04052d
    public static int targetPackage = 0x7f04052d;

    // aapt resource value: 0x7f0405ce
    public static int ttcIndex = 0x7f0405ce;

    // aapt resource value: 0x7f0405d3
    public static int uri = 0x7f0405d3;
  }

  public static final class bool {
    // aapt resource value: 0x7f050005
    public static int enable_system_alarm_service_default = 0x7f050005;

    // aapt resource value: 0x7f050006
    public static int enable_system_foreground_service_default = 0x7f050006;

    // aapt resource value: 0x7f050007
    public static int enable_system_job_service_default = 0x7f050007;

    // aapt resource value: 0x7f05000e
    public static int workmanager_test_configuration = 0x7f05000e;
  }

  public static final class color {
    // aapt resource value: 0x7f060023
    public static int androidx_core_ripple_material_light = 0x7f060023;

    // aapt resource value: 0x7f060024
    public static int androidx_core_secondary_text_default_material_light = 0x7f060024;

    // aapt resource value: 0x7f060390
    public static int notification_action_color_filter = 0x7f060390;

    // aapt resource value: 0x7f060391
    public static int notification_icon_bg_color = 0x7f060391;

    // aapt resource value: 0x7f0603a1
    public static int ripple_material_light = 0x7f0603a1;

    // aapt resource value: 0x7f0603a3
    public static int secondary_text_default_material_light = 0x7f0603a3;
  }

  public static final class dimen {
    // aapt resource value: 0x7f0700a7
    public static int compat_button_inset_horizontal_material = 0x7f0700a7;

    // aapt resource value: 0x7f0700a8
    public static int compat_button_inset_vertical_material = 0x7f0700a8;

    // aapt resource value: 0x7f0700a9
    public static int compat_button_padding_horizontal_material = 0x7f0700a9;

    // aapt resource value: 0x7f0700aa
    public static int compat_button_padding_vertical_material = 0x7f0700aa;

    // aapt resource value: 0x7f0700ab
    public static int compat_control_corner_material = 0x7f0700ab;

    // aapt resource value: 0x7f0700ac
    public static int compat_notification_large_icon_max_height = 0x7f0700ac;

    // aapt resource value: 0x7f0700ad
    public static int compat_notification_large_icon_max_width = 0x7f0700ad;

    // aapt resource value: 0x7f0703bf
    public static int notification_action_icon_size = 0x7f0703bf;

    // aapt resource value: 0x7f0703c0
    public static int notification_action_text_size = 0x7f0703c0;

    // aapt resource value: 0x7f0703c1
    public static int notification_big_circle_margin = 0x7f0703c1;

    // aapt resource value: 0x7f0703c2
    public static int notification_content_margin_start = 0x7f0703c2;

    // aapt resource value: 0x7f0703c3
    public static int notification_large_icon_height = 0x7f0703c3;

    // aapt resource value: 0x7f0703c4
    public static int notification_large_icon_width = 0x7f0703c4;

    // aapt resource value: 0x7f0703c5
    public static int notification_main_column_padding_top = 0x7f0703c5;

    // aapt resource value: 0x7f0703c6
    public static int notification_media_narrow_margin = 0x7f0703c6;

    // aapt resource value: 0x7f0703c7
    public static int notification_right_icon_size = 0x7f0703c7;

    // aapt resource value: 0x7f0703c8
    public static int notification_right_side_padding_top = 0x7f0703c8;

    // aapt resource value: 0x7f0703c9
    public static int notification_small_icon_background_padding = 0x7f0703c9;

    // aapt resource value: 0x7f0703ca
    public static int notification_small_icon_size_as_large = 0x7f0703ca;

    // aapt resource value: 0x7f0703cb
    public static int notification_subtext_size = 0x7f0703cb;

    // aapt resource value: 0x7f0703cc
    public static int notification_top_pad = 0x7f0703cc;

    // aapt resource value: 0x7f0703cd
    public static int notification_top_pad_large_text = 0x7f0703cd;
  }

  public static final class drawable {
    // aapt resource value: 0x7f080330
    public static int notification_action_background = 0x7f080330;

    // aapt resource value: 0x7f080331
    public static int notification_bg = 0x7f080331;

    // aapt resource value: 0x7f080332
    public static int notification_bg_low = 0x7f080332;

    // aapt resource value: 0x7f080333
    public static int notification_bg_low_normal = 0x7f080333;

    // aapt resource value: 0x7f080334
    public static int notification_bg_low_pressed = 0x7f080334;

    // aapt resource value: 0x7f080335
    public static int notification_bg_normal = 0x7f080335;

    // aapt resource value: 0x7f080336
    public static int notification_bg_normal_pressed = 0x7f080336;

    // aapt resource value: 0x7f080337
    public static int notification_icon_background = 0x7f080337;

    // aapt resource value: 0x7f080339
    public static int notification_template_icon_bg = 0x7f080339;

    // aapt resource value: 0x7f08033a
    public static int notification_template_icon_low_bg = 0x7f08033a;

    // aapt resource value: 0x7f08033b
    public static int notification_tile_bg = 0x7f08033b;

    // aapt resource value: 0x7f08033c
    public static int notify_panel_notification_icon_bg = 0x7f08033c;
  }

  public static final class id {
    // aapt resource value: 0x7f0a0012
    public static int accessibility_action_clickable_span = 0x7f0a0012;

    // aapt resource value: 0x7f0a0013
    public static int accessibility_custom_action_0 = 0x7f0a0013;

    // aapt resource value: 0x7f0a0014
    public static int accessibility_custom_action_1 = 0x7f0a0014;

    // aapt resource value: 0x7f0a0015
    public static int accessibility_custom_action_10 = 0x7f0a0015;

    // aapt resource value: 0x7f0a0016
    public static int accessibility_custom_action_11 = 0x7f0a0016;

    // aapt resource value: 0x7f0a0017
    public static int accessibility_custom_action_12 = 0x7f0a0017;

    // aapt resource value: 0x7f0a0018
    public static int accessibility_custom_action_13 = 0x7f0a0018;

    // aapt resource value: 0x7f0a0019
    public static int accessibility_custom_action_14 = 0x7f0a0019;

    // aapt resource value: 0x7f0a001a
    public static int accessibility_custom_action_15 = 0x7f0a001a;

    // aapt resource value: 0x7f0a001b
    public static int accessibility_custom_action_16 = 0x7f0a001b;

    // aapt resource value: 0x7f0a001c
    public static int accessibility_custom_action_17 = 0x7f0a001c;

    // aapt resource value: 0x7f0a001d
    public static int accessibility_custom_action_18 = 0x7f0a001d;

    // aapt resource value: 0x7f0a001e
    public static int accessibility_custom_action_19 = 0x7f0a001e;

    // aapt resource value: 0x7f0a001f
    public static int accessibility_custom_action_2 = 0x7f0a001f;

    // aapt resource value: 0x7f0a0020
    public static int accessibility_custom_action_20 = 0x7f0a0020;

    // aapt resource value: 0x7f0a0021
    public static int accessibility_custom_action_21 = 0x7f0a0021;

    // aapt resource value: 0x7f0a0022
    public static int accessibility_custom_action_22 = 0x7f0a0022;

    // aapt resource value: 0x7f0a0023
    public static int accessibility_custom_action_23 = 0x7f0a0023;

    // aapt resource value: 0x7f0a0024
    public static int accessibility_custom_action_24 = 0x7f0a0024;

    // aapt resource value: 0x7f0a0025
    public static int accessibility_custom_action_25 = 0x7f0a0025;

    // aapt resource value: 0x7f0a0026
    public static int accessibility_custom_action_26 = 0x7f0a0026;

    // aapt resource value: 0x7f0a0027
    public static int accessibility_custom_action_27 = 0x7f0a0027;

    // aapt resource value: 0x7f0a0028
    public static int accessibility_custom_action_28 = 0x7f0a0028;

    // aapt resource value: 0x7f0a0029
    public static int accessibility_custom_action_29 = 0x7f0a0029;

    // aapt resource value: 0x7f0a002a
    public static int accessibility_custom_action_3 = 0x7f0a002a;

    // aapt resource value: 0x7f0a002b
    public static int accessibility_custom_action_30 = 0x7f0a002b;

    // aapt resource value: 0x7f0a002c
    public static int accessibility_custom_action_31 = 0x7f0a002c;

    // aapt resource value: 0x7f0a002d
    public static int accessibility_custom_action_4 = 0x7f0a002d;

    // aapt resource value: 0x7f0a002e
    public static int accessibility_custom_action_5 = 0x7f0a002e;

    // aapt resource value: 0x7f0a002f
    public static int accessibility_custom_action_6 = 0x7f0a002f;

    // aapt resource value: 0x7f0a0030
    public static int accessibility_custom_action_7 = 0x7f0a0030;

    // aapt resource value: 0x7f0a0031
    public static int accessibility_custom_action_8 = 0x7f0a0031;

    // aapt resource value: 0x7f0a0032
    public static int accessibility_custom_action_9 = 0x7f0a0032;

    // aapt resource value: 0x7f0a004d
    public static int action_container = 0x7f0a004d;

    // aapt resource value: 0x7f0a004f
    public static int action_divider = 0x7f0a004f;

    // aapt resource value: 0x7f0a0053
    public static int action_image = 0x7f0a0053;

    // aapt resource value: 0x7f0a0060
    public static int action_text = 0x7f0a0060;

    // aapt resource value: 0x7f0a0062
    public static int actions = 0x7f0a0062;

    // aapt resource value: 0x7f0a007b
    public static int androidx_compose_ui_view_composition_context = 0x7f0a007b;

    // aapt resource value: 0x7f0a0085
    public static int async = 0x7f0a0085;

    // aapt resource value: 0x7f0a0096
    public static int blocking = 0x7f0a0096;

    // aapt resource value: 0x7f0a00dc
    public static int chronometer = 0x7f0a00dc;

    // aapt resource value: 0x7f0a0140
    public static int compose_view_saveable_id_tag = 0x7f0a0140;

    // aapt resource value: 0x7f0a017d
    public static int dialog_button = 0x7f0a017d;

    // aapt resource value: 0x7f0a0202
    public static int forever = 0x7f0a0202;

    // aapt resource value: 0x7f0a0204
    public static int fragment_container_view_tag = 0x7f0a0204;

    // aapt resource value: 0x7f0a021c
    public static int hide_in_inspector_tag = 0x7f0a021c;

    // aapt resource value: 0x7f0a0224
    public static int icon = 0x7f0a0224;

    // aapt resource value: 0x7f0a0226
    public static int icon_group = 0x7f0a0226;

    // aapt resource value: 0x7f0a0233
    public static int info = 0x7f0a0233;

    // aapt resource value: 0x7f0a0236
    public static int inspection_slot_table_set = 0x7f0a0236;

    // aapt resource value: 0x7f0a023a
    public static int italic = 0x7f0a023a;

    // aapt resource value: 0x7f0a0253
    public static int line1 = 0x7f0a0253;

    // aapt resource value: 0x7f0a0254
    public static int line3 = 0x7f0a0254;

    // aapt resource value: 0x7f0a02f4
    public static int nav_controller_view_tag = 0x7f0a02f4;

    // aapt resource value: 0x7f0a0309
    public static int normal = 0x7f0a0309;

    // aapt resource value: 0x7f0a030b
    public static int notification_background = 0x7f0a030b;

    // aapt resource value: 0x7f0a030c
    public static int notification_main_column = 0x7f0a030c;

    // aapt resource value: 0x7f0a030d
    public static int notification_main_column_container = 0x7f0a030d;

    // aapt resource value: 0x7f0a0360
    public static int right_icon = 0x7f0a0360;

    // aapt resource value: 0x7f0a0361
    public static int right_side = 0x7f0a0361;

    // aapt resource value: 0x7f0a03a5
    public static int special_effects_controller_view_tag = 0x7f0a03a5;

    // aapt resource value: 0x7f0a03cf
    public static int tag_accessibility_actions = 0x7f0a03cf;

    // aapt resource value: 0x7f0a03d0
    public static int tag_accessibility_clickable_spans = 0x7f0a03d0;

    // aapt resource value: 0x7f0a03d1
    public static int tag_accessibility_heading = 0x7f0a03d1;

    // aapt resource value: 0x7f0a03d2
    public static int tag_accessibility_pane_title = 0x7f0a03d2;

    // aapt resource value: 0x7f0a03d4
    public static int tag_on_apply_window_listener = 0x7f0a03d4;

    // aapt resource value: 0x7f0a03d5
    public static int tag_on_receive_content_listener = 0x7f0a03d5;

    // aapt resource value: 0x7f0a03d6
    public static int tag_on_receive_content_mime_types = 0x7f0a03d6;

    // aapt resource value: 0x7f0a03d7
    public static int tag_screen_reader_focusable = 0x7f0a03d7;

    // aapt resource value: 0x7f0a03d8
    public static int tag_state_description = 0x7f0a03d8;

    // aapt resource value: 0x7f0a03da
    public static int tag_transition_group = 0x7f0a03da;

    // aapt resource value: 0x7f0a03db
    public static int tag_unhandled_key_event_manager = 0x7f0a03db;

    // aapt resource value: 0x7f0a03dc
    public static int tag_unhandled_key_listeners = 0x7f0a03dc;

    // aapt resource value: 0x7f0a03dd
    public static int tag_window_insets_animation_callback = 0x7f0a03dd;

    // aapt resource value: 0x7f0a03e1
    public static int text = 0x7f0a03e1;

    // aapt resource value: 0x7f0a03e2
    public static int text2 = 0x7f0a03e2;

    // aapt resource value: 0x7f0a03f6
    public static int time = 0x7f0a03f6;

    // aapt resource value: 0x7f0a03f7
    public static int title = 0x7f0a03f7;

    // aapt resource value: 0x7f0a0428
    public static int view_tree_lifecycle_owner = 0x7f0a0428;

    // aapt resource value: 0x7f0a0429
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0429;

    // aapt resource value: 0x7f0a042a
    public static int view_tree_saved_state_registry_owner = 0x7f0a042a;

    // aapt resource value: 0x7f0a042b
    public static int view_tree_view_model_store_owner = 0x7f0a042b;

    // aapt resource value: 0x7f0a042d
    public static int visible_removing_fragment_view_tag = 0x7f0a042d;

    // aapt resource value: 0x7f0a0439
    public static int wrapped_composition_tag = 0x7f0a0439;
  }

  public static final class integer {
    // aapt resource value: 0x7f0b0051
    public static int status_bar_notification_info_maxnum = 0x7f0b0051;
  }

  public static final class layout {
    // aapt resource value: 0x7f0d0042
    public static int custom_dialog = 0x7f0d0042;

    // aapt resource value: 0x7f0d00c3
    public static int notification_action = 0x7f0d00c3;

    // aapt resource value: 0x7f0d00c4
    public static int notification_action_tombstone = 0x7f0d00c4;

    // aapt resource value: 0x7f0d00cb
    public static int notification_template_custom_big = 0x7f0d00cb;

    // aapt resource value: 0x7f0d00cc
    public static int notification_template_icon_group = 0x7f0d00cc;

    // aapt resource value: 0x7f0d00d0
    public static int notification_template_part_chronometer = 0x7f0d00d0;

    // aapt resource value: 0x7f0d00d1
    public static int notification_template_part_time = 0x7f0d00d1;
  }

  public static final class string {
    // aapt resource value: 0x7f140032
    public static int androidx_startup = 0x7f140032;

    // aapt resource value: 0x7f1400e1
    public static int close_drawer = 0x7f1400e1;

    // aapt resource value: 0x7f1400e2
    public static int close_sheet = 0x7f1400e2;

    // aapt resource value: 0x7f14012a
    public static int default_error_message = 0x7f14012a;

    // aapt resource value: 0x7f140252
    public static int in_progress = 0x7f140252;

    // aapt resource value: 0x7f140253
    public static int indeterminate = 0x7f140253;

    // aapt resource value: 0x7f140371
    public static int navigation_menu = 0x7f140371;

    // aapt resource value: 0x7f140385
    public static int not_selected = 0x7f140385;

    // aapt resource value: 0x7f140391
    public static int on = 0x7f140391;

    // aapt resource value: 0x7f140459
    public static int selected = 0x7f140459;

    // aapt resource value: 0x7f140497
    public static int status_bar_notification_info_overflow = 0x7f140497;

    // aapt resource value: 0x7f14049b
    public static int tab = 0x7f14049b;

    // aapt resource value: 0x7f140512
    public static int template_percent = 0x7f140512;
  }

  public static final class style {
    // aapt resource value: 0x7f1501d5
    public static int DialogWindowTheme = 0x7f1501d5;

    // aapt resource value: 0x7f150320
    public static int TextAppearance_Compat_Notification = 0x7f150320;

    // aapt resource value: 0x7f150321
    public static int TextAppearance_Compat_Notification_Info = 0x7f150321;

    // aapt resource value: 0x7f150323
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f150323;

    // aapt resource value: 0x7f150326
    public static int TextAppearance_Compat_Notification_Time = 0x7f150326;

    // aapt resource value: 0x7f150328
    public static int TextAppearance_Compat_Notification_Title = 0x7f150328;

    // aapt resource value: 0x7f1504a1
    public static int Widget_Compat_NotificationActionContainer = 0x7f1504a1;

    // aapt resource value: 0x7f1504a2
    public static int Widget_Compat_NotificationActionText = 0x7f1504a2;
  }

  public static final class styleable {
    // aapt resource value: { 0x1010003, 0x7f040002, 0x7f0401c4, 0x7f0401c5, 0x7f04052d }
    public static int[] ActivityNavigator = {
      0x01010003, 0x7f040002, 0x7f0401c4, 0x7f0401c5,
      0x7f04052d
    };

    // aapt resource value: 0
    public static int ActivityNavigator_android_name = 0;

    // aapt resource value: 1
    public static int ActivityNavigator_action = 1;

    // aapt resource value: 2
    public static int ActivityNavigator_data = 2;

    // aapt resource value: 3
    public static int ActivityNavigator_dataPattern = 3;

    // aapt resource value: 4
    public static int ActivityNavigator_targetPackage = 4;

    // aapt resource value: { 0x7f040460, 0x7f0404a0 }
    public static int[] Capability = {
      0x7f040460, 0x7f0404a0
    };

    // aapt resource value: 0
    public static int Capability_queryPatterns = 0;

    // aapt resource value: 1
    public static int Capability_shortcutMatchRequired = 1;

    // aapt resource value: { 0x10101a5, 0x101031f, 0x1010647, 0x7f040037, 0x7f0402f0 }
    public static int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f040037,
      0x7f0402f0
    };

    // aapt resource value: 0
    public static int ColorStateListItem_android_color = 0;

    // aapt resource value: 1
    public static int ColorStateListItem_android_alpha = 1;

    // aapt resource value: 2
    public static int ColorStateListItem_android_lStar = 2;

    // aapt resource value: 3
    public static int ColorStateListItem_alpha = 3;

    // aapt resource value: 4
    public static int ColorStateListItem_lStar = 4;

    // aapt resource value: { 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277 }
    public static int[] FontFamily = {
      0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273,
      0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277
    };

    // aapt resource value: 0
    public static int FontFamily_fontProviderAuthority = 0;

    // aapt resource value: 1
    public static int FontFamily_fontProviderCerts = 1;

    // aapt resource value: 2
    public static int FontFamily_fontProviderFallbackQuery = 2;

    // aapt resource value: 3
    public static int FontFamily_fontProviderFetchStrategy = 3;

    // aapt resource value: 4
    public static int FontFamily_fontProviderFetchTimeout = 4;

    // aapt resource value: 5
    public static int FontFamily_fontProviderPackage = 5;

    // aapt resource value: 6
    public static int FontFamily_fontProviderQuery = 6;

    // aapt resource value: 7
    public static int FontFamily_fontProviderSystemFontFamily = 7;

    // aapt resource value: { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f04026e, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f0405ce }
    public static int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f04026e, 0x7f040278, 0x7f040279,
      0x7f04027a, 0x7f0405ce
    };

    // aapt resource value: 0
    public static int FontFamilyFont_android_font = 0;

    // aapt resource value: 1
    public static int FontFamilyFont_android_fontWeight = 1;

    // aapt resource value: 2
    public static int FontFamilyFont_android_fontStyle = 2;

    // aapt resource value: 3
    public static int FontFamilyFont_android_ttcIndex = 3;

    // aapt resource value: 4
    public static int FontFamilyFont_android_fontVariationSettings = 4;

    // aapt resource value: 5
    public static int FontFamilyFont_font = 5;

    // aapt resource value: 6
    public static int FontFamilyFont_fontStyle = 6;

    // aapt resource value: 7
    public static int FontFamilyFont_fontVariationSettings = 7;

    // aapt resource value: 8
    public static int FontFamilyFont_fontWeight = 8;

    // aapt resource value: 9
    public static int FontFamilyFont_ttcIndex = 9;

    // aapt resource value: { 0x1010003, 0x10100d0, 0x10100d1 }
    public static int[] Fragment = {
      0x01010003, 0x010100d0, 0x010100d1
    };

    // aapt resource value: 0
    public static int Fragment_android_name = 0;

    // aapt resource value: 1
    public static int Fragment_android_id = 1;

    // aapt resource value: 2
    public static int Fragment_android_tag = 2;

    // aapt resource value: { 0x1010003, 0x10100d1 }
    public static int[] FragmentContainerView = {
      0x01010003, 0x010100d1
    };

    // aapt resource value: 0
    public static int FragmentContainerView_android_name = 0;

    // aapt resource value: 1
    public static int FragmentContainerView_android_tag = 1;

    // aapt resource value: { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 }
    public static int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    // aapt resource value: 0
    public static int GradientColor_android_startColor = 0;

    // aapt resource value: 1
    public static int GradientColor_android_endColor = 1;

    // aapt resource value: 2
    public static int GradientColor_android_type = 2;

    // aapt resource value: 3
    public static int GradientColor_android_centerX = 3;

    // aapt resource value: 4
    public static int GradientColor_android_centerY = 4;

    // aapt resource value: 5
    public static int GradientColor_android_gradientRadius = 5;

    // aapt resource value: 6
    public static int GradientColor_android_tileMode = 6;

    // aapt resource value: 7
    public static int GradientColor_android_centerColor = 7;

    // aapt resource value: 8
    public static int GradientColor_android_startX = 8;

    // aapt resource value: 9
    public static int GradientColor_android_startY = 9;

    // aapt resource value: 10
    public static int GradientColor_android_endX = 10;

    // aapt resource value: 11
    public static int GradientColor_android_endY = 11;

    // aapt resource value: { 0x10101a5, 0x1010514 }
    public static int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };

    // aapt resource value: 0
    public static int GradientColorItem_android_color = 0;

    // aapt resource value: 1
    public static int GradientColorItem_android_offset = 1;

    // aapt resource value: { 0x10100d0, 0x7f0401d6, 0x7f040218, 0x7f040225, 0x7f0402f7, 0x7f04043f, 0x7f040440, 0x7f040441, 0x7f040442, 0x7f040443, 0x7f040472 }
    public static int[] NavAction = {
      0x010100d0, 0x7f0401d6, 0x7f040218, 0x7f040225,
      0x7f0402f7, 0x7f04043f, 0x7f040440, 0x7f040441,
      0x7f040442, 0x7f040443, 0x7f040472
    };

    // aapt resource value: 0
    public static int NavAction_android_id = 0;

    // aapt resource value: 1
    public static int NavAction_destination = 1;

    // aapt resource value: 2
    public static int NavAction_enterAnim = 2;

    // aapt resource value: 3
    public static int NavAction_exitAnim = 3;

    // aapt resource value: 4
    public static int NavAction_launchSingleTop = 4;

    // aapt resource value: 5
    public static int NavAction_popEnterAnim = 5;

    // aapt resource value: 6
    public static int NavAction_popExitAnim = 6;

    // aapt resource value: 7
    public static int NavAction_popUpTo = 7;

    // aapt resource value: 8
    public static int NavAction_popUpToInclusive = 8;

    // aapt resource value: 9
    public static int NavAction_popUpToSaveState = 9;

    // aapt resource value: 10
    public static int NavAction_restoreState = 10;

    // aapt resource value: { 0x1010003, 0x10101ed, 0x7f040044, 0x7f04040c }
    public static int[] NavArgument = {
      0x01010003, 0x010101ed, 0x7f040044, 0x7f04040c
    };

    // aapt resource value: 0
    public static int NavArgument_android_name = 0;

    // aapt resource value: 1
    public static int NavArgument_android_defaultValue = 1;

    // aapt resource value: 2
    public static int NavArgument_argType = 2;

    // aapt resource value: 3
    public static int NavArgument_nullable = 3;

    // aapt resource value: { 0x10104ee, 0x7f040002, 0x7f0403c5, 0x7f0405d3 }
    public static int[] NavDeepLink = {
      0x010104ee, 0x7f040002, 0x7f0403c5, 0x7f0405d3
    };

    // aapt resource value: 0
    public static int NavDeepLink_android_autoVerify = 0;

    // aapt resource value: 1
    public static int NavDeepLink_action = 1;

    // aapt resource value: 2
    public static int NavDeepLink_mimeType = 2;

    // aapt resource value: 3
    public static int NavDeepLink_uri = 3;

    // aapt resource value: { 0x7f0404da }
    public static int[] NavGraphNavigator = {
      0x7f0404da
    };

    // aapt resource value: 0
    public static int NavGraphNavigator_startDestination = 0;

    // aapt resource value: { 0x7f040401 }
    public static int[] NavHost = {
      0x7f040401
    };

    // aapt resource value: 0
    public static int NavHost_navGraph = 0;

    // aapt resource value: { 0x7f040284 }
    public static int[] NavInclude = {
      0x7f040284
    };

    // aapt resource value: 0
    public static int NavInclude_graph = 0;

    // aapt resource value: { 0x1010001, 0x10100d0, 0x7f040478 }
    public static int[] Navigator = {
      0x01010001, 0x010100d0, 0x7f040478
    };

    // aapt resource value: 0
    public static int Navigator_android_label = 0;

    // aapt resource value: 1
    public static int Navigator_android_id = 1;

    // aapt resource value: 2
    public static int Navigator_route = 2;
  }
}
