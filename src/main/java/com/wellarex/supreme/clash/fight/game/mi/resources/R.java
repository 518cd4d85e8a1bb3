package com.wellarex.supreme.clash.fight.game.mi.resources;

public final class R {
    private R() {}

    public static final class mipmap {
        public static final int app_icon = 0x7f0d0000;
        public static final int app_icon_round = 0x7f0d0001;
        public static final int ic_launcher_background = 0x7f0d0002;
        public static final int ic_launcher_foreground = 0x7f0d0003;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0e0032;

        private string() {}
    }

    public static final class style {
        public static final int BaseUnityTheme = 0x7f0f00a3;

        private style() {}
    }

    public static final class xml {
        public static final int mimo_file_paths = 0x7f110000;
        public static final int network_security_config = 0x7f110001;

        private xml() {}
    }
}
