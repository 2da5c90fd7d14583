package cn.calmeto.app.customer;

public final class BuildConfig {
   public static final String APPLICATION_ID = "cn.calmeto.app.customer";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String VERSION_NAME = "1.8.4";
   public static final int VERSION_CODE = 56;
   public static final String API_URL = "https://app.host.example/one-web-yjj/v1.0/";
   public static final String findRoomByMapUrl = "https://app.host.example/map";
   public static final String unFreezeAmount = "https://app.host.example/thawAmount?id=%s&token=%s";
}
