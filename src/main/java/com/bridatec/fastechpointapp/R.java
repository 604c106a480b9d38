package com.bridatec.fastechpointapp;

public final class R {
    private R() {} // Prevent instantiation

    public static final class id {
        private id() {}
        public static int privacy_accept_button = 2131362314;
        public static int privacy_summary_text = 2131362320;
        public static int privacy_consent_layout = 2131362315;
        public static int privacy_decline_button = 2131362316;
        public static int privacy_policy_agreement = 2131362318;
        public static int privacy_policy_header = 2131362319;
        public static int webview = 2131362593;
        public static int error_layout = 2131362104;
        public static int remind_me = 2131362333;
        public static int refresh2 = 2131362332;
        public static int search = 2131362358;
        public static int progress = 2131362321;
        public static int not_now = 2131362282;
        public static int rate_it = 2131362327;
        public static int root = 2131362345;
        public static int back = 2131361953;
        public static int menu = 2131362220;
        public static int close = 2131362005;
        public static int topTV = 2131362473;
        public static int navi = 2131362265;
        public static int imageView = 2131362165;
        public static int applovin_native = 2131361926;
        public static int recycler = 2131362330;
        public static int card = 2131361988;
        public static int title = 2131362467;
        public static int image = 2131362164;
        public static int search_icon = 2131362366;
        public static int drawer = 2131362088;
        public static int header = 2131362151;
        public static int refresh = 2131362331;
        public static int rate = 2131362326;
        public static int share = 2131362388;
        public static int exit_app = 2131362106;
        public static int search_layout = 2131362367;
        public static int bannerContainer = 2131361954;
        public static int aaa = 2131361806;
        public static int aaaa = 2131361807;
        public static int floatingActionMenu = 2131362133;
    }

    public static final class layout {
        private layout() {}
        public static int drawer_header = 2131558483;
        public static int activity_main = 2131558428;
        public static int bottom_sheet_privacy = 2131558446;
        public static int item = 2131558484;
        public static int activity_webview_all = 2131558432;
        public static int activity_webview = 2131558431;
        public static int activity_waweb = 2131558430;
        public static int rate_dialogue = 2131558577;
        public static int activity_splash = 2131558429;
    }

    public static final class drawable {
        private drawable() {}
        public static int fab_label_background = 2131231072;
        public static int netflix = 2131231172;
        public static int alibaba = 2131230895;
        public static int refresh = 2131231188;
        public static int amazon = 2131230896;
        public static int wordpress = 2131231240;
        public static int error = 2131231069;
        public static int pinterest = 2131231185;
        public static int spotify = 2131231193;
        public static int ebay = 2131231068;
        public static int google_translate = 2131231077;
        public static int whatsapp = 2131231239;
        public static int adsense = 2131230850;
        public static int circle = 2131230998;
        public static int twitter = 2131231237;
        public static int bing = 2131230988;
        public static int share_outline = 2131231190;
        public static int home = 2131231080;
        public static int google = 2131231076;
        public static int close_filled = 2131230999;
        public static int rate_outline = 2131231186;
        public static int logo = 2131231098;
        public static int logom = 2131231099;
        public static int telegram = 2131231194;
        public static int menu = 2131231121;
        public static int sky_news = 2131231191;
        public static int udemy = 2131231238;
        public static int back = 2131230986;
        public static int true_caller = 2131231235;
        public static int blogger = 2131230989;
        public static int youtube = 2131231242;
        public static int fiverr = 2131231074;
        public static int messenger = 2131231122;
        public static int zoom = 2131231243;
        public static int tiktok = 2131231196;
        public static int facebook = 2131231073;
        public static int tumblr = 2131231236;
        public static int instagram = 2131231096;
        public static int skype = 2131231192;
        public static int searhc = 2131231189;
        public static int yahoo = 2131231241;
        public static int linkedin = 2131231097;
        public static int back_white = 2131230987;
        public static int reddit = 2131231187;
        public static int gmail = 2131231075;
        public static int cnn = 2131231000;
        public static int exit_icon = 2131231070;
        public static int ic_launcher_background = 2131231085;
        public static int ic_launcher_foreground = 2131231086;
        public static int more = 2131231132;
        public static int move_to_next = 2131231133;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher_round = 2131755010;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher = 2131755008;
    }

    public static final class string {
        private string() {}
        public static int toast_saved_to_downloads_folder = 2131951936;
        public static int appSDK_applovin = 2131951699;
        public static int later = 2131951786;
        public static int notification_permission_msg = 2131951903;
        public static int default_web_client_id = 2131951765;
        public static int facebook_app_id = 2131951773;
        public static int permission_write_external_storage = 2131951921;
        public static int main_downloading = 2131951808;
        public static int google_api_key = 2131951779;
        public static int google_crash_reporting_api_key = 2131951781;
        public static int more_apps = 2131951838;
        public static int notification_permission_deny = 2131951902;
        public static int notification_permission_retry = 2131951905;
        public static int project_id = 2131951927;
        public static int placeholder_offline = 2131951923;
        public static int app_name = 2131951700;
        public static int google_storage_bucket = 2131951782;
        public static int location_settings_snackbar = 2131951792;
        public static int media_observer_service = 2131951835;
        public static int notification_text_saved_as = 2131951907;
        public static int google_app_id = 2131951780;
        public static int gcm_defaultSenderId = 2131951778;
        public static int notification_title_tap_to_open = 2131951908;
        public static int message = 2131951836;
        public static int permission_camera = 2131951915;
        public static int nativeID = 2131951901;
        public static int location_settings_confirm = 2131951791;
        public static int whatsapp_notification_listener_service = 2131951945;
        public static int placeholder_empty = 2131951922;
        public static int privacy_policy_summary = 2131951925;
        public static int permission_access_location = 2131951914;
        public static int appKEY_IronSource = 2131951698;
        public static int privacy_policy_url = 2131951926;
        public static int permission_unknown = 2131951920;
        public static int main_exit_snackbar = 2131951810;
        public static int permission_read_external_storage = 2131951919;
        public static int main_rate_confirm = 2131951811;
        public static int main_exit_confirm = 2131951809;
        public static int privacy_policy_header = 2131951924;
        public static int main_rate_snackbar = 2131951812;
    }

    public static final class style {
        private style() {}
        public static int CustomActivityAnimation = 2132017472;
        public static int MenuButtonsStyle = 2132017494;
        public static int Theme_AllSocialMediaInOneApp = 2132017726;
        public static int MenuLabelsStyle = 2132017495;
    }

    public static final class color {
        private color() {}
        public static int black = 2131099711;
        public static int ic_launcher_background = 2131099804;
        public static int purple_200 = 2131100439;
        public static int purple_500 = 2131100440;
        public static int purple_700 = 2131100441;
        public static int teal_200 = 2131100454;
        public static int teal_700 = 2131100455;
        public static int white = 2131100458;
    }

    public static final class menu {
        private menu() {}

        public static int mymenu = 2131689474;
    }

    public static final class anim {
        private anim() {}

        public static int jump_from_down = 2130772005;
        public static int jump_to_down = 2130772006;
        public static int slide_in_bottom = 2130772022;
        public static int slide_in_left = 2130772023;
        public static int slide_in_right = 2130772024;
        public static int slide_out_bottom = 2130772025;
        public static int slide_out_left = 2130772026;
        public static int slide_out_right = 2130772027;
        public static int special = 2130772028;
        public static int tanslate_anim = 2130772029;
    }

    public static final class xml {
        private xml() {}
        public static int file_paths = 2132148224;
        public static int network_security_config = 2132148227;
        public static int provider_paths = 2132148228;
    }
}
