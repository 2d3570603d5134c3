package com.valravia.xpopup;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int _xpopup_content_color = 0x7f060013;
    public static int _xpopup_dark_color = 0x7f060014;
    public static int _xpopup_light_color = 0x7f060015;
    public static int _xpopup_list_dark_divider = 0x7f060016;
    public static int _xpopup_list_divider = 0x7f060017;
    public static int _xpopup_title_color = 0x7f060018;
    public static int _xpopup_white_color = 0x7f060019;
  }

  public static final class id {
    private id() {
    }

    public static int _ll_temp = 0x7f0a0020;
    public static int attachPopupContainer = 0x7f0a007b;
    public static int bottomPopupContainer = 0x7f0a00a6;
    public static int bubbleContainer = 0x7f0a00ec;
    public static int centerPopupContainer = 0x7f0a00fe;
    public static int check_view = 0x7f0a0115;
    public static int container = 0x7f0a014f;
    public static int drawerContentContainer = 0x7f0a019e;
    public static int drawerLayout = 0x7f0a019f;
    public static int et_input = 0x7f0a01c6;
    public static int fullPopupContainer = 0x7f0a0215;
    public static int iv_image = 0x7f0a02f5;
    public static int loadProgress = 0x7f0a0413;
    public static int loadview = 0x7f0a041f;
    public static int pager = 0x7f0a04d8;
    public static int photoViewContainer = 0x7f0a04ea;
    public static int placeholderView = 0x7f0a04f9;
    public static int positionPopupContainer = 0x7f0a0503;
    public static int recyclerView = 0x7f0a05e6;
    public static int tv_cancel = 0x7f0a07d0;
    public static int tv_confirm = 0x7f0a07de;
    public static int tv_content = 0x7f0a07df;
    public static int tv_pager_indicator = 0x7f0a0852;
    public static int tv_save = 0x7f0a0888;
    public static int tv_text = 0x7f0a08a9;
    public static int tv_title = 0x7f0a08b3;
    public static int vv_divider = 0x7f0a0968;
    public static int xpopup_divider = 0x7f0a099c;
    public static int xpopup_divider1 = 0x7f0a099d;
    public static int xpopup_divider2 = 0x7f0a099e;
  }

  public static final class layout {
    private layout() {
    }

    public static int _xpopup_adapter_text = 0x7f0d0000;
    public static int _xpopup_adapter_text_match = 0x7f0d0001;
    public static int _xpopup_attach_impl_list = 0x7f0d0002;
    public static int _xpopup_attach_popup_view = 0x7f0d0003;
    public static int _xpopup_bottom_impl_list = 0x7f0d0004;
    public static int _xpopup_bottom_popup_view = 0x7f0d0005;
    public static int _xpopup_bubble_attach_popup_view = 0x7f0d0006;
    public static int _xpopup_center_impl_confirm = 0x7f0d0007;
    public static int _xpopup_center_impl_list = 0x7f0d0008;
    public static int _xpopup_center_impl_loading = 0x7f0d0009;
    public static int _xpopup_center_popup_view = 0x7f0d000a;
    public static int _xpopup_divider = 0x7f0d000b;
    public static int _xpopup_drawer_popup_view = 0x7f0d000c;
    public static int _xpopup_fullscreen_popup_view = 0x7f0d000d;
    public static int _xpopup_image_viewer_popup_view = 0x7f0d000e;
    public static int _xpopup_partshadow_popup_view = 0x7f0d000f;
    public static int _xpopup_position_popup_view = 0x7f0d0010;
  }

  public static final class string {
    private string() {
    }

    public static int xpopup_cancel = 0x7f1307c9;
    public static int xpopup_image_not_exist = 0x7f1307ca;
    public static int xpopup_ok = 0x7f1307cb;
    public static int xpopup_save = 0x7f1307cc;
    public static int xpopup_saved_fail = 0x7f1307cd;
    public static int xpopup_saved_to_gallery = 0x7f1307ce;
  }

  public static final class style {
    private style() {
    }

    public static int _XPopup_TransparentDialog = 0x7f1404a7;
  }
}
