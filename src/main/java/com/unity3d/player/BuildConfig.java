package com.unity3d.player;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.unity3d.player";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fitness_love";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String flurry_key = "YOUR_FLURRY_API_KEY";

  public static final String AdmobNativeList = "YOUR_ADMOB_NATIVE_LIST_ID";
  public static final String AdmobNativeBanner = "YOUR_ADMOB_NATIVE_BANNER_ID";
  public static final String Admob_Native_Interstial = "YOUR_ADMOB_NATIVE_INTERSTITIAL_ID";
  public static final String Admob_Native_Interstial2 = "YOUR_ADMOB_NATIVE_INTERSTITIAL_2_ID";
  public static final String Admob_Native_Interstitial_Rewarded = "YOUR_ADMOB_NATIVE_INTERSTITIAL_REWARDED_ID";
  public static final String Admob_Banner = "YOUR_ADMOB_BANNER_ID";
  public static final String Admob_Banner2 = "YOUR_ADMOB_BANNER_2_ID";
  public static final String Admob_Interstitial = "YOUR_ADMOB_INTERSTITIAL_ID";
  public static final String Admob_Interstitial2 = "YOUR_ADMOB_INTERSTITIAL_2_ID";
  public static final String Admob_Rewarded_Video = "YOUR_ADMOB_REWARDED_VIDEO_ID";
  public static final String Admob_Rewarded_Video2 = "YOUR_ADMOB_REWARDED_VIDEO_2_ID";
  public static final String FB_NATIVE_INTERSTITIAL = "YOUR_FB_NATIVE_INTERSTITIAL_ID";
  public static final String ADMOB_EXIT_BANNER = "YOUR_ADMOB_EXIT_BANNER_ID";
  public static final String FB_EXIT_BANNER = "YOUR_FB_EXIT_BANNER_ID";
  public static final String AdMob_App_Open_Resume = "YOUR_ADMOB_APP_OPEN_RESUME_ID";
  public static final String AdMob_App_Open_Resume2 = "YOUR_ADMOB_APP_OPEN_RESUME_2_ID";
  public static final String ADMOB_EXIT_NATIVE = "YOUR_ADMOB_EXIT_NATIVE_ID";
  public static final String AdMob_Native_Resume = "YOUR_ADMOB_NATIVE_RESUME_ID";
  public static final String FB_EXIT_NATIVE = "YOUR_FB_EXIT_NATIVE_ID";
  public static final String AdMob_App_Open = "YOUR_ADMOB_APP_OPEN_ID";
  public static final String AdMob_Rewarded_Interstitial = "xxx";
  public static final String AdMob_Rewarded_Interstitial2 = "xxx";
  public static final String Iron_Source = "YOUR_IRONSOURCE_APP_KEY";
  public static final String Share_Title = "High School Romance Story - Fitness Love";
  public static final String Share_Subject = "Check out our new game High School Romance Story - Fitness Love";
  public static final String Leaderboard_id = "";
  public static final String More_Apps_Uri = "https://play.google.com/store/apps/dev?id=0000000000000000000";

  public static final int Notif_ID = 8812345;
}
