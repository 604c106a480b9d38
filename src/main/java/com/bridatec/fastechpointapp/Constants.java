/*
 * Holds ad identifiers as static string constants; MainActivity passes TradPlus_Banner_Id to
 * MyAdsManager.LoadBannerAd when it loads the banner.
 */
package com.bridatec.fastechpointapp;

public class Constants {
    public static final String TradPlus_App_Id = "YOUR_TRADPLUS_APP_ID";
    public static final String TradPlus_Banner_Id = "YOUR_TRADPLUS_BANNER_ID";
    public static final String TradPlus_Interstitial_Id = "";

    public static final String TradPlus_Native_Id_2 = "";
    public static final String TradPlus_Native_Id = "";
}
