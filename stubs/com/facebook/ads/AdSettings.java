/*
 * Stand-in for the Audience Network SDK's settings, which no registry here serves: no ad is
 * served, so the options are not kept.
 */
package com.facebook.ads;

public class AdSettings {
    public static void setDataProcessingOptions(String[] dataProcessingOptions) {
    }
}
