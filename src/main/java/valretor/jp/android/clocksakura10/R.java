package valretor.jp.android.clocksakura10;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int link=0x7f020001;
        public static final int set0=0x7f020002;
        public static final int set0_on=0x7f020003;
        public static final int set1=0x7f020004;
        public static final int set1_on=0x7f020005;
        public static final int set_b0=0x7f020006;
        public static final int set_b0_on=0x7f020007;
        public static final int set_b1=0x7f020008;
        public static final int set_b1_on=0x7f020009;
        public static final int set_b2=0x7f02000a;
        public static final int set_b2_on=0x7f02000b;
        public static final int set_b3=0x7f02000c;
        public static final int set_b3_on=0x7f02000d;
        public static final int set_b4=0x7f02000e;
        public static final int set_b4_on=0x7f02000f;
        public static final int tex0=0x7f020010;
        public static final int tex1=0x7f020011;
        public static final int tex2=0x7f020012;
        public static final int tex3=0x7f020013;
        public static final int tex4=0x7f020014;
        public static final int tex_clock_digi01_bg=0x7f020015;
        public static final int tex_clock_digi02_bg=0x7f020016;
        public static final int tex_clock_digi03_bg=0x7f020017;
        public static final int thumbs=0x7f020018;
    }
    public static final class id {
        public static final int Link0=0x7f060001;
        public static final int boy0=0x7f060004;
        public static final int boy1=0x7f060005;
        public static final int boy2=0x7f060006;
        public static final int boy3=0x7f060007;
        public static final int boy4=0x7f060008;
        public static final int girl0=0x7f060002;
        public static final int girl1=0x7f060003;
        public static final int message=0x7f060000;
    }
    public static final class layout {
        public static final int freeverdialog=0x7f030000;
        public static final int link=0x7f030001;
        public static final int main1=0x7f030002;
        public static final int main2=0x7f030003;
    }
    public static final class string {
        public static final int Link_theme=0x7f050005;
        public static final int app_description=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int boy_theme=0x7f050004;
        public static final int girl_theme=0x7f050003;
        public static final int setting_title=0x7f050002;
        public static final int trial_url=0x7f050006;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
