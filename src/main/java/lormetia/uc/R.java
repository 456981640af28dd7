package lormetia.uc;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int TDOLeditText1=0x7f060000;
        public static final int TDOLlinearLayout1=0x7f060002;
        public static final int TDOLscrollView1=0x7f060001;
    }
    public static final class layout {
        public static final int tdol_input=0x7f030000;
        public static final int tdol_main=0x7f030001;
    }
    public static final class raw {
        public static final int m_title=0x7f040000;
        public static final int sfx_chat=0x7f040001;
        public static final int sfx_die=0x7f040002;
        public static final int sfx_die_w=0x7f040003;
        public static final int sfx_fighter=0x7f040004;
        public static final int sfx_lvup=0x7f040005;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int login_cancel=0x7f05000a;
        public static final int login_fail=0x7f05000b;
        public static final int login_success=0x7f050008;
        public static final int login_success_already=0x7f050009;
        public static final int pay_asyn_sms_sent=0x7f050004;
        public static final int pay_cancel=0x7f050002;
        public static final int pay_fail=0x7f050003;
        public static final int pay_finish=0x7f050006;
        public static final int pay_invalide_argument=0x7f050007;
        public static final int pay_success=0x7f050005;
        public static final int tdol_cancle=0x7f05000f;
        public static final int tdol_confirm_exit=0x7f05000d;
        public static final int tdol_exit=0x7f05000c;
        public static final int tdol_sure=0x7f05000e;
    }
}
