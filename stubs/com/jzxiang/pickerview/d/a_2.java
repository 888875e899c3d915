package com.jzxiang.pickerview.d;

import com.jzxiang.pickerview.b_2;

/**
 * Stand-in for the obfuscated name of jzxiang's OnDateSetListener (not served by the registry):
 * {@code a} is told the time chosen in the picker, in milliseconds.
 */
public interface a_2 {

    void a(b_2 timePickerDialog, long millseconds);
}
