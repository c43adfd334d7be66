package com.syrenex.customnotification;

public final class R {

    public static final class drawable {
        public static final int ads_rect_ = 2131230813;
        public static final int ic_ad_foreground = 2131230889;
        public static final int ic_baseline_map_24 = 2131230896;
        public static final int placeholder = 2131230994;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_feature = 2131362115;
        public static final int iv_icon = 2131362116;
        public static final int ll_title_desc = 2131362138;
        public static final int rl_app_detail = 2131362299;
        public static final int tv_ad = 2131362454;
        public static final int tv_long_desc = 2131362455;
        public static final int tv_short_desc = 2131362456;
        public static final int tv_title = 2131362457;

        private id() {
        }
    }

    public static final class layout {
        public static final int custom_notification_layout = 2131558457;

        private layout() {
        }
    }

    public static final class string {
        public static final int ad = 2131886108;
        public static final int app_name = 2131886112;

        private string() {
        }
    }

    private R() {
    }
}
