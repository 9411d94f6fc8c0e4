package androidx.recyclerview;

public final class R {

    public static final class attr {
        public static final int alpha = 2130968635;
        public static final int fastScrollEnabled = 2130969082;
        public static final int fastScrollHorizontalThumbDrawable = 2130969083;
        public static final int fastScrollHorizontalTrackDrawable = 2130969084;
        public static final int fastScrollVerticalThumbDrawable = 2130969085;
        public static final int fastScrollVerticalTrackDrawable = 2130969086;
        public static final int font = 2130969125;
        public static final int fontProviderAuthority = 2130969127;
        public static final int fontProviderCerts = 2130969128;
        public static final int fontProviderFetchStrategy = 2130969130;
        public static final int fontProviderFetchTimeout = 2130969131;
        public static final int fontProviderPackage = 2130969132;
        public static final int fontProviderQuery = 2130969133;
        public static final int fontStyle = 2130969135;
        public static final int fontVariationSettings = 2130969136;
        public static final int fontWeight = 2130969137;
        public static final int layoutManager = 2130969267;
        public static final int recyclerViewStyle;
        public static final int reverseLayout = 2130969603;
        public static final int spanCount = 2130969704;
        public static final int stackFromEnd = 2130969719;
        public static final int ttcIndex = 2130969953;

        static {
            recyclerViewStyle = 2130969594;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100608;
        public static final int notification_icon_bg_color = 2131100609;
        public static final int ripple_material_light = 2131100622;
        public static final int secondary_text_default_material_light = 2131100629;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165280;
        public static final int compat_button_inset_vertical_material = 2131165281;
        public static final int compat_button_padding_horizontal_material = 2131165282;
        public static final int compat_button_padding_vertical_material = 2131165283;
        public static final int compat_control_corner_material = 2131165284;
        public static final int compat_notification_large_icon_max_height = 2131165285;
        public static final int compat_notification_large_icon_max_width = 2131165286;
        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165405;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165406;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165407;
        public static final int notification_action_icon_size = 2131166070;
        public static final int notification_action_text_size = 2131166071;
        public static final int notification_big_circle_margin = 2131166072;
        public static final int notification_content_margin_start = 2131166073;
        public static final int notification_large_icon_height = 2131166074;
        public static final int notification_large_icon_width = 2131166075;
        public static final int notification_main_column_padding_top = 2131166076;
        public static final int notification_media_narrow_margin = 2131166077;
        public static final int notification_right_icon_size = 2131166078;
        public static final int notification_right_side_padding_top = 2131166079;
        public static final int notification_small_icon_background_padding = 2131166080;
        public static final int notification_small_icon_size_as_large = 2131166081;
        public static final int notification_subtext_size = 2131166082;
        public static final int notification_top_pad = 2131166083;
        public static final int notification_top_pad_large_text = 2131166084;

        static {
            fastscroll_default_thickness = 2131165378;
            fastscroll_margin = 2131165379;
            fastscroll_minimum_range = 2131165380;
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231369;
        public static final int notification_bg = 2131231370;
        public static final int notification_bg_low = 2131231371;
        public static final int notification_bg_low_normal = 2131231372;
        public static final int notification_bg_low_pressed = 2131231373;
        public static final int notification_bg_normal = 2131231374;
        public static final int notification_bg_normal_pressed = 2131231375;
        public static final int notification_icon_background = 2131231376;
        public static final int notification_template_icon_bg = 2131231378;
        public static final int notification_template_icon_low_bg = 2131231379;
        public static final int notification_tile_bg = 2131231380;
        public static final int notify_panel_notification_icon_bg = 2131231381;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 2131361808;
        public static final int accessibility_custom_action_0 = 2131361809;
        public static final int accessibility_custom_action_1 = 2131361810;
        public static final int accessibility_custom_action_10 = 2131361811;
        public static final int accessibility_custom_action_11 = 2131361812;
        public static final int accessibility_custom_action_12 = 2131361813;
        public static final int accessibility_custom_action_13 = 2131361814;
        public static final int accessibility_custom_action_14 = 2131361815;
        public static final int accessibility_custom_action_15 = 2131361816;
        public static final int accessibility_custom_action_16 = 2131361817;
        public static final int accessibility_custom_action_17 = 2131361818;
        public static final int accessibility_custom_action_18 = 2131361819;
        public static final int accessibility_custom_action_19 = 2131361820;
        public static final int accessibility_custom_action_2 = 2131361821;
        public static final int accessibility_custom_action_20 = 2131361822;
        public static final int accessibility_custom_action_21 = 2131361823;
        public static final int accessibility_custom_action_22 = 2131361824;
        public static final int accessibility_custom_action_23 = 2131361825;
        public static final int accessibility_custom_action_24 = 2131361826;
        public static final int accessibility_custom_action_25 = 2131361827;
        public static final int accessibility_custom_action_26 = 2131361828;
        public static final int accessibility_custom_action_27 = 2131361829;
        public static final int accessibility_custom_action_28 = 2131361830;
        public static final int accessibility_custom_action_29 = 2131361831;
        public static final int accessibility_custom_action_3 = 2131361832;
        public static final int accessibility_custom_action_30 = 2131361833;
        public static final int accessibility_custom_action_31 = 2131361834;
        public static final int accessibility_custom_action_4 = 2131361835;
        public static final int accessibility_custom_action_5 = 2131361836;
        public static final int accessibility_custom_action_6 = 2131361837;
        public static final int accessibility_custom_action_7 = 2131361838;
        public static final int accessibility_custom_action_8 = 2131361839;
        public static final int accessibility_custom_action_9 = 2131361840;
        public static final int action_container = 2131361856;
        public static final int action_divider = 2131361859;
        public static final int action_image = 2131361864;
        public static final int action_text = 2131361878;
        public static final int actions = 2131361879;
        public static final int async = 2131361924;
        public static final int blocking = 2131361947;
        public static final int chronometer = 2131362008;
        public static final int dialog_button = 2131362055;
        public static final int forever = 2131362172;
        public static final int icon = 2131362201;
        public static final int icon_group = 2131362203;
        public static final int info = 2131362221;
        public static final int italic = 2131362227;
        public static final int item_touch_helper_previous_elevation = 2131362229;
        public static final int line1 = 2131362259;
        public static final int line3 = 2131362260;
        public static final int normal = 2131362558;
        public static final int notification_background = 2131362560;
        public static final int notification_main_column = 2131362561;
        public static final int notification_main_column_container = 2131362562;
        public static final int right_icon = 2131362668;
        public static final int right_side = 2131362669;
        public static final int tag_accessibility_actions = 2131362769;
        public static final int tag_accessibility_clickable_spans = 2131362770;
        public static final int tag_accessibility_heading = 2131362771;
        public static final int tag_accessibility_pane_title = 2131362772;
        public static final int tag_screen_reader_focusable = 2131362777;
        public static final int tag_transition_group = 2131362780;
        public static final int tag_unhandled_key_event_manager = 2131362781;
        public static final int tag_unhandled_key_listeners = 2131362782;
        public static final int text = 2131362784;
        public static final int text2 = 2131362785;
        public static final int time = 2131362810;
        public static final int title = 2131362811;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427400;

        private integer() {
        }
    }

    public static final class layout {
        public static final int custom_dialog = 2131558445;
        public static final int notification_action = 2131558644;
        public static final int notification_action_tombstone = 2131558645;
        public static final int notification_template_custom_big = 2131558652;
        public static final int notification_template_icon_group = 2131558653;
        public static final int notification_template_part_chronometer = 2131558657;
        public static final int notification_template_part_time = 2131558658;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132017825;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083187;
        public static final int TextAppearance_Compat_Notification_Info = 2132083188;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083190;
        public static final int TextAppearance_Compat_Notification_Time = 2132083193;
        public static final int TextAppearance_Compat_Notification_Title = 2132083195;
        public static final int Widget_Compat_NotificationActionContainer = 2132083589;
        public static final int Widget_Compat_NotificationActionText = 2132083590;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int RecyclerView_android_clipToPadding;
        public static final int RecyclerView_android_descendantFocusability;
        public static final int RecyclerView_android_orientation;
        public static final int RecyclerView_fastScrollEnabled;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable;
        public static final int RecyclerView_layoutManager;
        public static final int RecyclerView_reverseLayout;
        public static final int RecyclerView_spanCount;
        public static final int RecyclerView_stackFromEnd;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968635, 2130969256};
        public static final int[] FontFamily = {2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969125, 2130969135, 2130969136, 2130969137, 2130969953};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969267, 2130969603, 2130969704, 2130969719};

        static {
            RecyclerView_android_clipToPadding = 1;
            RecyclerView_android_descendantFocusability = 2;
            RecyclerView_android_orientation = 0;
            RecyclerView_fastScrollEnabled = 3;
            RecyclerView_fastScrollHorizontalThumbDrawable = 4;
            RecyclerView_fastScrollHorizontalTrackDrawable = 5;
            RecyclerView_fastScrollVerticalThumbDrawable = 6;
            RecyclerView_fastScrollVerticalTrackDrawable = 7;
            RecyclerView_layoutManager = 8;
            RecyclerView_reverseLayout = 9;
            RecyclerView_spanCount = 10;
            RecyclerView_stackFromEnd = 11;
        }

        private styleable() {
        }
    }

    private R() {
    }
}
