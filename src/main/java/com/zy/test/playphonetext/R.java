package com.zy.test.playphonetext;

public final class R {
    public static final class anim {
        public static final int mndirectpopupanimation = 2130968576;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int facebook_close = 2130837504;
        public static final int facebook_icon = 2130837505;
        public static final int icon = 2130837506;
        public static final int mn_dashboard_bg = 2130837507;
        public static final int mn_direct_button_bc_au = 2130837508;
        public static final int mn_direct_button_bc_ns = 2130837509;
        public static final int mn_direct_button_bc_ou = 2130837510;
        public static final int mn_direct_button_bl_au = 2130837511;
        public static final int mn_direct_button_bl_ns = 2130837512;
        public static final int mn_direct_button_bl_ou = 2130837513;
        public static final int mn_direct_button_br_au = 2130837514;
        public static final int mn_direct_button_br_ns = 2130837515;
        public static final int mn_direct_button_br_ou = 2130837516;
        public static final int mn_direct_button_ml_au = 2130837517;
        public static final int mn_direct_button_ml_ns = 2130837518;
        public static final int mn_direct_button_ml_ou = 2130837519;
        public static final int mn_direct_button_mr_au = 2130837520;
        public static final int mn_direct_button_mr_ns = 2130837521;
        public static final int mn_direct_button_mr_ou = 2130837522;
        public static final int mn_direct_button_tc_au = 2130837523;
        public static final int mn_direct_button_tc_ns = 2130837524;
        public static final int mn_direct_button_tc_ou = 2130837525;
        public static final int mn_direct_button_tl_au = 2130837526;
        public static final int mn_direct_button_tl_ns = 2130837527;
        public static final int mn_direct_button_tl_ou = 2130837528;
        public static final int mn_direct_button_tr_au = 2130837529;
        public static final int mn_direct_button_tr_ns = 2130837530;
        public static final int mn_direct_button_tr_ou = 2130837531;
        public static final int mndirectpopup_avatar_empty = 2130837532;
        public static final int mndirectpopup_l = 2130837533;
        public static final int mndirectpopup_m = 2130837534;
        public static final int mndirectpopup_newhiscore = 2130837535;
        public static final int mndirectpopup_r = 2130837536;
        public static final int mnprogresindicatorhorizontal_arrow_down = 2130837537;
        public static final int mnprogresindicatorhorizontal_arrow_up = 2130837538;
        public static final int mnprogresindicatorhorizontal_bgr_my = 2130837539;
        public static final int mnprogresindicatorhorizontal_bgr_win = 2130837540;
        public static final int mnprogressindicator_sticker_arrow = 2130837541;
        public static final int mnprogressindicator_sticker_avatar = 2130837542;
        public static final int mnprogressindicator_sticker_blue = 2130837543;
        public static final int mnprogressindicator_sticker_green = 2130837544;
        public static final int mnprogressindicator_sticker_red = 2130837545;
    }
    public static final class id {
        public static final int achievement_popup = 2131165187;
        public static final int fillarea = 2131165188;
        public static final int fld_left_avatar = 2131165207;
        public static final int fld_left_user = 2131165206;
        public static final int fld_right_avatar = 2131165212;
        public static final int fld_right_user = 2131165211;
        public static final int highscore_popup = 2131165194;
        public static final int lbl_left_user_name = 2131165208;
        public static final int lbl_left_user_score = 2131165210;
        public static final int lbl_left_user_status = 2131165209;
        public static final int lbl_right_user_name = 2131165213;
        public static final int lbl_right_user_score = 2131165215;
        public static final int lbl_right_user_status = 2131165214;
        public static final int mnbuttonimg = 2131165186;
        public static final int mndirect_popup_icon = 2131165192;
        public static final int mndirect_popup_leftpart = 2131165189;
        public static final int mndirect_popup_rightpart = 2131165190;
        public static final int mndirect_popup_text = 2131165191;
        public static final int mnprogresindicatorhorizontal_layout_bottom = 2131165201;
        public static final int mnprogresindicatorhorizontal_layout_top = 2131165196;
        public static final int mnprogresindicatorhorizontal_my_arrow = 2131165200;
        public static final int mnprogresindicatorhorizontal_my_name = 2131165198;
        public static final int mnprogresindicatorhorizontal_my_number = 2131165197;
        public static final int mnprogresindicatorhorizontal_my_progress = 2131165199;
        public static final int mnprogresindicatorhorizontal_opp_name = 2131165203;
        public static final int mnprogresindicatorhorizontal_opp_number = 2131165202;
        public static final int mnprogresindicatorhorizontal_widget = 2131165195;
        public static final int mnwfview = 2131165185;
        public static final int mnwfview_bg = 2131165184;
        public static final int multiplay_plugin = 2131165205;
        public static final int network_popup = 2131165193;
        public static final int widget_scoreprogressview = 2131165204;
    }
    public static final class layout {
        public static final int main = 2130903040;
        public static final int mndashboard = 2130903041;
        public static final int mndirectbutton = 2130903042;
        public static final int mninfopanelachievement = 2130903043;
        public static final int mninfopanelevent = 2130903044;
        public static final int mninfopanelhighscore = 2130903045;
        public static final int mninfopanelnetwork = 2130903046;
        public static final int mnscoreprogresshorisontal = 2130903047;
        public static final int mnscoreprogresssidebyside = 2130903048;
    }
    public static final class string {
        public static final int app_name = 2131099649;
        public static final int shop_error_title = 2131099648;
        public static final int text1 = 2131099650;
        public static final int text10 = 2131099659;
        public static final int text11 = 2131099660;
        public static final int text12 = 2131099661;
        public static final int text13 = 2131099662;
        public static final int text14 = 2131099663;
        public static final int text15 = 2131099664;
        public static final int text2 = 2131099651;
        public static final int text3 = 2131099652;
        public static final int text4 = 2131099653;
        public static final int text5 = 2131099654;
        public static final int text6 = 2131099655;
        public static final int text7 = 2131099656;
        public static final int text8 = 2131099657;
        public static final int text9 = 2131099658;
    }
    public static final class style {
        public static final int Theme_Dashboard = 2131034112;
        public static final int Theme_Dashboard_Fullscreen = 2131034113;
    }
}
