package com.obvadex.pdflibrary;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int bar = 2130903043;
        public static final int canvas = 2130903051;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2130968578;
        public static final int activity_vertical_margin = 2130968579;
    }

    public static final class drawable {
        private drawable() {}

        public static final int busy = 2131034121;
        public static final int darkdenim3 = 2131034147;
        public static final int ic_arrow_left = 2131034164;
        public static final int ic_arrow_right = 2131034165;
        public static final int ic_cancel = 2131034168;
        public static final int ic_hl_link = 2131034174;
        public static final int ic_launcher = 2131034176;
        public static final int ic_link = 2131034177;
        public static final int ic_list = 2131034178;
        public static final int ic_magnifying_glass = 2131034181;
        public static final int ic_nolink = 2131034183;
        public static final int icon = 2131034197;
        public static final int page_num = 2131034222;
        public static final int slider = 2131034244;
        public static final int tiled_background = 2131034247;
    }

    public static final class id {
        private id() {}

        public static final int action_settings = 2131099665;
        public static final int cancel = 2131099715;
        public static final int docNameText = 2131099780;
        public static final int lowerButtons = 2131099868;
        public static final int outlineButton = 2131099907;
        public static final int page = 2131099908;
        public static final int pageNumber = 2131099909;
        public static final int pageSlider = 2131099911;
        public static final int rootLayout = 2131099965;
        public static final int searchBack = 2131099975;
        public static final int searchButton = 2131099976;
        public static final int searchForward = 2131099977;
        public static final int searchText = 2131099979;
        public static final int switcher = 2131100006;
        public static final int title = 2131100040;
        public static final int topBar = 2131100045;
        public static final int topBar2 = 2131100046;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131230721;
        public static final int buttons = 2131230728;
        public static final int main = 2131230758;
        public static final int outline_entry = 2131230785;
        public static final int picker_entry = 2131230790;
    }

    public static final class menu {
        private menu() {}

        public static final int main = 2131296257;
    }

    public static final class string {
        private string() {}

        public static final int action_settings = 2131361799;
        public static final int app_name = 2131361816;
        public static final int cancel = 2131361817;
        public static final int enter_password = 2131361871;
        public static final int hello_world = 2131361887;
        public static final int link_control = 2131361895;
        public static final int no_further_occurences_found = 2131361909;
        public static final int no_media_hint = 2131361910;
        public static final int no_media_warning = 2131361911;
        public static final int open_failed = 2131361918;
        public static final int outline_title = 2131361919;
        public static final int picker_title = 2131361936;
        public static final int search_backwards = 2131361962;
        public static final int search_document = 2131361964;
        public static final int search_forwards = 2131361965;
        public static final int searching = 2131361966;
        public static final int text_not_found = 2131361984;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 2131427329;
        public static final int AppTheme = 2131427330;
        public static final int Theme_NoBackground_NoTitle = 2131427349;
    }
}
