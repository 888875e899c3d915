package com.jzxiang.pickerview.c;

/**
 * Stand-in for the obfuscated name of jzxiang's Type (not served by the registry): which wheels the
 * time picker shows.
 */
public enum a_2 {
    YEAR_MONTH
}
