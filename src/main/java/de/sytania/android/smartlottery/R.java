package de.sytania.android.smartlottery;

public final class R {

    public static final class drawable {
        public static final int kugel_gruen = 2130837530;
        public static final int play_btn = 2130837535;
        public static final int playlotto_btn = 2130837536;
        public static final int buy_btn = 2130837521;
        public static final int generate2_btn = 2130837525;
        public static final int icon = 2130837527;
        public static final int megamillions1 = 2130837534;
        public static final int powerball1 = 2130837537;
        public static final int generate1_btn = 2130837524;
        public static final int kugel_lila = 2130837531;
        public static final int logo = 2130837532;
        public static final int back_btn = 2130837504;
        public static final int generate3_btn = 2130837526;
        public static final int logo2 = 2130837533;
        public static final int kugel_gelb = 2130837529;
        public static final int superena1 = 2130837538;
        public static final int uklottery1 = 2130837539;
        public static final int euromillions1 = 2130837523;
        public static final int info_btn = 2130837528;
        public static final int elgordo1 = 2130837522;
        public static final int button_back1 = 2130837505;
        public static final int button_back2 = 2130837506;
        public static final int button_buy1 = 2130837507;
        public static final int button_buy2 = 2130837508;
        public static final int button_dollar1 = 2130837509;
        public static final int button_dollar2 = 2130837510;
        public static final int button_generate1 = 2130837511;
        public static final int button_generate2 = 2130837512;
        public static final int button_info1 = 2130837513;
        public static final int button_info2 = 2130837514;
        public static final int button_pi1 = 2130837515;
        public static final int button_pi2 = 2130837516;
        public static final int button_play1 = 2130837517;
        public static final int button_play2 = 2130837518;
        public static final int button_playlotto1 = 2130837519;
        public static final int button_playlotto2 = 2130837520;
    }

    public static final class anim {
        public static final int scale = 2130968580;
        public static final int animation = 2130968577;
        public static final int button_anim = 2130968578;
        public static final int translate = 2130968582;
        public static final int rotate = 2130968579;
        public static final int alpha = 2130968576;
        public static final int tesst = 2130968581;
    }

    public static final class styleable {
        public static final int[] com_google_ads_AdView = {R.attr.adSize, R.attr.adUnitId};
        public static final int com_google_ads_AdView_adSize = 0;
        public static final int com_google_ads_AdView_adUnitId = 1;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adUnitId = 2130771969;
    }

    public static final class id {
        public static final int generator2_back = 2131165221;
        public static final int buy_buy = 2131165185;
        public static final int info_txt = 2131165199;
        public static final int generate1_btn = 2131165189;
        public static final int generator1_img = 2131165202;
        public static final int play_btn = 2131165195;
        public static final int buy_spinner1 = 2131165186;
        public static final int lay_gen1 = 2131165188;
        public static final int generator1_back = 2131165210;
        public static final int generator1_linlayout1 = 2131165207;
        public static final int generator1_adview1 = 2131165211;
        public static final int generate2_txt = 2131165193;
        public static final int generator1_textView1 = 2131165203;
        public static final int generator1_playlotto = 2131165209;
        public static final int lay_gen2 = 2131165191;
        public static final int generate2_btn = 2131165192;
        public static final int generator1_progressBar1 = 2131165206;
        public static final int info_btn = 2131165198;
        public static final int play_txt = 2131165196;
        public static final int generator2_progressBar1 = 2131165216;
        public static final int generator1_linlayout2 = 2131165208;
        public static final int generator1_generate = 2131165205;
        public static final int generate_txt = 2131165190;
        public static final int log = 2131165187;
        public static final int generator2_linlayout1 = 2131165217;
        public static final int generator2_generate = 2131165215;
        public static final int generator2_img = 2131165212;
        public static final int lay_play = 2131165194;
        public static final int generator2_linlayout2 = 2131165218;
        public static final int generator2_buy = 2131165219;
        public static final int lay_info = 2131165197;
        public static final int generator2_playlotto = 2131165220;
        public static final int generator2_textView1 = 2131165213;
        public static final int webview = 2131165222;
        public static final int generator1_textView2 = 2131165204;
        public static final int widget54 = 2131165200;
        public static final int buy_textView1 = 2131165184;
        public static final int layout_genrator1 = 2131165201;
        public static final int generator2_textView2 = 2131165214;
    }

    public static final class string {
        public static final int buy2_string = 2131099654;
        public static final int buy_string = 2131099653;
        public static final int app_name = 2131099649;
        public static final int playtext1 = 2131099650;
        public static final int buy2_string3 = 2131099657;
        public static final int buy2_string1 = 2131099655;
        public static final int playtext2 = 2131099651;
        public static final int buy2_string2 = 2131099656;
        public static final int select_product = 2131099648;
        public static final int restoring_transactions = 2131099663;
        public static final int infotext1 = 2131099652;
        public static final int learn_more = 2131099664;
        public static final int billing_not_supported_title = 2131099659;
        public static final int cannot_connect_title = 2131099661;
        public static final int help_url = 2131099665;
        public static final int billing_not_supported_message = 2131099660;
        public static final int cannot_connect_message = 2131099662;
        public static final int buy2_string4 = 2131099658;
        public static final int product1 = 2131099666;
        public static final int product2 = 2131099667;
        public static final int product3 = 2131099668;
        public static final int product4 = 2131099669;
    }

    public static final class layout {
        public static final int buy2 = 2130903041;
        public static final int generator1 = 2130903043;
        public static final int dashboard = 2130903042;
        public static final int buy = 2130903040;
        public static final int webview_layout = 2130903046;
        public static final int generator2 = 2130903044;
        public static final int list_item = 2130903045;
    }

    public static final class array {
        public static final int products = 2131034112;
    }
}
