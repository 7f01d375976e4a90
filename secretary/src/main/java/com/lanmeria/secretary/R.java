package com.lanmeria.secretary;

public final class R {
    private R() {}

    public static final class anim {
        public static int bottom_dialog_enter = 2130771980;
        public static int bottom_dialog_exit = 2130771981;
        public static int sheet_hide_to_right = 2130772016;
        public static int sheet_show_from_right = 2130772017;

        private anim() {}
    }

    public static final class attr {
        public static int auto_scroll = 2130968649;
        public static int choose_color = 2130968793;
        public static int choose_type = 2130968794;
        public static int circulate = 2130968802;
        public static int click_edit_hint = 2130968810;
        public static int click_edit_show_label = 2130968811;
        public static int click_edit_show_line = 2130968812;
        public static int click_edit_title = 2130968813;
        public static int containerId = 2130968907;
        public static int day_bg = 2130968969;
        public static int drawBackgroundOutsideProgress = 2130968997;
        public static int form_edit_enable = 2130969132;
        public static int form_edit_hint = 2130969133;
        public static int form_edit_max_num = 2130969134;
        public static int form_edit_show_label = 2130969135;
        public static int form_edit_show_line = 2130969136;
        public static int form_edit_title = 2130969137;
        public static int form_edit_type = 2130969138;
        public static int height = 2130969149;
        public static int hint = 2130969160;
        public static int holiday_color = 2130969165;
        public static int horizontal_spacing = 2130969170;
        public static int leftAndRightSpace = 2130969313;
        public static int lefticon = 2130969314;
        public static int line_count = 2130969321;
        public static int line_width = 2130969322;
        public static int lunar_color = 2130969343;
        public static int lunar_size = 2130969344;
        public static int max_num = 2130969405;
        public static int navigateTabSelectedTextColor = 2130969483;
        public static int navigateTabTextColor = 2130969484;
        public static int navigateTabTextSize = 2130969485;
        public static int need_indicator = 2130969492;
        public static int paddingBottom = 2130969511;
        public static int paddingLeft = 2130969515;
        public static int paddingRight = 2130969517;
        public static int paddingTop = 2130969520;
        public static int progress_background_color = 2130969562;
        public static int progress_blur_radius = 2130969563;
        public static int progress_blur_style = 2130969564;
        public static int progress_end_color = 2130969565;
        public static int progress_shader = 2130969566;
        public static int progress_start_color = 2130969567;
        public static int progress_start_degree = 2130969568;
        public static int progress_stroke_cap = 2130969569;
        public static int progress_stroke_width = 2130969570;
        public static int progress_style = 2130969571;
        public static int progress_text_color = 2130969572;
        public static int progress_text_size = 2130969573;
        public static int ring_color = 2130969631;
        public static int rowSpace = 2130969649;
        public static int scroll_delay = 2130969660;
        public static int selectMode = 2130969668;
        public static int selectedNumber = 2130969672;
        public static int show_holiday = 2130969703;
        public static int show_label = 2130969704;
        public static int show_last_next = 2130969705;
        public static int show_lunar = 2130969706;
        public static int show_term = 2130969707;
        public static int solar_color = 2130969723;
        public static int solar_size = 2130969724;
        public static int starDistance = 2130969742;
        public static int starEmptyRes = 2130969743;
        public static int starHeight = 2130969744;
        public static int starSelectedRes = 2130969745;
        public static int starWidth = 2130969746;
        public static int startTotalNumber = 2130969755;
        public static int status = 2130969765;
        public static int style = 2130969771;
        public static int switch_choose = 2130969791;
        public static int tabIndicatorColor = 2130969800;
        public static int tabIndicatorHeight = 2130969803;
        public static int tabIndicatorWidth = 2130969804;
        public static int tabSelectTextColor = 2130969816;
        public static int tabTextColor = 2130969821;
        public static int tabTextSize = 2130969822;
        public static int tab_Mode = 2130969824;
        public static int title = 2130969920;
        public static int title_text = 2130969935;
        public static int verify_code_hint = 2130969977;
        public static int vertical_spacing = 2130969980;
        public static int week_color = 2130969998;
        public static int week_size = 2130970001;
        public static int week_str = 2130970003;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099681;
        public static int colorPrimary = 2131099696;
        public static int colorPrimaryDark = 2131099697;
        public static int colorPrimaryDarkTrans = 2131099698;
        public static int color_dialog_bg = 2131099699;

        public static int custom_green = 2131099704;
        public static int navigationBarColor = 2131100381;
        public static int purple_200 = 2131100393;
        public static int purple_500 = 2131100394;
        public static int purple_700 = 2131100395;
        public static int teal_200 = 2131100408;
        public static int teal_700 = 2131100409;
        public static int theme = 2131100410;
        public static int white = 2131100413;

        private color() {}
    }

    public static final class drawable {
        public static int bg_common_checkbox = 2131230842;
        public static int bg_food = 2131230843;
        public static int bg_motion = 2131230844;
        public static int bg_other = 2131230845;
        public static int bg_sign_record2 = 2131230846;
        public static int bg_teeth = 2131230847;
        public static int bg_toolbar_dark = 2131230848;
        public static int bg_user_name_input = 2131230849;
        public static int bg_work = 2131230850;
        public static int button_gradient_bg = 2131230859;
        public static int home_button_enable_tm_true = 2131230872;
        public static int home_button_enable_video_true = 2131230873;
        public static int home_button_tm = 2131230874;
        public static int home_button_video = 2131230875;
        public static int home_button_video_1 = 2131230876;
        public static int home_button_video_2 = 2131230877;
        public static int ic_arrow_back_light = 2131230879;
        public static int ic_launcher_background = 2131230889;
        public static int ic_launcher_foreground = 2131230890;
        public static int rounded_button = 2131230991;
        public static int selector_address_checkbox = 2131230992;
        public static int selector_address_default_checkbox = 2131230993;
        public static int selector_btn_orange = 2131230994;
        public static int selector_common_button = 2131230995;
        public static int selector_common_button_big = 2131230996;
        public static int selector_menu_color = 2131230997;
        public static int selector_navigation_account = 2131230998;
        public static int selector_navigation_home = 2131230999;
        public static int selector_navigation_upload = 2131231000;
        public static int selector_navigation_wear = 2131231001;
        public static int shape_0dp_card = 2131231002;
        public static int shape_10dp_card = 2131231003;
        public static int shape_blue_list_bg = 2131231004;
        public static int shape_bottom_10dp_card = 2131231005;
        public static int shape_button_enable_big_true = 2131231006;
        public static int shape_button_enable_false = 2131231007;
        public static int shape_button_enable_true = 2131231008;
        public static int shape_capture_button = 2131231009;
        public static int shape_circle_head_bg = 2131231010;
        public static int shape_edit_text_focus_bg = 2131231011;
        public static int shape_edit_text_no_focus_bg = 2131231012;
        public static int shape_home_10dp_card = 2131231013;
        public static int shape_home_10dp_card_1 = 2131231014;
        public static int shape_login_bg = 2131231015;
        public static int shape_red_dot = 2131231016;
        public static int shape_tiny_gray_button_bg = 2131231017;
        public static int shape_top_10dp_card = 2131231018;
        public static int shape_wear_bg = 2131231019;

        private drawable() {}
    }

    public static final class id {
        public static int Default = 2131296265;
        public static int Large = 2131296267;
        public static int about_us_layout = 2131296277;
        public static int action_global_loginWelcomeFragment = 2131296326;
        public static int action_loginFragment_to_passwordFragment = 2131296328;
        public static int action_loginFragment_to_registerFragment = 2131296329;
        public static int action_loginFragment_to_verifyCodeFragment = 2131296330;
        public static int action_passwordFragment_to_mainFragment = 2131296336;
        public static int action_passwordFragment_to_registerFragment = 2131296337;
        public static int action_passwordFragment_to_resetFragment = 2131296338;
        public static int action_splashFragment_to_loginWelcomeFragment = 2131296339;
        public static int action_splashFragment_to_mainFragment = 2131296340;
        public static int action_verifyCodeFragment_to_mainFragment = 2131296342;
        public static int activity_second = 2131296345;
        public static int add_new_button = 2131296347;
        public static int address_edt = 2131296348;
        public static int address_item_tv = 2131296349;
        public static int address_layout = 2131296350;
        public static int address_recyclerview = 2131296351;
        public static int address_root_view = 2131296352;
        public static int address_tablayout = 2131296353;
        public static int address_textview = 2131296354;
        public static int area_edt = 2131296366;
        public static int area_layout = 2131296367;
        public static int area_panel = 2131296368;
        public static int area_textview = 2131296369;
        public static int arrow_img = 2131296370;
        public static int back_img = 2131296377;
        public static int bannerImageView = 2131296378;
        public static int bind_button = 2131296385;
        public static int birthday_edt = 2131296386;
        public static int birthday_layout = 2131296387;
        public static int birthday_textview = 2131296388;
        public static int bottomDialog_custom_view = 2131296392;
        public static int btnArticle = 2131296397;
        public static int btnBack = 2131296398;
        public static int btnPicIdentify = 2131296399;
        public static int btnReplay = 2131296400;
        public static int btnTextIdentify = 2131296401;
        public static int btnUrl = 2131296402;
        public static int btnVideo = 2131296403;
        public static int btnVideo1 = 2131296404;
        public static int btn_add = 2131296405;
        public static int btn_calendar = 2131296406;
        public static int btn_calendar_end = 2131296407;
        public static int btn_confirm = 2131296409;
        public static int btn_end_regular_time = 2131296411;
        public static int btn_reduce = 2131296412;
        public static int btn_set = 2131296413;
        public static int btn_set_end = 2131296414;
        public static int btn_start_regular_time = 2131296415;
        public static int btn_wear_countdown = 2131296416;
        public static int btn_wear_end = 2131296417;
        public static int btn_wear_log = 2131296418;
        public static int btn_wear_step = 2131296419;
        public static int butt = 2131296420;
        public static int buttonBar = 2131296421;
        public static int calendarView = 2131296424;
        public static int cancelTxt = 2131296426;
        public static int center_bg_img = 2131296433;
        public static int center_img = 2131296435;
        public static int checkBox = 2131296441;
        public static int clear_menu = 2131296447;
        public static int close_img = 2131296452;
        public static int code_edt = 2131296454;
        public static int code_textview = 2131296455;
        public static int commit_button = 2131296457;
        public static int complaintLayout = 2131296458;
        public static int content_textview = 2131296465;
        public static int content_vp = 2131296466;
        public static int copyLayout = 2131296470;
        public static int copy_textview = 2131296471;
        public static int cover_img = 2131296474;
        public static int covering_layer_view = 2131296475;
        public static int days_textview = 2131296484;
        public static int default_cb = 2131296489;
        public static int default_switch = 2131296491;
        public static int del_img = 2131296492;
        public static int delete_textview = 2131296493;
        public static int describe_img = 2131296496;
        public static int doctor_img = 2131296511;
        public static int doctor_name_textview = 2131296512;
        public static int editAddress = 2131296528;
        public static int editUrl = 2131296529;
        public static int edit_img = 2131296530;
        public static int edit_layout = 2131296531;
        public static int exit_button = 2131296541;
        public static int eyes_img = 2131296545;
        public static int fl_my_container = 2131296558;
        public static int forget_textview = 2131296562;
        public static int fragment_container = 2131296563;
        public static int frameLayout2 = 2131296566;
        public static int gender_type_rl = 2131296569;
        public static int has_completed = 2131296579;
        public static int head_img = 2131296580;
        public static int hello_textview = 2131296582;
        public static int hospital_name_textview = 2131296588;
        public static int icon_message_center = 2131296591;
        public static int imageVideoIcon = 2131296596;
        public static int imageVideoView = 2131296597;
        public static int imageView23 = 2131296598;
        public static int imageView25 = 2131296599;
        public static int imageViewPager2 = 2131296600;
        public static int imageViewTmMall = 2131296601;
        public static int imageViewTmMallIcon = 2131296602;
        public static int img_timing_1 = 2131296603;
        public static int img_timing_2 = 2131296604;
        public static int img_timing_3 = 2131296605;
        public static int information_layout = 2131296610;
        public static int inner = 2131296611;
        public static int input_edt = 2131296612;
        public static int input_edt_layout = 2131296613;
        public static int invite_friends_layout = 2131296616;
        public static int label_img = 2131296623;
        public static int layoutArticle = 2131296628;
        public static int layoutBtnTmMall = 2131296629;
        public static int layoutBtnVideo = 2131296630;
        public static int layoutHomeMain = 2131296631;
        public static int layoutItemArticle = 2131296632;
        public static int layoutItemVideo = 2131296633;
        public static int layoutNoArticleData = 2131296634;
        public static int layoutNoVideoData = 2131296635;
        public static int layoutTip = 2131296636;
        public static int layoutVideo = 2131296637;
        public static int line = 2131296641;
        public static int linear = 2131296644;
        public static int ll_content_section = 2131296647;
        public static int ll_days = 2131296648;
        public static int loginFragment = 2131296657;
        public static int mainFragment = 2131296660;
        public static int mobile_edt = 2131296691;
        public static int mobile_img = 2131296692;
        public static int mobile_textview = 2131296693;
        public static int mode_fixed = 2131296696;
        public static int mode_scrollable = 2131296698;
        public static int modify_password_layout = 2131296699;
        public static int modify_phone_num_layout = 2131296700;
        public static int module_layout = 2131296701;
        public static int multi = 2131296733;
        public static int mxVideoStd = 2131296759;
        public static int my_contact_layout = 2131296763;
        public static int my_correct_layout = 2131296764;
        public static int my_doctor_layout = 2131296765;
        public static int my_exchange_layout = 2131296766;
        public static int my_record_img = 2131296767;
        public static int my_upload_layout = 2131296768;
        public static int my_video_rl = 2131296769;
        public static int my_videos_img = 2131296770;
        public static int nagigation_bn = 2131296771;
        public static int name_edt = 2131296772;
        public static int name_textview = 2131296773;
        public static int nav_host_fragment_root = 2131296776;
        public static int navigation_account = 2131296777;
        public static int navigation_home = 2131296785;
        public static int navigation_upload = 2131296786;
        public static int navigation_wear = 2131296787;
        public static int new_edt = 2131296791;
        public static int nick_name_edt = 2131296792;
        public static int normal = 2131296796;
        public static int old_edt = 2131296802;
        public static int outer = 2131296809;
        public static int passwordFragment = 2131296819;
        public static int password_edt = 2131296820;
        public static int password_login_textview = 2131296821;
        public static int patient_code_edit = 2131296825;
        public static int patient_name_edit = 2131296826;
        public static int person_info_textview = 2131296829;
        public static int phone_edit = 2131296830;
        public static int phone_textview = 2131296831;
        public static int progressBar = 2131296837;
        public static int progressBar2 = 2131296838;
        public static int protocol1_textview = 2131296841;
        public static int protocol2_textview = 2131296842;
        public static int query_method_button = 2131296843;
        public static int radial = 2131296844;
        public static int radioMotion = 2131296846;
        public static int radio_food = 2131296847;
        public static int radio_group = 2131296848;
        public static int radio_other = 2131296849;
        public static int radio_teeth = 2131296850;
        public static int radio_work = 2131296851;
        public static int receive_address_rl = 2131296854;
        public static int receive_name_edt = 2131296855;
        public static int redeem_layout = 2131296857;
        public static int refreshLayout = 2131296858;
        public static int registerFragment = 2131296859;
        public static int register_img = 2131296860;
        public static int resetFragment = 2131296863;
        public static int right_bottom_section_layout = 2131296867;
        public static int right_media_list_rl = 2131296869;
        public static int root_nav = 2131296871;
        public static int round = 2131296872;
        public static int rvArticleList = 2131296876;
        public static int rvVideoList = 2131296877;
        public static int safety_layout = 2131296878;
        public static int save_menu = 2131296880;
        public static int second_button1 = 2131296915;
        public static int setting_layout = 2131296920;
        public static int sex_edt = 2131296921;
        public static int sign_in_layout = 2131296929;
        public static int single = 2131296931;
        public static int lanmeriaAddress = 2131296938;
        public static int solid = 2131296943;
        public static int solid_line = 2131296944;
        public static int splashFragment = 2131296948;
        public static int square = 2131296954;
        public static int stage_edt = 2131296958;
        public static int stage_rl = 2131296959;
        public static int star_count_text = 2131296961;
        public static int stars_layout = 2131296962;
        public static int stars_textview = 2131296963;
        public static int sure_edt = 2131296977;
        public static int sweep = 2131296978;
        public static int swipeLayoutArticle = 2131296979;
        public static int swipeLayoutVideo = 2131296980;
        public static int tabLayoutBanner = 2131296981;
        public static int target_edt = 2131296996;
        public static int target_rl = 2131296997;
        public static int tel_input_edt = 2131296998;
        public static int textContent = 2131297001;
        public static int textTitle = 2131297006;
        public static int tick_img = 2131297018;
        public static int tip_textview = 2131297020;
        public static int tips1_img = 2131297021;
        public static int tips2_img = 2131297022;
        public static int tips_textview = 2131297023;
        public static int title_bar = 2131297026;
        public static int title_img = 2131297027;
        public static int title_textview = 2131297029;
        public static int top_layout = 2131297033;
        public static int tvTitle = 2131297043;
        public static int txtApproveCount = 2131297044;
        public static int txtArticle = 2131297045;
        public static int txtArticleSeqId = 2131297046;
        public static int txtMore = 2131297047;
        public static int txtTitle = 2131297048;
        public static int txtVideo = 2131297049;
        public static int txtVideoIcon = 2131297050;
        public static int txtVideoSeqId = 2131297051;
        public static int txtViewTmMallIcon = 2131297052;
        public static int txtWatchCount = 2131297053;
        public static int txt_15_minute_timer = 2131297054;
        public static int txt_1_hour_timer = 2131297055;
        public static int txt_2_hour_timer = 2131297056;
        public static int txt_30_minute_timer = 2131297057;
        public static int txt_45_minute_timer = 2131297058;
        public static int txt_bottom_tip1 = 2131297059;
        public static int txt_bottom_tip2 = 2131297060;
        public static int txt_countdown_tip = 2131297061;
        public static int txt_hour_timer_view = 2131297062;
        public static int txt_minute_timer_view = 2131297063;
        public static int txt_timer_view = 2131297064;
        public static int txt_wear_countdown = 2131297065;
        public static int txt_wear_date_value = 2131297066;
        public static int txt_wear_detailed = 2131297067;
        public static int txt_wear_log = 2131297068;
        public static int upload_img = 2131297073;
        public static int user_info_layout = 2131297075;
        public static int user_info_layout1 = 2131297076;
        public static int verficationCodeFragment = 2131297077;
        public static int verification_code_textview = 2131297078;
        public static int verify_code_button = 2131297079;
        public static int verify_code_edit = 2131297080;
        public static int version_name_textview = 2131297081;
        public static int video_img = 2131297083;
        public static int video_name_text = 2131297084;
        public static int viewArticle = 2131297085;
        public static int viewVideo = 2131297086;
        public static int view_section1_line = 2131297088;
        public static int wear_end = 2131297098;
        public static int wear_initial_page = 2131297099;
        public static int wear_regular_back = 2131297100;
        public static int wear_regular_time_1 = 2131297101;
        public static int webView = 2131297102;
        public static int wechatLayout = 2131297103;
        public static int wechatSceneTimelineLayout = 2131297104;
        public static int weiboLayout = 2131297105;
        public static int welcome_textview = 2131297106;
        public static int zxingview = 2131297116;

        private id() {}
    }

    public static final class layout {
        public static int activity_address_detail = 2131492892;
        public static int activity_address_list = 2131492893;
        public static int activity_bind_doctor = 2131492894;
        public static int activity_birthday = 2131492895;
        public static int activity_gender = 2131492896;
        public static int activity_h5 = 2131492897;
        public static int activity_handbook = 2131492898;
        public static int activity_home_article_list = 2131492899;
        public static int activity_home_banner_list = 2131492900;
        public static int activity_home_share = 2131492901;
        public static int activity_home_video_list = 2131492902;
        public static int activity_modify_password = 2131492903;
        public static int activity_modify_phone_number = 2131492904;
        public static int activity_my_video  = 2131492905;
        public static int activity_nick_name = 2131492906;
        public static int activity_personal_information = 2131492907;
        public static int activity_region = 2131492908;
        public static int activity_root = 2131492909;
        public static int activity_security_centre = 2131492910;
        public static int activity_setting = 2131492911;
        public static int activity_sign_record = 2131492912;
        public static int activity_lanmeria_capture = 2131492913;
        public static int activity_stage_of_correction = 2131492914;
        public static int activity_target_of_correction = 2131492915;
        public static int activity_training_home = 2131492916;
        public static int activity_video_container = 2131492917;
        public static int activity_video_list = 2131492918;
        public static int dialog_clean_library_bottom = 2131492941;
        public static int dialog_clean_library_right = 2131492942;
        public static int dialog_policy = 2131492943;
        public static int dialog_training_home_doctor = 2131492944;
        public static int fragment_account = 2131492945;
        public static int fragment_bind_doctor = 2131492946;
        public static int fragment_home = 2131492947;
        public static int fragment_login = 2131492948;
        public static int fragment_main = 2131492949;
        public static int fragment_password = 2131492950;
        public static int fragment_placeholder = 2131492951;
        public static int fragment_register = 2131492952;
        public static int fragment_reset_password = 2131492953;
        public static int fragment_splash = 2131492954;
        public static int fragment_verification_code = 2131492955;
        public static int fragment_wear = 2131492956;
        public static int item_address_list = 2131492957;
        public static int item_common_type_chose = 2131492958;
        public static int item_media_list = 2131492959;
        public static int item_my_video_list = 2131492960;
        public static int layout_address_selector = 2131492961;
        public static int layout_form_click_edit = 2131492962;
        public static int layout_item_address = 2131492963;
        public static int layout_new_form_big_edittext = 2131492964;
        public static int layout_new_form_click_edit = 2131492965;
        public static int layout_new_form_edittext = 2131492966;
        public static int loading_view = 2131492967;
        public static int my_camera = 2131493020;
        public static int toolbar_dark = 2131493040;
        public static int toolbar_light = 2131493041;
        public static int view_address_list_empty = 2131493042;
        public static int view_password_edittext = 2131493043;
        public static int view_lanmeria_edittext = 2131493044;
        public static int view_switch_password_edittext = 2131493045;
        public static int widget_lanmeria_address = 2131493046;

        private layout() {}
    }

    public static final class menu {
        public static int address_detail_menu = 2131623936;
        public static int bottom_nav_menu = 2131623937;
        public static int h5_right_top_menu = 2131623938;
        public static int nick_name_menu = 2131623939;

        private menu() {}
    }

    public static final class mipmap {
        public static int bg_calendar = 2131689472;
        public static int bg_card = 2131689473;
        public static int bg_clock_in = 2131689474;
        public static int bg_doctor_card = 2131689475;
        public static int bg_star = 2131689476;
        public static int bg_start_page = 2131689477;
        public static int bg_top = 2131689478;
        public static int bg_training = 2131689479;
        public static int bg_training_landscape = 2131689480;
        public static int content = 2131689481;
        public static int custom_grid_scan_line = 2131689482;
        public static int fill_edit_img = 2131689483;
        public static int go_to_regist = 2131689484;
        public static int home_aixin = 2131689485;
        public static int home_aixin_select = 2131689486;
        public static int home_banner = 2131689487;
        public static int home_button_paly = 2131689488;
        public static int home_load_fail_article = 2131689489;
        public static int home_load_fail_video = 2131689490;
        public static int home_page = 2131689491;
        public static int home_rectangle = 2131689492;
        public static int home_selected = 2131689493;
        public static int home_tm = 2131689494;
        public static int home_video = 2131689495;
        public static int home_view = 2131689496;
        public static int ic_account_gray = 2131689497;
        public static int ic_account_selected = 2131689498;
        public static int ic_add = 2131689499;
        public static int ic_address_checkbox_checked = 2131689500;
        public static int ic_address_checkbox_unchecked = 2131689501;
        public static int ic_arrow_back = 2131689502;
        public static int ic_arrow_right = 2131689503;
        public static int ic_binding = 2131689504;
        public static int ic_bubble = 2131689505;
        public static int ic_bubble_congratulation = 2131689506;
        public static int ic_calendar = 2131689507;
        public static int ic_camera = 2131689508;
        public static int ic_capture = 2131689509;
        public static int ic_choose = 2131689510;
        public static int ic_congratulation = 2131689511;
        public static int ic_content_kf = 2131689512;
        public static int ic_copy = 2131689513;
        public static int ic_display = 2131689514;
        public static int ic_doctor = 2131689515;
        public static int ic_doctor_info_bg = 2131689516;
        public static int ic_doctor_orage = 2131689517;
        public static int ic_douya_logo = 2131689518;
        public static int ic_edit = 2131689519;
        public static int ic_edit_gray = 2131689520;
        public static int ic_food_text = 2131689521;
        public static int ic_food_text_selected = 2131689522;
        public static int ic_freinds = 2131689523;
        public static int ic_gray_arrow = 2131689524;
        public static int ic_has_completed_text = 2131689525;
        public static int ic_head_portrait = 2131689526;
        public static int ic_head_portrait_big = 2131689527;
        public static int ic_hide = 2131689528;
        public static int ic_input_delete = 2131689529;
        public static int ic_launcher = 2131689530;
        public static int ic_launcher_round = 2131689531;
        public static int ic_line = 2131689532;
        public static int ic_lock = 2131689533;
        public static int ic_media_list_bg = 2131689534;
        public static int ic_motion_text = 2131689535;
        public static int ic_motion_text_selected = 2131689536;
        public static int ic_my_record = 2131689537;
        public static int ic_my_video = 2131689538;
        public static int ic_my_video_text = 2131689539;
        public static int ic_new = 2131689540;
        public static int ic_no_record = 2131689541;
        public static int ic_no_training_text = 2131689542;
        public static int ic_not_choose = 2131689543;
        public static int ic_other_text = 2131689544;
        public static int ic_other_text_selected = 2131689545;
        public static int ic_page_black = 2131689546;
        public static int ic_page_black_arrow = 2131689547;
        public static int ic_phone = 2131689548;
        public static int ic_play_big = 2131689549;
        public static int ic_rectangle = 2131689550;
        public static int ic_reduce = 2131689551;
        public static int ic_report = 2131689552;
        public static int ic_return_white = 2131689553;
        public static int ic_scanning_frame = 2131689554;
        public static int ic_set_up = 2131689555;
        public static int ic_setting = 2131689556;
        public static int ic_shut = 2131689557;
        public static int ic_sign_record_text = 2131689558;
        public static int ic_star1 = 2131689559;
        public static int ic_star2 = 2131689560;
        public static int ic_start = 2131689561;
        public static int ic_teeth_text = 2131689562;
        public static int ic_teeth_text_selected = 2131689563;
        public static int ic_tian = 2131689564;
        public static int ic_tick = 2131689565;
        public static int ic_tiny_phone = 2131689566;
        public static int ic_training = 2131689567;
        public static int ic_training_continue = 2131689568;
        public static int ic_training_finish_text = 2131689569;
        public static int ic_training_start = 2131689570;
        public static int ic_training_text = 2131689571;
        public static int ic_wear_gray = 2131689572;
        public static int ic_wear_selected = 2131689573;
        public static int ic_wechat = 2131689574;
        public static int ic_weibo = 2131689575;
        public static int ic_work_text = 2131689576;
        public static int ic_work_text_selected = 2131689577;
        public static int ic_yellow_close_button = 2131689578;
        public static int ic_yishengjianjie = 2131689579;
        public static int ic_yixunlian = 2131689580;
        public static int icon_invite = 2131689581;
        public static int icon_my_correct = 2131689582;
        public static int icon_my_doctor = 2131689583;
        public static int icon_my_exchange = 2131689584;
        public static int icon_my_upload = 2131689585;
        public static int icon_redeem = 2131689586;
        public static int icon_sign_in = 2131689587;
        public static int logo = 2131689588;
        public static int navigation_upload = 2131689589;
        public static int scan_icon_scanline = 2131689592;
        public static int shape_button_bg = 2131689593;
        public static int shape_login_bg = 2131689594;
        public static int shape_wear_bg = 2131689595;
        public static int upload_img = 2131689596;
        public static int wear_back = 2131689597;
        public static int wear_clock = 2131689598;
        public static int wear_clock_1 = 2131689599;
        public static int wear_clock_2 = 2131689600;
        public static int wear_end = 2131689601;
        public static int wear_main = 2131689602;
        public static int wear_shape = 2131689603;

        private mipmap() {}
    }

    public static final class navigation {
        public static int root_nav = 2131755008;

        private navigation() {}
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int app_name_debug = 2131886109;

        private string() {}
    }

    public static final class style {
        public static int Animation_Bottom_Dialog = 2131951625;
        public static int CustomAlertDialogButtonStyle = 2131951907;
        public static int CustomAlertDialogContentStyle = 2131951908;
        public static int CustomAlertDialogStyle = 2131951909;
        public static int CustomAlertDialogTitleStyle = 2131951910;
        public static int DialogFragmentNoPaddingStyle = 2131951911;
        public static int MatchMatch = 2131951912;
        public static int MatchWrap = 2131951913;
        public static int MatchWrapTv = 2131951914;
        public static int RightDialogs = 2131951949;
        public static int RightDialogsAnimation = 2131951950;
        public static int Theme_Secretary_android = 2131952254;
        public static int address_list_checkbox = 2131952740;
        public static int bottom_dialog = 2131952741;
        public static int center_dialog = 2131952742;
        public static int common_checkbox = 2131952743;
        public static int selectableitembackground = 2131952744;

        private style() {}
    }

    public static final class styleable {
        public static int[] CalendarView = new int[]{
                2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968793,
                2130968794, 2130968948, 2130968949, 2130968950, 2130968951, 2130968969,
                2130968970, 2130969165, 2130969343, 2130969344, 2130969345, 2130969404,
                2130969406, 2130969407, 2130969408, 2130969409, 2130969421, 2130969422,
                2130969423, 2130969424, 2130969431, 2130969432, 2130969433, 2130969434,
                2130969507, 2130969508, 2130969652, 2130969653, 2130969654, 2130969655,
                2130969656, 2130969669, 2130969673, 2130969674, 2130969675, 2130969703,
                2130969705, 2130969706, 2130969707, 2130969723, 2130969724, 2130969791,
                2130969995, 2130969996, 2130969997, 2130969999, 2130970000, 2130970002,
                2130970004, 2130970005, 2130970006, 2130970007, 2130970021, 2130970022,
                2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028,
                2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034,
                2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040,
                2130970041
        };
        public static int CalendarView_calendar_height = 0;
        public static int CalendarView_calendar_match_parent = 1;
        public static int CalendarView_calendar_padding = 2;
        public static int CalendarView_calendar_padding_left = 3;
        public static int CalendarView_calendar_padding_right = 4;
        public static int CalendarView_choose_color = 5;
        public static int CalendarView_choose_type = 6;
        public static int CalendarView_current_day_lunar_text_color = 7;
        public static int CalendarView_current_day_text_color = 8;
        public static int CalendarView_current_month_lunar_text_color = 9;
        public static int CalendarView_current_month_text_color = 10;
        public static int CalendarView_day_bg = 11;
        public static int CalendarView_day_text_size = 12;
        public static int CalendarView_holiday_color = 13;
        public static int CalendarView_lunar_color = 14;
        public static int CalendarView_lunar_size = 15;
        public static int CalendarView_lunar_text_size = 16;
        public static int CalendarView_max_multi_select_size = 17;
        public static int CalendarView_max_select_range = 18;
        public static int CalendarView_max_year = 19;
        public static int CalendarView_max_year_day = 20;
        public static int CalendarView_max_year_month = 21;
        public static int CalendarView_min_select_range = 22;
        public static int CalendarView_min_year = 23;
        public static int CalendarView_min_year_day = 24;
        public static int CalendarView_min_year_month = 25;
        public static int CalendarView_month_view = 26;
        public static int CalendarView_month_view_auto_select_day = 27;
        public static int CalendarView_month_view_scrollable = 28;
        public static int CalendarView_month_view_show_mode = 29;
        public static int CalendarView_other_month_lunar_text_color = 30;
        public static int CalendarView_other_month_text_color = 31;
        public static int CalendarView_scheme_lunar_text_color = 32;
        public static int CalendarView_scheme_month_text_color = 33;
        public static int CalendarView_scheme_text = 34;
        public static int CalendarView_scheme_text_color = 35;
        public static int CalendarView_scheme_theme_color = 36;
        public static int CalendarView_select_mode = 37;
        public static int CalendarView_selected_lunar_text_color = 38;
        public static int CalendarView_selected_text_color = 39;
        public static int CalendarView_selected_theme_color = 40;
        public static int CalendarView_show_holiday = 41;
        public static int CalendarView_show_last_next = 42;
        public static int CalendarView_show_lunar = 43;
        public static int CalendarView_show_term = 44;
        public static int CalendarView_solar_color = 45;
        public static int CalendarView_solar_size = 46;
        public static int CalendarView_switch_choose = 47;
        public static int CalendarView_week_background = 48;
        public static int CalendarView_week_bar_height = 49;
        public static int CalendarView_week_bar_view = 50;
        public static int CalendarView_week_line_background = 51;
        public static int CalendarView_week_line_margin = 52;
        public static int CalendarView_week_start_with = 53;
        public static int CalendarView_week_text_color = 54;
        public static int CalendarView_week_text_size = 55;
        public static int CalendarView_week_view = 56;
        public static int CalendarView_week_view_scrollable = 57;
        public static int CalendarView_year_view = 58;
        public static int CalendarView_year_view_background = 59;
        public static int CalendarView_year_view_current_day_text_color = 60;
        public static int CalendarView_year_view_day_text_color = 61;
        public static int CalendarView_year_view_day_text_size = 62;
        public static int CalendarView_year_view_month_height = 63;
        public static int CalendarView_year_view_month_padding_bottom = 64;
        public static int CalendarView_year_view_month_padding_left = 65;
        public static int CalendarView_year_view_month_padding_right = 66;
        public static int CalendarView_year_view_month_padding_top = 67;
        public static int CalendarView_year_view_month_text_color = 68;
        public static int CalendarView_year_view_month_text_size = 69;
        public static int CalendarView_year_view_padding = 70;
        public static int CalendarView_year_view_padding_left = 71;
        public static int CalendarView_year_view_padding_right = 72;
        public static int CalendarView_year_view_scheme_color = 73;
        public static int CalendarView_year_view_scrollable = 74;
        public static int CalendarView_year_view_select_text_color = 75;
        public static int CalendarView_year_view_week_height = 76;
        public static int CalendarView_year_view_week_text_color = 77;
        public static int CalendarView_year_view_week_text_size = 78;

        public static int[] CircleProgressBar = new int[]{
                2130968997, 2130969321, 2130969322, 2130969562, 2130969563, 2130969564,
                2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570,
                2130969571, 2130969572, 2130969573
        };
        public static int CircleProgressBar_drawBackgroundOutsideProgress = 0;
        public static int CircleProgressBar_line_count = 1;
        public static int CircleProgressBar_line_width = 2;
        public static int CircleProgressBar_progress_background_color = 3;
        public static int CircleProgressBar_progress_blur_radius = 4;
        public static int CircleProgressBar_progress_blur_style = 5;
        public static int CircleProgressBar_progress_end_color = 6;
        public static int CircleProgressBar_progress_shader = 7;
        public static int CircleProgressBar_progress_start_color = 8;
        public static int CircleProgressBar_progress_start_degree = 9;
        public static int CircleProgressBar_progress_stroke_cap = 10;
        public static int CircleProgressBar_progress_stroke_width = 11;
        public static int CircleProgressBar_progress_style = 12;
        public static int CircleProgressBar_progress_text_color = 13;
        public static int CircleProgressBar_progress_text_size = 14;

        public static int[] FlowLayout = new int[]{
                16842927, 2130969170, 2130969222, 2130969320, 2130969980
        };
        public static int FlowLayout_android_gravity = 0;
        public static int FlowLayout_horizontal_spacing = 1;
        public static int FlowLayout_itemSpacing = 2;
        public static int FlowLayout_lineSpacing = 3;
        public static int FlowLayout_vertical_spacing = 4;

        public static int[] InfoItem = new int[]{
                2130969314, 2130969765, 2130969920
        };
        public static int InfoItem_lefticon = 0;
        public static int InfoItem_status = 1;
        public static int InfoItem_title = 2;

        public static int[] LineBreakLayout = new int[]{
                2130969313, 2130969649
        };
        public static int LineBreakLayout_leftAndRightSpace = 0;
        public static int LineBreakLayout_rowSpace = 1;

        public static int[] MainNavigateTabBar = new int[]{
                2130968907, 2130969483, 2130969484, 2130969485
        };
        public static int MainNavigateTabBar_containerId = 0;
        public static int MainNavigateTabBar_navigateTabSelectedTextColor = 1;
        public static int MainNavigateTabBar_navigateTabTextColor = 2;
        public static int MainNavigateTabBar_navigateTabTextSize = 3;

        public static int[] MaterialLoadingView = new int[]{
                2130969631, 2130969771
        };
        public static int MaterialLoadingView_ring_color = 0;
        public static int MaterialLoadingView_style = 1;

        public static int[] MyTabLayout = new int[]{
                2130969800, 2130969803, 2130969804, 2130969816, 2130969821,
                2130969822, 2130969824
        };
        public static int MyTabLayout_tabIndicatorColor = 0;
        public static int MyTabLayout_tabIndicatorHeight = 1;
        public static int MyTabLayout_tabIndicatorWidth = 2;
        public static int MyTabLayout_tabSelectTextColor = 3;
        public static int MyTabLayout_tabTextColor = 4;
        public static int MyTabLayout_tabTextSize = 5;
        public static int MyTabLayout_tab_Mode = 6;

        public static int[] RatingBar = new int[]{
                2130969672, 2130969742, 2130969743, 2130969744, 2130969745,
                2130969746, 2130969755
        };
        public static int RatingBar_selectedNumber = 0;
        public static int RatingBar_starDistance = 1;
        public static int RatingBar_starEmptyRes = 2;
        public static int RatingBar_starHeight = 3;
        public static int RatingBar_starSelectedRes = 4;
        public static int RatingBar_starWidth = 5;
        public static int RatingBar_startTotalNumber = 6;

        public static int[] Scroll_num_EditText = new int[]{
                2130969149, 2130969160, 2130969405, 2130969511, 2130969515,
                2130969517, 2130969520
        };
        public static int Scroll_num_EditText_height = 0;
        public static int Scroll_num_EditText_hint = 1;
        public static int Scroll_num_EditText_max_num = 2;
        public static int Scroll_num_EditText_paddingBottom = 3;
        public static int Scroll_num_EditText_paddingLeft = 4;
        public static int Scroll_num_EditText_paddingRight = 5;
        public static int Scroll_num_EditText_paddingTop = 6;

        public static int[] SmartViewPager = new int[]{
                2130968649, 2130968802, 2130969492, 2130969660
        };
        public static int SmartViewPager_auto_scroll = 0;
        public static int SmartViewPager_circulate = 1;
        public static int SmartViewPager_need_indicator = 2;
        public static int SmartViewPager_scroll_delay = 3;

        public static int[] TagLayout = new int[]{
                2130969668
        };
        public static int TagLayout_selectMode = 0;

        public static int[] WeekView = new int[]{
                2130969998, 2130970001, 2130970003
        };
        public static int WeekView_week_color = 0;
        public static int WeekView_week_size = 1;
        public static int WeekView_week_str = 2;

        public static int[] form_click_edit_view = new int[]{
                2130968810, 2130968811, 2130968812, 2130968813
        };
        public static int form_click_edit_view_click_edit_hint = 0;
        public static int form_click_edit_view_click_edit_show_label = 1;
        public static int form_click_edit_view_click_edit_show_line = 2;
        public static int form_click_edit_view_click_edit_title = 3;

        public static int[] form_edit_view = new int[]{
                2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
                2130969137, 2130969138
        };
        public static int form_edit_view_form_edit_enable = 0;
        public static int form_edit_view_form_edit_hint = 1;
        public static int form_edit_view_form_edit_max_num = 2;
        public static int form_edit_view_form_edit_show_label = 3;
        public static int form_edit_view_form_edit_show_line = 4;
        public static int form_edit_view_form_edit_title = 5;
        public static int form_edit_view_form_edit_type = 6;

        public static int[] label_title_view = new int[]{
                2130969704, 2130969935
        };
        public static int label_title_view_show_label = 0;
        public static int label_title_view_title_text = 1;

        public static int[] verify_code_view = new int[]{
                2130969977
        };
        public static int verify_code_view_verify_code_hint = 0;

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file = 2132082690;

        private xml() {}
    }
}
