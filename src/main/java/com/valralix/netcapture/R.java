package com.valralix.netcapture;

public final class R {

  private R() {
  }

  public static final class drawable {

    public static int bg_activity_float = 2131230943;

    public static int ic_back = 2131232610;

    public static int img_back = 2131232677;

    private drawable() {
    }
  }

  public static final class id {

    public static int fl_com_levine_hc_activity_float = 2131362285;

    public static int ll_body = 2131362741;

    public static int ll_list_header = 2131362777;

    public static int recycler_view = 2131363303;

    public static int tvBack = 2131363754;

    public static int tvClear = 2131363757;

    public static int tv_clear = 2131363795;

    public static int tv_com_levine_hc_http_log = 2131363805;

    public static int tv_copy_header = 2131363808;

    public static int tv_copy_headers = 2131363809;

    public static int tv_copy_request_code_decrypt = 2131363810;

    public static int tv_copy_request_header = 2131363811;

    public static int tv_copy_request_parameter = 2131363812;

    public static int tv_copy_request_url_parameter = 2131363813;

    public static int tv_copy_response_body = 2131363814;

    public static int tv_copy_response_header = 2131363815;

    public static int tv_copy_url = 2131363816;

    public static int tv_empty = 2131363834;

    public static int tv_expansion_switch = 2131363838;

    public static int tv_expansion_switch_bottom = 2131363839;

    public static int tv_headers = 2131363864;

    public static int tv_left = 2131363889;

    public static int tv_list_copy_header = 2131363894;

    public static int tv_list_expansion_switch = 2131363895;

    public static int tv_list_position = 2131363896;

    public static int tv_list_status = 2131363897;

    public static int tv_list_time = 2131363898;

    public static int tv_list_url = 2131363899;

    public static int tv_position = 2131363932;

    public static int tv_request_code_decrypt = 2131363952;

    public static int tv_request_header = 2131363953;

    public static int tv_request_parameter = 2131363954;

    public static int tv_request_url_parameter = 2131363955;

    public static int tv_response_body = 2131363957;

    public static int tv_response_decrypt = 2131363958;

    public static int tv_response_header = 2131363959;

    public static int tv_status = 2131363997;

    public static int tv_time = 2131364015;

    public static int tv_url = 2131364031;

    private id() {
    }
  }

  public static final class layout {

    public static int activity_http_capture = 2131558447;

    public static int activity_http_capture_detail = 2131558448;

    public static int item_http_capture = 2131558953;

    public static int item_net = 2131558954;

    public static int view_activity_float = 2131559142;

    public static int view_com_levine_http_capture_refresh_list = 2131559143;

    private layout() {
    }
  }
}
