package com.welvarex.liveness;

public final class R {
    public static final class attr {
        public static final int circle_color = 0x7f03004b;
        /** 圆上小格的宽度	<p>必须是一个尺寸值，格式是"<code>&lt;数字&gt;&lt;单位&gt;</code>" 。可用的单位是dp（像素：基于屏幕密度）、sp（比例像素：基于屏幕密度和默认字体尺寸)、pt（磅：屏幕物理为1/72英寸）、px（像素：屏幕物理像素）、mm（毫米：屏幕物理尺寸）、in（英寸：屏幕物理尺寸）。
         */
        public static final int circle_width = 0x7f03004c;
        /** <p>gif的图片资源
         */
        public static final int gif = 0x7f03008e;
        /** <p>gifview布局中的gif类型
         */
        public static final int gifViewStyle = 0x7f03008f;
        /** <p>倒计时
<p>必须是一个整数值。如"<code>80</code>"。
         */
        public static final int max_time = 0x7f0300e3;
        /** <p>gif图片是否一次播放完
<p>必须是一个布尔值。如"<code>true</code>"或"<code>false</code>"
         */
        public static final int paused = 0x7f0300f4;
        /** <p>圆上所占位置的背景
<p>必须是一个引用到一个颜色值资源（如"<code>@color/</code>"），或一个颜色值（如"<code>#ffffffff</code>"）
         */
        public static final int redus_color = 0x7f030109;
        /** <p>圆内部显示内容的文字颜色
<p>必须是一个引用到一个颜色值资源（如"<code>@color/</code>"），或一个颜色值（如"<code>#ffffffff</code>"）
         */
        public static final int text_color = 0x7f030147;
        public static final int text_redus = 0x7f030148;
        /** <p>圆内部显示内容的文字大小
         */
        public static final int text_size = 0x7f030149;
    }
    public static final class color {
        public static final int actionsheet_blue=0x7f05001a;
        /** 弹出框线的颜色
         */
        public static final int alertdialog_line=0x7f05001b;
        public static final int black=0x7f050021;
        public static final int darkGray=0x7f05003e;
        public static final int darkgray=0x7f050040;
        public static final int gray_background=0x7f05004a;
        public static final int lightGray=0x7f05004e;
        public static final int lightGreen=0x7f05004f;
        public static final int lightYellow=0x7f050050;
        public static final int lightgray=0x7f050051;
        public static final int orange=0x7f050061;
        public static final int orange2=0x7f050062;
        public static final int text_color=0x7f050079;
        public static final int title_bar_background=0x7f05007a;
        public static final int white=0x7f05007e;
    }
    public static final class dimen {
        /** 	<p>这是一个尺寸。
         */
        public static final int activity_horizontal_margin=0x7f06004a;
        public static final int activity_vertical_margin=0x7f06004b;
        public static final int welvarex_dialog_notice_dimen=0x7f060062;
        public static final int welvarex_note_title=0x7f060063;
        public static final int notice_size=0x7f06006b;
    }
    public static final class drawable {
        /** 	<p>这是一个可绘制的资源。
         */
        public static final int welvirex_alert_bg=0x7f07007a;
        public static final int welvirex_alert_btn_left_pressed=0x7f07007b;
        public static final int welvirex_alert_btn_right_pressed=0x7f07007c;
        public static final int welvirex_alert_btn_single_pressed=0x7f07007d;
        /** 在xml获取left_selector
         */
        public static final int welvirex_alertdialog_left_selector=0x7f07007e;
        /** 在xml获取right_selector
         */
        public static final int welvirex_alertdialog_right_selector=0x7f07007f;
        /** 在xml获取single_selector
         */
        public static final int welvirex_alertdialog_single_selector=0x7f070080;
        public static final int welvirex_dialog_icon_glasses=0x7f070081;
        public static final int welvirex_dialog_icon_light=0x7f070082;
        public static final int welvirex_dialog_icon_phone=0x7f070083;
        public static final int welvirex_dialog_icon_time=0x7f070084;
        public static final int welvirex_icon_return=0x7f070085;
        public static final int welvirex_mask_background=0x7f070086;
        public static final int welvirex_round_button=0x7f070087;
        public static final int welvirex_round_shape=0x7f070088;
        public static final int welvirex_trans_bg=0x7f070089;
        /** 在xml获取liveness_detect_bottom_cicle_bg_disable
         */
        public static final int drawable_liveness_detect_bottom_cicle_bg_disable=0x7f07008c;
        /** 在xml获取liveness_detect_bottom_cicle_bg_enable
         */
        public static final int drawable_liveness_detect_bottom_cicle_bg_enable=0x7f07008d;
        /** 在xml获取liveness_detect_bottom_cicle_bg_selector
         */
        public static final int drawable_liveness_detect_bottom_cicle_bg_selector=0x7f07008e;
    }
    public static final class id {
        /** 	<p>这是一个ID资源。
         */
        public static final int anim_frame=0x7f080021;
        public static final int btn_neg=0x7f08002e;
        public static final int btn_pos=0x7f08002f;
        /** Dialog 
         */
        public static final int dialog_cancel=0x7f080047;
        public static final int dialog_content=0x7f080048;
        public static final int dialog_ok=0x7f080049;
        public static final int dialog_title=0x7f08004a;
        public static final int id_gv_play_action=0x7f080070;
        public static final int image_mask=0x7f08007d;
        public static final int img_line=0x7f080080;
        /** 在xml获取LinearLayout
         */
        public static final int lLayout_bg=0x7f08009f;
        public static final int welvarex_dialog_btn=0x7f0800b1;
        public static final int welvarex_dialog_content=0x7f0800b2;
        public static final int welvarex_return_btn=0x7f0800b3;
        public static final int noteText=0x7f0800d1;
        public static final int noticeLinearLayout=0x7f0800d2;
        public static final int overlapFragment=0x7f0800d9;
        public static final int surfaceViewCamera=0x7f080123;
        public static final int surfaceViewOverlap=0x7f080124;
        /** 在xml获取time_view
         */
        public static final int time_view=0x7f08012c;
        public static final int txt_msg=0x7f08018c;
        public static final int txt_title=0x7f08018d;
        public static final int viewGroup=0x7f08019f;
        public static final int wait_time_notice=0x7f0801a0;
    }
    public static final class integer {
        /** 	<p>这是一个整数。
         */
        public static final int animation_action_time=0x7f090002;
        public static final int welvarex_max_time=0x7f090005;
    }
    public static final class layout {
        /** 	<p>这是一个布局文件。
         */
        public static final int welvirex_activity_liveness=0x7f0a0039;
        public static final int welvirex_activity_liveness_dialog=0x7f0a003a;
        public static final int welvirex_fragment_camera_overlap=0x7f0a003b;
        public static final int welvirex_view_alertdialog=0x7f0a003c;
    }
    public static final class raw {

        public static final int raw_liveness_detect_blink=0x7f0c0000;
        public static final int raw_liveness_detect_mouth=0x7f0c0001;
        public static final int raw_liveness_detect_nod=0x7f0c0002;
        public static final int raw_liveness_detect_yaw=0x7f0c0003;
    }
    public static final class string {
        public static final int blink=0x7f0d0022;
        public static final int cancel=0x7f0d0023;
        public static final int welvarex_app_name=0x7f0d0027;
        public static final int welvarex_cancel_text=0x7f0d0028;
        public static final int welvarex_failure_dialog_glasses_notice=0x7f0d0029;
        public static final int welvarex_failure_dialog_light_notice=0x7f0d002a;
        public static final int welvarex_failure_dialog_phone_notice=0x7f0d002b;
        public static final int welvarex_failure_dialog_time_notice=0x7f0d002c;
        public static final int welvarex_failure_dialog_title=0x7f0d002d;
        public static final int welvarex_note_main_text=0x7f0d002e;
        /** hint text of no_glasses 
         */
        public static final int welvarex_note_noglasses_text=0x7f0d002f;
        /** hint text of no_hat 
         */
        public static final int welvarex_note_nohat_text=0x7f0d0030;
        public static final int welvarex_note_not_note_next=0x7f0d0031;
        public static final int welvarex_note_start_detect=0x7f0d0032;
        /** hint text of too_dark
         */
        public static final int welvarex_note_toodark_text=0x7f0d0033;
        /** button text 
         */
        public static final int welvarex_ok_text=0x7f0d0034;
        public static final int liveDetect=0x7f0d0035;
        public static final int liveface=0x7f0d0036;
        public static final int mouth=0x7f0d0038;
        public static final int multiImg=0x7f0d0039;
        public static final int nod=0x7f0d003b;
        public static final int note_01=0x7f0d003c;
        public static final int note_blink=0x7f0d003d;
        public static final int note_cancel=0x7f0d003e;
        public static final int note_done_detect=0x7f0d003f;
        public static final int note_mouth=0x7f0d0040;
        public static final int note_nod=0x7f0d0041;
        public static final int note_yaw=0x7f0d0042;
        /** button text 
         */
        public static final int restart_preview=0x7f0d0048;
        public static final int result_note=0x7f0d0049;
        public static final int singleImg=0x7f0d004e;
        /** button text 
         */
        public static final int start_button=0x7f0d004f;
        public static final int start_note=0x7f0d0050;
        /** 活体检测超时 
         */
        public static final int time_out_dialog_msg=0x7f0d0052;
        public static final int time_out_dialog_title=0x7f0d0053;
        public static final int track_missed_dialog_msg=0x7f0d0071;
        public static final int track_missed_dialog_title=0x7f0d0072;
        public static final int yaw=0x7f0d007f;
    }
    public static final class style {
        /** dialog
         */
        public static final int AlertDialogStyle=0x7f0e0002;
        public static final int Widget_GifView=0x7f0e0173;
    }
    public static final class styleable {
        public static final int[] CircleTimeView = {
            0x7f03004b, 0x7f03004c, 0x7f0300e3, 0x7f030109,
            0x7f030147, 0x7f030148, 0x7f030149
        };
        public static final int CircleTimeView_circle_color = 0;
        public static final int CircleTimeView_circle_width = 1;
        public static final int CircleTimeView_max_time = 2;
        public static final int CircleTimeView_redus_color = 3;
        public static final int CircleTimeView_text_color = 4;
        public static final int CircleTimeView_text_redus = 5;
        public static final int CircleTimeView_text_size = 6;
        public static final int[] CustomTheme = {
            0x7f03008f
        };
        public static final int CustomTheme_gifViewStyle = 0;
        public static final int[] GifView = {
            0x7f03008e, 0x7f0300f4
        };
        public static final int GifView_gif = 0;
        public static final int GifView_paused = 1;
    }
}
