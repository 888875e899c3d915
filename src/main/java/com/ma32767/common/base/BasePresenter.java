/*
 * Plain holder for a presenter's model and view, both null until attach sets them together.
 */
package com.ma32767.common.base;

/**
 * Presenter of a screen: holds its model and its view once {@link #attach} has run.
 */
public abstract class BasePresenter<M, V> {

    public M model;
    public V view;

    public void attach(M model, V view) {
        this.model = model;
        this.view = view;
    }
}
