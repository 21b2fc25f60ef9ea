package com.telsario.pzlibrary;

public final class R {

    public static final class color {
        public static final int red = 2131165184;
        public static final int white = 2131165185;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837677;
        public static final int view_imageindicator_image_indicator = 2130838095;
        public static final int view_imageindicator_image_indicator_focus = 2130838096;
    }

    public static final class id {
        public static final int indicater_layout = 2131297005;
        public static final int left_button = 2131297003;
        public static final int right_button = 2131297004;
        public static final int tvToastMsg = 2131296992;
        public static final int view_pager = 2131297002;
        public static final int xlistview_footer_content = 2131297028;
        public static final int xlistview_footer_hint_textview = 2131297030;
        public static final int xlistview_footer_progressbar = 2131297029;
        public static final int xlistview_header_arrow = 2131297035;
        public static final int xlistview_header_content = 2131297031;
        public static final int xlistview_header_hint_textview = 2131297033;
        public static final int xlistview_header_progressbar = 2131297036;
        public static final int xlistview_header_text = 2131297032;
        public static final int xlistview_header_time = 2131297034;
    }

    public static final class layout {
        public static final int toast_layout = 2130903179;
        public static final int view_imageindicator = 2130903182;
        public static final int xlistview_footer = 2130903187;
        public static final int xlistview_header = 2130903188;
    }

    public static final class string {
        public static final int action_settings = 2131099739;
        public static final int app_name = 2131099737;
        public static final int hello_world = 2131099738;
        public static final int load_all = 2131099746;
        public static final int no_data = 2131099747;
        public static final int xlistview_footer_hint_normal = 2131099744;
        public static final int xlistview_footer_hint_ready = 2131099745;
        public static final int xlistview_header_hint_loading = 2131099742;
        public static final int xlistview_header_hint_normal = 2131099740;
        public static final int xlistview_header_hint_ready = 2131099741;
        public static final int xlistview_header_last_time = 2131099743;
    }
}
