package com.ma32767.common.base;

/**
 * Marker for the model side of a screen's presenter.
 */
public interface BaseModel {
}
