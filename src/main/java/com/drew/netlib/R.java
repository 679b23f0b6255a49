package com.drew.netlib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int badgeColor = 2131034153;
        public static final int colorAccent = 2131034185;
        public static final int colorPrimary = 2131034187;
        public static final int colorPrimaryDark = 2131034188;
        public static final int transparent = 2131034425;
        public static final int white = 2131034432;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131493151;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623966;

        private string() {
        }
    }
}
