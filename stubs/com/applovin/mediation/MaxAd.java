/*
 * Stand-in for the AppLovin MAX SDK's ad, which no registry here serves. No ad ever loads, so
 * nothing makes one.
 */
package com.applovin.mediation;

public interface MaxAd {
}
