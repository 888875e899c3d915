/*
 * Pairs the CourseData with three ints for the user's state. data is null and the ints are 0 until
 * they are set.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A course's detail with the user's state: bought, can try, progress.
 */
public class CourseResult {

    private CourseData data;
    private int is_order;
    private int is_try;
    private int ratio;

    public CourseData getData() {
        return data;
    }

    public int getIs_order() {
        return is_order;
    }

    public int getIs_try() {
        return is_try;
    }

    public int getRatio() {
        return ratio;
    }
}
