/* Stand-in for AdsMogo's custom ad platforms (an ad service, not here): the stand-in has none. */
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
}
