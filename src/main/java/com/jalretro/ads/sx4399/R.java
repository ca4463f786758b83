package com.jalretro.ads.sx4399;

public final class R
{
    private R()
    {
    }

    public static final class string
    {
        public static final int app_name = 2131558439;
        public static final int game_view_content_description = 2131558485;
        private string()
        {
        }
    }

}
