package com.meldalor.newapp;

public final class R {
    private R() {}
    public static final class color {
        public static int bg_main = 0x7f050021;
        public static int black = 0x7f050022;
        public static int color_accent = 0x7f050035;
        public static int transparent = 0x7f050326;
        public static int white = 0x7f050327;
        private color() {}
    }
    public static final class drawable {
        public static int arrow = 0x7f07007a;
        public static int background_image_welcome = 0x7f07007d;
        public static int bg_bottom_nav = 0x7f07007e;
        public static int bg_button_orange = 0x7f07007f;
        public static int bg_circle_orange = 0x7f070080;
        public static int bg_native = 0x7f070081;
        public static int bg_search = 0x7f070082;
        public static int bg_transparent_gradient_primary = 0x7f070083;
        public static int gr_btn = 0x7f0700bd;
        public static int ic_back = 0x7f0700bf;
        public static int ic_baseline_category = 0x7f0700c0;
        public static int ic_baseline_download = 0x7f0700c1;
        public static int ic_baseline_favorite = 0x7f0700c2;
        public static int ic_baseline_favorite_border = 0x7f0700c3;
        public static int ic_baseline_home = 0x7f0700c4;
        public static int ic_baseline_lock = 0x7f0700c5;
        public static int ic_baseline_random = 0x7f0700c6;
        public static int ic_baseline_share = 0x7f0700c7;
        public static int ic_check = 0x7f0700ce;
        public static int ic_china = 0x7f0700cf;
        public static int ic_circle_selected = 0x7f0700d0;
        public static int ic_circle_unselected = 0x7f0700d1;
        public static int ic_close = 0x7f0700d4;
        public static int ic_france = 0x7f0700d5;
        public static int ic_germany = 0x7f0700d6;
        public static int ic_india = 0x7f0700d7;
        public static int ic_japan = 0x7f0700d8;
        public static int ic_launcher_background = 0x7f0700da;
        public static int ic_launcher_foreground = 0x7f0700db;
        public static int ic_menu_both = 0x7f0700df;
        public static int ic_play = 0x7f0700e5;
        public static int ic_pp = 0x7f0700e6;
        public static int ic_rate = 0x7f0700e7;
        public static int ic_search = 0x7f0700e8;
        public static int ic_settings = 0x7f0700ea;
        public static int ic_share = 0x7f0700eb;
        public static int ic_transparent = 0x7f0700ec;
        public static int ic_uk = 0x7f0700ed;
        public static int ic_wallpapers = 0x7f0700ee;
        public static int icon = 0x7f0700ef;
        public static int img_transparent_one = 0x7f0700f0;
        public static int img_transparent_two = 0x7f0700f1;
        public static int native_ad_tag = 0x7f070135;
        public static int rating = 0x7f070144;
        public static int side_nav_bar = 0x7f070145;
        private drawable() {}
    }
    public static final class font {
        public static int bold = 0x7f080000;
        public static int lite = 0x7f080001;
        public static int med = 0x7f080002;
        private font() {}
    }
    public static final class id {
        public static int CTAButton = 0x7f090003;
        public static int adView = 0x7f090048;
        public static int ad_advertiser = 0x7f090049;
        public static int ad_app_icon = 0x7f09004a;
        public static int ad_body = 0x7f09004b;
        public static int ad_call_to_action = 0x7f09004c;
        public static int ad_headline = 0x7f09004d;
        public static int ad_media = 0x7f09004e;
        public static int ad_price = 0x7f09004f;
        public static int ad_stars = 0x7f090050;
        public static int ad_store = 0x7f090051;
        public static int btnDownload = 0x7f090078;
        public static int btnInfo = 0x7f090079;
        public static int btnMeldaLor = 0x7f09007a;
        public static int btnRating = 0x7f09007b;
        public static int btnSetTransparent = 0x7f09007c;
        public static int btnSetWallpaper = 0x7f09007d;
        public static int btnStart = 0x7f09007e;
        public static int dotIndicator = 0x7f0900c9;
        public static int frameLayout = 0x7f0900f3;
        public static int icPP = 0x7f090106;
        public static int icSearch = 0x7f090107;
        public static int icShare = 0x7f090108;
        public static int icStar = 0x7f090109;
        public static int iv = 0x7f09011a;
        public static int ivBack = 0x7f09011b;
        public static int ivCheckChinese = 0x7f09011c;
        public static int ivCheckEnglish = 0x7f09011d;
        public static int ivCheckFrench = 0x7f09011e;
        public static int ivCheckGerman = 0x7f09011f;
        public static int ivCheckHindi = 0x7f090120;
        public static int ivCheckJapanese = 0x7f090121;
        public static int ivClose = 0x7f090122;
        public static int ivGifWallpaper = 0x7f090123;
        public static int ivNavTransparent = 0x7f090124;
        public static int ivNavWallpapers = 0x7f090125;
        public static int ivNext = 0x7f090126;
        public static int ivSettings = 0x7f090127;
        public static int ivSliderImage = 0x7f090128;
        public static int ivWallpaper = 0x7f090129;
        public static int iv_full = 0x7f09012a;
        public static int languageChinese = 0x7f09012e;
        public static int languageEnglish = 0x7f09012f;
        public static int languageFrench = 0x7f090130;
        public static int languageGerman = 0x7f090131;
        public static int languageHindi = 0x7f090132;
        public static int languageJapanese = 0x7f090133;
        public static int llBoth = 0x7f090140;
        public static int llCropWallpaper = 0x7f090141;
        public static int llHome = 0x7f090142;
        public static int llLock = 0x7f090143;
        public static int llSetWallpaper = 0x7f090144;
        public static int ll_viewpager = 0x7f090145;
        public static int main = 0x7f090147;
        public static int nativeAd = 0x7f090185;
        public static int navCard = 0x7f090186;
        public static int progressBar = 0x7f0901c4;
        public static int ratingBar = 0x7f0901ca;
        public static int recyclerViewLive = 0x7f0901cd;
        public static int relativeLayoutColor = 0x7f0901ce;
        public static int rlBottom = 0x7f0901d8;
        public static int rlPP = 0x7f0901d9;
        public static int rlRate = 0x7f0901da;
        public static int rlShare = 0x7f0901db;
        public static int root_layout = 0x7f0901dc;
        public static int searchView = 0x7f0901e9;
        public static int searchViewEdit = 0x7f0901ea;
        public static int shimmerLayout = 0x7f0901fa;
        public static int sliderViewPager = 0x7f090203;
        public static int statusBar = 0x7f09021c;
        public static int textView3 = 0x7f090238;
        public static int tool = 0x7f090247;
        public static int toolbar = 0x7f090248;
        public static int tvHD = 0x7f090255;
        public static int tvLiveWallpaper = 0x7f090256;
        public static int tvNext = 0x7f090257;
        public static int tvRateHeading = 0x7f090258;
        public static int tvSkip = 0x7f090259;
        public static int tvSliderHeading = 0x7f09025a;
        public static int tvSliderText = 0x7f09025b;
        public static int tvWallpaper = 0x7f09025c;
        public static int tvWelcome = 0x7f09025d;
        public static int viewPager = 0x7f090265;
        private id() {}
    }
    public static final class layout {
        public static int activity_language = 0x7f0c001c;
        public static int activity_main = 0x7f0c001d;
        public static int activity_onboarding_screen = 0x7f0c001e;
        public static int activity_settings = 0x7f0c001f;
        public static int activity_view_wallpaper = 0x7f0c0020;
        public static int activity_welcome = 0x7f0c0021;
        public static int ad_unified_medium = 0x7f0c0022;
        public static int card_rating = 0x7f0c0025;
        public static int fragment_live_wallpaper = 0x7f0c003b;
        public static int fragment_transparent = 0x7f0c003c;
        public static int item_wallpaper_big = 0x7f0c003f;
        public static int layout_option = 0x7f0c0040;
        public static int layout_set = 0x7f0c0041;
        public static int layout_viewpager = 0x7f0c0042;
        public static int loading = 0x7f0c0043;
        public static int slider_layout_diamond = 0x7f0c0090;
        private layout() {}
    }
    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_round = 0x7f0e0003;
        private mipmap() {}
    }
    public static final class string {
        public static int _lease_open_permissions = 0x7f110000;
        public static int app_name = 0x7f11001d;
        public static int camera_facing_back = 0x7f11002c;
        public static int camera_facing_front = 0x7f11002d;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110032;
        public static int gcm_defaultSenderId = 0x7f110066;
        public static int google_api_key = 0x7f110067;
        public static int google_app_id = 0x7f110068;
        public static int google_crash_reporting_api_key = 0x7f110069;
        public static int google_storage_bucket = 0x7f11006a;
        public static int hello_blank_fragment = 0x7f11006b;
        public static int key_cameraid = 0x7f11006f;
        public static int key_capture_video = 0x7f110070;
        public static int key_color_effect = 0x7f110071;
        public static int key_correct_rotation = 0x7f110072;
        public static int key_flash_mode = 0x7f110073;
        public static int key_focus_mode = 0x7f110074;
        public static int key_picture_size = 0x7f110075;
        public static int key_qr = 0x7f110076;
        public static int key_setlivewallpaper = 0x7f110077;
        public static int key_shutter_sound = 0x7f110078;
        public static int key_take_picture = 0x7f110079;
        public static int key_title_camera = 0x7f11007a;
        public static int key_title_help = 0x7f11007b;
        public static int key_white_balance = 0x7f11007c;
        public static int key_zoom = 0x7f11007d;
        public static int project_id = 0x7f1100f8;
        public static int setlivewallpaper = 0x7f110104;
        public static int setlivewallpaper_summary = 0x7f110105;
        public static int switch_camera = 0x7f110109;
        public static int toast_picture_saved = 0x7f11010a;
        public static int toast_setlivewallpaper = 0x7f11010b;
        private string() {}
    }
    public static final class style {
        public static int Base_Theme_LiveWallpapers = 0x7f120059;
        public static int DialogCustomTheme = 0x7f120123;
        public static int Theme_LiveWallpapers = 0x7f12023d;
        public static int Widget_App_CardStyle = 0x7f1202fa;
        public static int materialThemeOverlay = 0x7f12047c;
        private style() {}
    }
    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int livewallpaper = 0x7f140004;
        public static int mywallpaper = 0x7f140005;
        public static int provider_path = 0x7f140006;
        public static int provider_paths = 0x7f140007;
        private xml() {}
    }
}
