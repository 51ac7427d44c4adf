package com.syrilix.plane.train;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_a = 2131034146;
        public static final int purple_200 = 2131034706;
        public static final int purple_500 = 2131034707;
        public static final int purple_700 = 2131034708;
        public static final int teal_200 = 2131034722;
        public static final int teal_700 = 2131034723;
        public static final int white = 2131034729;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165310;
        public static final int ic_launcher_foreground = 2131165311;

        private drawable() {}
    }

    public static final class id {
        public static final int mDoubleIncludeNullBtn = 2131230978;
        public static final int mDoubleIncludePlayBtn = 2131230979;
        public static final int mDoubleLaunchInclude = 2131230980;
        public static final int mDoubleLevel1 = 2131230981;
        public static final int mDoubleLevel2 = 2131230982;
        public static final int mDoubleLevel3 = 2131230983;
        public static final int mDoubleLevel4 = 2131230984;
        public static final int mDoubleLevel5 = 2131230985;
        public static final int mDoubleLevel6 = 2131230986;
        public static final int mDoubleLevel7 = 2131230987;
        public static final int mDoubleLevel8 = 2131230988;
        public static final int mDoubleLevelNumberIcon1 = 2131230989;
        public static final int mDoubleReturn = 2131230990;
        public static final int mDoubleSoundBtn = 2131230991;
        public static final int mDoubleWinLayout = 2131230992;
        public static final int mDoubleWinMenuBtn = 2131230993;
        public static final int mDoubleWinNextBtn = 2131230994;
        public static final int mDoubleWinNullBtn = 2131230995;
        public static final int mDoubleWinRestartBtn = 2131230996;
        public static final int mGineErrorTextView = 2131230997;
        public static final int mGineLaunchLayout = 2131230998;
        public static final int mGineWaitTextView = 2131230999;
        public static final int mGineWeb = 2131231000;
        public static final int mLayoutGine = 2131231001;
        public static final int mLayoutLevelSelect = 2131231002;
        public static final int mLayoutOpen = 2131231003;
        public static final int mLayoutWin = 2131231004;
        public static final int mOpenItemImg = 2131231005;
        public static final int mOpenRecycler = 2131231006;
        public static final int mWinNum1 = 2131231007;
        public static final int mWinNum2 = 2131231008;
        public static final int mWinNum3 = 2131231009;
        public static final int mWinNum4 = 2131231010;
        public static final int mWinPoint = 2131231011;
        public static final int mWinc = 2131231012;
        public static final int mWine = 2131231013;
        public static final int mWino = 2131231014;
        public static final int mWinr = 2131231015;
        public static final int mWins = 2131231016;

        private id() {}
    }

    public static final class layout {
        public static final int activity_double = 2131427356;
        public static final int activity_gine = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int item_open = 2131427382;
        public static final int layout_gine = 2131427383;
        public static final int layout_include = 2131427384;
        public static final int layout_level = 2131427385;
        public static final int layout_open = 2131427386;
        public static final int layout_win = 2131427387;

        private layout() {}
    }

    public static final class mipmap {
        public static final int double_background = 2131492864;
        public static final int double_launch_play_background = 2131492865;
        public static final int double_launch_play_icon = 2131492866;
        public static final int double_launch_play_txt = 2131492867;
        public static final int double_level_background = 2131492868;
        public static final int double_level_off = 2131492869;
        public static final int double_level_on = 2131492870;
        public static final int double_open_background = 2131492871;
        public static final int double_open_mosaic = 2131492872;
        public static final int double_return_icon = 2131492873;
        public static final int double_win_background = 2131492874;
        public static final int double_win_menu = 2131492875;
        public static final int double_win_next = 2131492876;
        public static final int double_win_restart = 2131492877;
        public static final int guess_bear = 2131492878;
        public static final int guess_bee = 2131492879;
        public static final int guess_black_cow = 2131492880;
        public static final int guess_brown_cattle = 2131492881;
        public static final int guess_colours = 2131492882;
        public static final int guess_dairy_cow = 2131492883;
        public static final int guess_duck = 2131492884;
        public static final int guess_elephant = 2131492885;
        public static final int guess_penguin = 2131492886;
        public static final int guess_pink_cow = 2131492887;
        public static final int guess_pink_pig = 2131492888;
        public static final int guess_rabbit = 2131492889;
        public static final int guess_raccoon = 2131492890;
        public static final int guess_rhinoceros = 2131492891;
        public static final int guess_yellow_duck = 2131492892;
        public static final int ic_launcher = 2131492893;
        public static final int ic_launcher_round = 2131492894;
        public static final int ico0 = 2131492895;
        public static final int ico1 = 2131492896;
        public static final int ico2 = 2131492897;
        public static final int ico3 = 2131492898;
        public static final int ico4 = 2131492899;
        public static final int ico5 = 2131492900;
        public static final int ico6 = 2131492901;
        public static final int ico7 = 2131492902;
        public static final int ico8 = 2131492903;
        public static final int lawicon = 2131492904;
        public static final int lawload = 2131492905;
        public static final int m_double_sound_off = 2131492906;
        public static final int m_double_sound_on = 2131492907;
        public static final int win_c = 2131492908;
        public static final int win_e = 2131492909;
        public static final int win_o = 2131492910;
        public static final int win_point = 2131492911;
        public static final int win_r = 2131492912;
        public static final int win_s = 2131492913;

        private mipmap() {}
    }

    public static final class raw {
        public static final int bgm = 2131623936;

        private raw() {}
    }

    public static final class string {
        public static final int a_flyer = 2131689472;
        public static final int a_flyer_app_open = 2131689473;
        public static final int a_flyer_first_open = 2131689474;
        public static final int a_flyer_key = 2131689475;
        public static final int a_flyer_open_game = 2131689476;
        public static final int app_name = 2131689505;
        public static final int data_store_appsflyer_first_key = 2131689538;
        public static final int data_store_facebook_first_key = 2131689539;
        public static final int data_store_firebase_first_key = 2131689540;
        public static final int data_store_json_key = 2131689541;
        public static final int default_web_client_id = 2131689542;
        public static final int f_book = 2131689545;
        public static final int f_book_app_open = 2131689546;
        public static final int f_book_first_open = 2131689547;
        public static final int f_book_key = 2131689548;
        public static final int f_book_open_game = 2131689549;
        public static final int f_book_token = 2131689550;
        public static final int firebase = 2131689553;
        public static final int flag = 2131689554;
        public static final int gcm_defaultSenderId = 2131689555;
        public static final int google_api_key = 2131689556;
        public static final int google_app_id = 2131689557;
        public static final int google_crash_reporting_api_key = 2131689558;
        public static final int google_storage_bucket = 2131689559;
        public static final int project_id = 2131689650;
        public static final int txt = 2131689653;
        public static final int txt_error = 2131689654;
        public static final int txt_wait = 2131689655;
        public static final int url = 2131689656;
        public static final int window = 2131689657;

        private string() {}
    }

    public static final class style {
        public static final int Theme_GineFait = 2131755527;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131886081;
        public static final int data_extraction_rules = 2131886082;

        private xml() {}
    }
}
