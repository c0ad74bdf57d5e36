package com.zenbevio.secure;

public final class R {
    public static final class drawable {
        public static final int icon = 2131165334;
    }
    public static final class layout {
        public static final int main = 2131361885;
    }
    public static final class string {
        public static final int app_name = 2131558433;
        public static final int hello = 2131558438;
    }
}
