package com.galvanex.zy.entity.common;

/**
 * The answer of a request that only reports success.
 */
public class CommonResult {
}
