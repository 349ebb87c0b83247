package com.nh.smartcampusedu;

/** Application resources class. */
public final class R {

  private R() {}

  public static final class color {
    public static int black = 0x7f050028;
    public static int white = 0x7f050445;

    private color() {}
  }

  public static final class drawable {
    public static int launch_screen = 0x7f0700b5;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0700f2;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0700f3;
    public static int rn_edit_text_material = 0x7f070105;
    public static int src_assets_images_smartcampusicon = 0x7f070107;
    public static int src_assets_images_splashscreen1 = 0x7f070108;
    public static int src_assets_images_splashscreen2 = 0x7f070109;
    public static int src_assets_images_splashscreen3 = 0x7f07010a;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 0x7f090046;

    private integer() {}
  }

  public static final class mipmap {
    public static int apollo_icon = 0x7f0d0000;
    public static int brighter_star_icon = 0x7f0d0001;
    public static int default_school_icon = 0x7f0d0002;
    public static int future_dreams_icon = 0x7f0d0003;
    public static int ic_launcher = 0x7f0d0004;
    public static int ic_launcher_round = 0x7f0d0005;
    public static int marvellous_may_icon = 0x7f0d0006;
    public static int smart_campus_white_icon = 0x7f0d0007;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep = 0x7f0f0001;

    private raw() {}
  }

  public static final class string {
    public static int API_BASE_URL = 0x7f100000;
    public static int API_TIMEOUT = 0x7f100001;
    public static int APP_NAME = 0x7f100002;
    public static int APP_VERSION = 0x7f100003;
    public static int GOOGLE_MAPS_API_KEY = 0x7f100004;
    public static int NODE_ENV = 0x7f100005;
    public static int app_name = 0x7f100023;
    public static int build_config_package = 0x7f10002a;
    public static int gcm_defaultSenderId = 0x7f100074;
    public static int google_api_key = 0x7f100075;
    public static int google_app_id = 0x7f100076;
    public static int google_crash_reporting_api_key = 0x7f100077;
    public static int google_maps_api_key = 0x7f100078;
    public static int google_storage_bucket = 0x7f100079;
    public static int project_id = 0x7f1000f5;
    public static int react_native_dev_server_ip = 0x7f1000f7;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f11000d;

    private style() {}
  }

  public static final class xml {
    public static int file_paths = 0x7f130000;

    private xml() {}
  }
}
