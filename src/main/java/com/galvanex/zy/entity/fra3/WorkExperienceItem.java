package com.galvanex.zy.entity.fra3;

/**
 * Server answer type named by ApiService; its fields come with the screens that read them.
 */
public class WorkExperienceItem {
}
