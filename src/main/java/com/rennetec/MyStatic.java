package com.rennetec;

/**
 * Holds the one tap counter that the tiles and dialog places of both screens share; every third
 * counted tap goes to the interstitial.
 */
public class MyStatic {
    public static int i;
}
