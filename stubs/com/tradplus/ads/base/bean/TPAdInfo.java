/*
 * Stand-in for the TradPlus SDK's ad info. No ad ever loads, so nothing makes one.
 */
package com.tradplus.ads.base.bean;

public class TPAdInfo {
}
