/*
 * Stand-in for the AppLovin MAX SDK's error, which a failed load reports.
 */
package com.applovin.mediation;

public interface MaxError {
}
