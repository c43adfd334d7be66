package com.calnera.gpsmaps.navigation;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_in = 2130771980;
        public static final int anim_out = 2130771981;

        private anim() {
        }
    }

    public static final class array {
        public static final int algeria = 2130903040;
        public static final int argentina = 2130903041;
        public static final int belgium = 2130903042;
        public static final int bolivia = 2130903043;
        public static final int brazil = 2130903044;
        public static final int china = 2130903045;
        public static final int colombia = 2130903046;
        public static final int countries = 2130903047;
        public static final int czech = 2130903048;
        public static final int dominican_republic = 2130903049;
        public static final int egypt = 2130903050;
        public static final int equador = 2130903051;
        public static final int france = 2130903052;
        public static final int germany = 2130903053;
        public static final int guatemala = 2130903054;
        public static final int hong_kong = 2130903055;
        public static final int india = 2130903056;
        public static final int indonesia = 2130903057;
        public static final int iraq = 2130903058;
        public static final int israel = 2130903059;
        public static final int italy = 2130903060;
        public static final int jordan = 2130903061;
        public static final int malaysia = 2130903062;
        public static final int mexico = 2130903063;
        public static final int morocco = 2130903064;
        public static final int netherlands = 2130903065;
        public static final int oman = 2130903066;
        public static final int pakistan = 2130903067;
        public static final int peru = 2130903068;
        public static final int poland = 2130903069;
        public static final int romania = 2130903070;
        public static final int russia = 2130903071;
        public static final int saudi_arabia = 2130903072;
        public static final int serbia = 2130903073;
        public static final int spain = 2130903074;
        public static final int sudan = 2130903075;
        public static final int taiwan = 2130903076;
        public static final int thailand = 2130903077;
        public static final int turky = 2130903078;
        public static final int united_states = 2130903079;
        public static final int uruguay = 2130903080;
        public static final int venezuela = 2130903081;
        public static final int vietnam = 2130903082;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blacktrans = 2131099682;
        public static final int blue = 2131099683;
        public static final int colorAccent = 2131099701;
        public static final int colorBackground = 2131099702;
        public static final int colorPrimary = 2131099703;
        public static final int colorPrimaryDark = 2131099704;
        public static final int colorPrimaryLight = 2131099705;
        public static final int colorPrimaryLite = 2131099706;
        public static final int colorPrimaryTrans = 2131099707;
        public static final int colorText = 2131099708;
        public static final int dialogue_b = 2131099758;
        public static final int green = 2131099767;
        public static final int grey = 2131099768;
        public static final int red = 2131100615;
        public static final int white = 2131100633;
        public static final int whitegray = 2131100634;
        public static final int whitetr = 2131100635;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165926;
        public static final int activity_vertical_margin = 2131165927;
        public static final int fab_margin = 2131165994;
        public static final int nav_header_height = 2131166401;
        public static final int nav_header_vertical_spacing = 2131166402;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int amusement = 2131230814;
        public static final int bg_border_dialouge = 2131230817;
        public static final int bg_conversation_left = 2131230818;
        public static final int bg_conversation_right = 2131230819;
        public static final int bg_rect_yellow = 2131230820;
        public static final int bg_round = 2131230821;
        public static final int bg_round_10dp = 2131230822;
        public static final int bg_round_20dp = 2131230823;
        public static final int bg_round_30dp = 2131230824;
        public static final int bg_round_grey_30dp = 2131230825;
        public static final int bg_round_stroke_10dp = 2131230826;
        public static final int bg_subs_dialogue = 2131230827;
        public static final int bg_tab_selected = 2131230828;
        public static final int bg_tab_unselected = 2131230829;
        public static final int btn_gas = 2131230834;
        public static final int btn_reset_disabled = 2131230839;
        public static final int btn_reset_normal = 2131230840;
        public static final int btn_reset_pressed = 2131230841;
        public static final int btn_reset_states = 2131230842;
        public static final int btn_route = 2131230843;
        public static final int btn_start_states = 2131230844;
        public static final int btn_stop_states = 2131230845;
        public static final int c_wheel = 2131230846;
        public static final int c_wheels = 2131230847;
        public static final int cb = 2131230848;
        public static final int compass_btn = 2131230868;
        public static final int compass_edit = 2131230869;
        public static final int compass_main = 2131230870;
        public static final int custom_dialog_shape = 2131230871;
        public static final int custom_dialog_shape1 = 2131230872;
        public static final int dialog_bg = 2131230878;
        public static final int divider = 2131230879;
        public static final int editext_bg = 2131230880;
        public static final int education = 2131230881;
        public static final int famousplacs = 2131230882;
        public static final int find_route = 2131230883;
        public static final int food = 2131230884;
        public static final int frame = 2131230885;
        public static final int health_btn = 2131230888;
        public static final int ic_add_44 = 2131230890;
        public static final int ic_arrow_right_farword_24dp = 2131230891;
        public static final int ic_baseline_compass_64 = 2131230892;
        public static final int ic_baseline_fampus_64 = 2131230893;
        public static final int ic_baseline_location_on_24 = 2131230894;
        public static final int ic_baseline_lock_24 = 2131230895;
        public static final int ic_baseline_my_location_24 = 2131230897;
        public static final int ic_baseline_place_64 = 2131230898;
        public static final int ic_baseline_route_64 = 2131230899;
        public static final int ic_baseline_share_24 = 2131230900;
        public static final int ic_baseline_translate_24 = 2131230901;
        public static final int ic_baseline_warning = 2131230902;
        public static final int ic_close = 2131230904;
        public static final int ic_copy_24 = 2131230905;
        public static final int ic_default_map_44 = 2131230906;
        public static final int ic_delete = 2131230907;
        public static final int ic_delete_all = 2131230908;
        public static final int ic_drop_down = 2131230909;
        public static final int ic_edit_24 = 2131230910;
        public static final int ic_history_24 = 2131230911;
        public static final int ic_launcher_background = 2131230913;
        public static final int ic_launcher_foreground = 2131230914;
        public static final int ic_location_24 = 2131230915;
        public static final int ic_map_24 = 2131230919;
        public static final int ic_mic_24 = 2131230920;
        public static final int ic_navigation = 2131230925;
        public static final int ic_near_me_64 = 2131230926;
        public static final int ic_next_24 = 2131230927;
        public static final int ic_parking_44 = 2131230928;
        public static final int ic_pin_search = 2131230929;
        public static final int ic_remove_44 = 2131230930;
        public static final int ic_satellite_map_44 = 2131230931;
        public static final int ic_star_green = 2131230932;
        public static final int ic_star_grey = 2131230933;
        public static final int ic_star_pink = 2131230934;
        public static final int ic_switcher = 2131230935;
        public static final int ic_terrain_map_44 = 2131230936;
        public static final int ic_translate_64 = 2131230937;
        public static final int ic_users_blue = 2131230938;
        public static final int ic_volume_black = 2131230939;
        public static final int ic_volume_grey = 2131230940;
        public static final int ic_volume_white = 2131230941;
        public static final int icon1 = 2131230942;
        public static final int icon_premium = 2131230943;
        public static final int lane_guidence = 2131230944;
        public static final int livemap = 2131230945;
        public static final int locations = 2131230946;
        public static final int ml = 2131230965;
        public static final int nearbyplaces = 2131230977;
        public static final int newicon = 2131230978;
        public static final int noads = 2131230979;
        public static final int other = 2131230992;
        public static final int parkinglots = 2131230993;
        public static final int r_bg = 2131231002;
        public static final int r_bg_btn = 2131231003;
        public static final int routefinder = 2131231004;
        public static final int row_bg = 2131231005;
        public static final int s_view = 2131231006;
        public static final int search_btn = 2131231007;
        public static final int side_nav_bar = 2131231008;
        public static final int splash1 = 2131231009;
        public static final int streetview = 2131231010;
        public static final int tab_selector = 2131231011;
        public static final int trafic = 2131231016;
        public static final int unlimited_maps = 2131231017;
        public static final int voice = 2131231018;

        private drawable() {
        }
    }

    public static final class font {
        public static final int jost_medium = 2131296256;
        public static final int jost_medium_italic = 2131296257;
        public static final int jost_regular = 2131296258;
        public static final int jost_semibold = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int adMobView_compass = 2131361862;
        public static final int ad_advertiser = 2131361863;
        public static final int ad_app_icon = 2131361864;
        public static final int ad_body = 2131361865;
        public static final int ad_call_to_action = 2131361866;
        public static final int ad_choices_container = 2131361867;
        public static final int ad_headline = 2131361868;
        public static final int ad_media = 2131361869;
        public static final int ad_stars = 2131361870;
        public static final int ad_view_container = 2131361871;
        public static final int ad_views = 2131361872;
        public static final int add = 2131361873;
        public static final int add_layout_compass = 2131361874;
        public static final int address = 2131361875;
        public static final int adfree = 2131361876;
        public static final int all_premium_features = 2131361883;
        public static final int allert = 2131361884;
        public static final int allow = 2131361885;
        public static final int am_native = 2131361887;
        public static final int am_native_p = 2131361888;
        public static final int anim_p = 2131361889;
        public static final int are_you_sure = 2131361895;
        public static final int back = 2131361902;
        public static final int banner_container = 2131361903;
        public static final int banner_view = 2131361904;
        public static final int bg_view_bottom = 2131361910;
        public static final int bg_view_top = 2131361911;
        public static final int bottom = 2131361913;
        public static final int bottom_container = 2131361914;
        public static final int btn_no = 2131361924;
        public static final int btn_yes = 2131361925;
        public static final int cancel = 2131361929;
        public static final int clear_text = 2131361949;
        public static final int close_dialog = 2131361953;
        public static final int comment_box_layout = 2131361956;
        public static final int compass = 2131361957;
        public static final int conatiner_logout = 2131361959;
        public static final int container = 2131361962;
        public static final int conversation = 2131361967;
        public static final int copy = 2131361969;
        public static final int copy_from = 2131361970;
        public static final int copy_to = 2131361971;
        public static final int created_at = 2131361974;
        public static final int current_location = 2131361976;
        public static final int cv = 2131361980;
        public static final int default_map = 2131361987;
        public static final int delete = 2131361988;
        public static final int desc = 2131361991;
        public static final int dest_edt = 2131361997;
        public static final int destination = 2131361998;
        public static final int destination_mic = 2131361999;
        public static final int detaile = 2131362000;
        public static final int direction = 2131362004;
        public static final int dot = 2131362010;
        public static final int drawer_layout = 2131362019;
        public static final int edit = 2131362027;
        public static final int edt = 2131362031;
        public static final int edt_conversation_name = 2131362032;
        public static final int edt_search = 2131362033;
        public static final int empty = 2131362035;
        public static final int enter_name = 2131362040;
        public static final int famous_places = 2131362045;
        public static final int favorit_to = 2131362046;
        public static final int favorite = 2131362047;
        public static final int findRoute = 2131362052;
        public static final int finde_route = 2131362053;
        public static final int frame = 2131362064;
        public static final int frameContainer = 2131362065;
        public static final int from_to = 2131362066;
        public static final int go = 2131362075;
        public static final int go_btn = 2131362076;
        public static final int header = 2131362084;
        public static final int history = 2131362087;
        public static final int hybrid_map = 2131362093;
        public static final int icon = 2131362094;
        public static final int image = 2131362100;
        public static final int imageView = 2131362101;
        public static final int img = 2131362102;
        public static final int info_text = 2131362106;
        public static final int l1 = 2131362119;
        public static final int l2 = 2131362120;
        public static final int l3 = 2131362121;
        public static final int languages = 2131362123;
        public static final int later = 2131362124;
        public static final int lblListHeader = 2131362126;
        public static final int list = 2131362134;
        public static final int live_earth_map = 2131362137;
        public static final int loc_name = 2131362139;
        public static final int location_address = 2131362140;
        public static final int location_name = 2131362141;
        public static final int locations = 2131362142;
        public static final int log_out = 2131362143;
        public static final int lvExp = 2131362144;
        public static final int map = 2131362145;
        public static final int menu = 2131362169;
        public static final int name = 2131362204;
        public static final int native_ad_container = 2131362205;
        public static final int native_ad_social_contexta = 2131362206;
        public static final int native_container = 2131362207;
        public static final int native_container_p = 2131362208;
        public static final int native_container_s = 2131362209;
        public static final int native_layout = 2131362210;
        public static final int navigate = 2131362211;
        public static final int navigation = 2131362212;
        public static final int nearby_icon = 2131362220;
        public static final int nearby_parking = 2131362221;
        public static final int nearby_text = 2131362222;
        public static final int nearme = 2131362223;
        public static final int no = 2131362227;
        public static final int normal = 2131362231;
        public static final int park_here = 2131362248;
        public static final int park_icon = 2131362249;
        public static final int park_text = 2131362250;
        public static final int parking = 2131362251;
        public static final int pick_location = 2131362257;
        public static final int pin_icon = 2131362259;
        public static final int pin_parking = 2131362260;
        public static final int pin_text = 2131362261;
        public static final int place_autocomplete = 2131362262;
        public static final int premium = 2131362283;
        public static final int progress = 2131362284;
        public static final int progressBar7 = 2131362285;
        public static final int progress_circular = 2131362286;
        public static final int rate = 2131362289;
        public static final int rect_container = 2131362291;
        public static final int recyclerView = 2131362293;
        public static final int rv = 2131362302;
        public static final int satellite = 2131362303;
        public static final int satellite_map = 2131362304;
        public static final int save = 2131362305;
        public static final int save_btn = 2131362306;
        public static final int save_location = 2131362307;
        public static final int saved_parking = 2131362310;
        public static final int saved_parking_icon = 2131362311;
        public static final int saved_parking_list = 2131362312;
        public static final int saved_parking_text = 2131362313;
        public static final int search_edittext = 2131362327;
        public static final int share = 2131362336;
        public static final int share_pin = 2131362337;
        public static final int speaker_from = 2131362354;
        public static final int speek_from = 2131362356;
        public static final int speek_to = 2131362357;
        public static final int splash = 2131362358;
        public static final int sponsored_container = 2131362361;
        public static final int src_edt = 2131362367;
        public static final int start = 2131362371;
        public static final int subscribe_know = 2131362381;
        public static final int switcher = 2131362383;
        public static final int t1 = 2131362384;
        public static final int tabLayout = 2131362385;
        public static final int tabs = 2131362387;
        public static final int temp = 2131362401;
        public static final int terms_condition = 2131362402;
        public static final int terrain = 2131362403;
        public static final int terrain_map = 2131362404;
        public static final int text = 2131362409;
        public static final int textView = 2131362416;
        public static final int text_from = 2131362417;
        public static final int text_to = 2131362421;
        public static final int text_translate_from = 2131362422;
        public static final int text_translate_to = 2131362423;
        public static final int title = 2131362431;
        public static final int top_container = 2131362437;
        public static final int topbar = 2131362438;
        public static final int translate = 2131362447;
        public static final int translate_from = 2131362448;
        public static final int translate_to = 2131362449;
        public static final int translated_text = 2131362450;
        public static final int translator = 2131362451;
        public static final int tvHeading = 2131362453;
        public static final int txtListItem = 2131362458;
        public static final int txt_dia = 2131362459;
        public static final int unlimited_maps = 2131362463;
        public static final int update_app = 2131362465;
        public static final int video_ads = 2131362468;
        public static final int view = 2131362469;
        public static final int viewPager = 2131362470;
        public static final int view_pager = 2131362472;
        public static final int wave = 2131362479;
        public static final int yes = 2131362489;
        public static final int you_can = 2131362490;
        public static final int zoomin = 2131362492;
        public static final int zoomout = 2131362493;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_compass = 2131558428;
        public static final int activity_conversation = 2131558429;
        public static final int activity_famous = 2131558430;
        public static final int activity_history = 2131558431;
        public static final int activity_live_location = 2131558432;
        public static final int activity_live_map = 2131558433;
        public static final int activity_locations = 2131558434;
        public static final int activity_main = 2131558435;
        public static final int activity_maps_parking = 2131558436;
        public static final int activity_navigation = 2131558437;
        public static final int activity_nearby_places = 2131558438;
        public static final int activity_other = 2131558439;
        public static final int activity_parking_dashboard = 2131558440;
        public static final int activity_parking_lot = 2131558441;
        public static final int activity_pin_parking = 2131558442;
        public static final int activity_places = 2131558443;
        public static final int activity_saved_parkings = 2131558444;
        public static final int activity_splash = 2131558445;
        public static final int activity_translator_main = 2131558446;
        public static final int am_native_ad_layout = 2131558448;
        public static final int am_native_ad_layout_high_ctr = 2131558449;
        public static final int app_bar_main = 2131558450;
        public static final int content_main = 2131558453;
        public static final int country_item = 2131558454;
        public static final int custom_dialog_box = 2131558456;
        public static final int dialog_app_update = 2131558473;
        public static final int dialogue_delete = 2131558474;
        public static final int dialogue_location_permission = 2131558475;
        public static final int dialogue_nearby = 2131558476;
        public static final int dialogue_save_loation = 2131558477;
        public static final int dialogue_save_parking = 2131558478;
        public static final int dialogue_subscription = 2131558479;
        public static final int edit_dialogue = 2131558481;
        public static final int findroute = 2131558482;
        public static final int fragment_conversations = 2131558483;
        public static final int fragment_favorite = 2131558484;
        public static final int fragment_languages = 2131558485;
        public static final int fragment_navigation = 2131558486;
        public static final int fragment_translations = 2131558487;
        public static final int fragment_voice_navigation = 2131558488;
        public static final int list_group = 2131558489;
        public static final int list_item = 2131558490;
        public static final int nav_header_main = 2131558539;
        public static final int recyclerview_item = 2131558554;
        public static final int row_item_conversation = 2131558555;
        public static final int row_item_conversation_left = 2131558556;
        public static final int row_item_conversation_right = 2131558557;
        public static final int row_item_favorite = 2131558558;
        public static final int row_item_languages = 2131558559;
        public static final int row_item_location = 2131558560;
        public static final int row_item_translation = 2131558561;
        public static final int row_items_history = 2131558562;
        public static final int row_items_parking = 2131558563;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886107;
        public static final int air_port = 2131886109;
        public static final int app_id = 2131886111;
        public static final int app_name = 2131886112;
        public static final int app_open = 2131886113;
        public static final int art_gallery = 2131886115;
        public static final int atm = 2131886116;
        public static final int bakery = 2131886117;
        public static final int bank = 2131886118;
        public static final int banner_id1 = 2131886119;
        public static final int banner_id2 = 2131886120;
        public static final int banner_id3 = 2131886121;
        public static final int banner_id4 = 2131886122;
        public static final int beauty_saloon = 2131886123;
        public static final int before_showing = 2131886124;
        public static final int bicycle = 2131886125;
        public static final int bowling_Alley = 2131886128;
        public static final int btn_lap = 2131886129;
        public static final int btn_reset = 2131886130;
        public static final int btn_start = 2131886131;
        public static final int btn_stop = 2131886132;
        public static final int bus_station = 2131886133;
        public static final int cafe = 2131886134;
        public static final int campground = 2131886135;
        public static final int campground_s = 2131886136;
        public static final int cancel = 2131886137;
        public static final int car_dealer = 2131886138;
        public static final int car_parking = 2131886139;
        public static final int car_rental = 2131886140;
        public static final int car_rental_s = 2131886141;
        public static final int car_repair = 2131886142;
        public static final int car_wash = 2131886143;
        public static final int casino = 2131886144;
        public static final int cemetry = 2131886145;
        public static final int church = 2131886150;
        public static final int clothing_store = 2131886152;
        public static final int coffee_shop = 2131886153;
        public static final int college = 2131886154;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886155;
        public static final int compass = 2131886174;
        public static final int conversation = 2131886175;
        public static final int courthouse = 2131886177;
        public static final int data_will_delete = 2131886178;
        public static final int default_web_client_id = 2131886179;
        public static final int dentist = 2131886180;
        public static final int destination = 2131886181;
        public static final int display_stopwatch = 2131886182;
        public static final int do_you_want_to_exit = 2131886183;
        public static final int doctor = 2131886184;
        public static final int education = 2131886185;
        public static final int enter_place_name = 2131886186;
        public static final int famous = 2131886194;
        public static final int fast_food = 2131886195;
        public static final int find_route = 2131886197;
        public static final int fire_station = 2131886198;
        public static final int food_and_beverages = 2131886199;
        public static final int gcm_defaultSenderId = 2131886200;
        public static final int good = 2131886201;
        public static final int google_api_key = 2131886202;
        public static final int google_app_id = 2131886203;
        public static final int google_crash_reporting_api_key = 2131886204;
        public static final int google_maps_key = 2131886205;
        public static final int google_storage_bucket = 2131886206;
        public static final int gym = 2131886207;
        public static final int health = 2131886208;
        public static final int history = 2131886210;
        public static final int hospital = 2131886211;
        public static final int icon_desc = 2131886213;
        public static final int image_desc = 2131886214;
        public static final int intersitial_id1 = 2131886215;
        public static final int intersitial_id2 = 2131886216;
        public static final int jewelery_shop = 2131886218;
        public static final int jogging = 2131886219;
        public static final int laundry = 2131886221;
        public static final int lawyer = 2131886222;
        public static final int library = 2131886223;
        public static final int liquor_store = 2131886224;
        public static final int live_map = 2131886225;
        public static final int locations = 2131886226;
        public static final int locksmith = 2131886227;
        public static final int lodging = 2131886228;
        public static final int menu_gallery = 2131886264;
        public static final int menu_home = 2131886265;
        public static final int menu_send = 2131886266;
        public static final int menu_share = 2131886267;
        public static final int menu_slideshow = 2131886268;
        public static final int menu_tools = 2131886269;
        public static final int mosque = 2131886270;
        public static final int movie_rental = 2131886271;
        public static final int movie_theater = 2131886272;
        public static final int native_id = 2131886311;
        public static final int nav_header_desc = 2131886313;
        public static final int nav_header_subtitle = 2131886314;
        public static final int nav_header_title = 2131886315;
        public static final int navigation = 2131886316;
        public static final int navigation_drawer_close = 2131886317;
        public static final int navigation_drawer_open = 2131886318;
        public static final int nearby_places = 2131886319;
        public static final int night_club = 2131886320;
        public static final int no = 2131886321;
        public static final int not_good = 2131886322;
        public static final int ok = 2131886333;
        public static final int painter = 2131886334;
        public static final int park = 2131886335;
        public static final int parking = 2131886336;
        public static final int parking_lot = 2131886337;
        public static final int petrol_pump = 2131886343;
        public static final int pharmacy = 2131886344;
        public static final int place_search = 2131886345;
        public static final int plumber = 2131886354;
        public static final int police_station = 2131886355;
        public static final int post_office = 2131886356;
        public static final int project_id = 2131886357;
        public static final int rate_us = 2131886358;
        public static final int religion = 2131886359;
        public static final int remind_later = 2131886360;
        public static final int restaurants = 2131886361;
        public static final int route_finder = 2131886362;
        public static final int save_location = 2131886370;
        public static final int school = 2131886371;
        public static final int select_location = 2131886373;
        public static final int services = 2131886374;
        public static final int shoe_store = 2131886375;
        public static final int shoping = 2131886376;
        public static final int shoping_mall = 2131886377;
        public static final int source = 2131886378;
        public static final int speech_not_supported = 2131886379;
        public static final int speech_prompt = 2131886380;
        public static final int sponsored = 2131886381;
        public static final int start_building = 2131886382;
        public static final int stop_watch = 2131886384;
        public static final int street_view = 2131886385;
        public static final int subs_now = 2131886386;
        public static final int subs_show_loading = 2131886387;
        public static final int subs_title = 2131886388;
        public static final int subs_title_details = 2131886389;
        public static final int subs_turn_all_premium_features = 2131886390;
        public static final int subs_turn_off_ads = 2131886391;
        public static final int subs_unlimited_maps = 2131886392;
        public static final int subs_watch_video_ads = 2131886393;
        public static final int subway_station = 2131886394;
        public static final int sure = 2131886395;
        public static final int taxi_stand = 2131886396;
        public static final int terms_conditions = 2131886397;
        public static final int todo = 2131886398;
        public static final int trafic = 2131886399;
        public static final int translator = 2131886400;
        public static final int transport = 2131886401;
        public static final int university = 2131886402;
        public static final int voice = 2131886403;
        public static final int voice_ = 2131886404;
        public static final int yes = 2131886406;
        public static final int your_locations_store = 2131886407;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951624;
        public static final int AppTheme1 = 2131951629;
        public static final int AppTheme_AdAttribution = 2131951625;
        public static final int AppTheme_AppBarOverlay = 2131951626;
        public static final int AppTheme_NoActionBar = 2131951627;
        public static final int AppTheme_PopupOverlay = 2131951628;
        public static final int CustomTabText = 2131951894;
        public static final int DialogAnimation = 2131951895;
        public static final int DialogSlideAnim = 2131951896;

        private style() {
        }
    }

    public static final class xml {
        public static final int security_config = 2132082689;

        private xml() {
        }
    }
}
