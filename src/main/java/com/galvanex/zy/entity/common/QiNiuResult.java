package com.galvanex.zy.entity.common;

/**
 * Server answer type named by ApiService; its fields come with the screens that read them.
 */
public class QiNiuResult {
}
