package com.ma32767.common.base;

/**
 * Marker for the view side of a screen's presenter.
 */
public interface BaseView {
}
