/*
 * Holds a country's id, name and dialling code for an index-bar list; getTarget hands the name to
 * BaseIndexPinyinBean, which turns it into pinyin to sort and group the entries by letter.
 */
package com.galvanex.zy.entity.other;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A country or area with its dialling code; indexed by its name.
 */
public class CountryItem extends BaseIndexPinyinBean {

    private String id;
    private String name;
    private String int_code;

    public String getName() {
        return name;
    }

    public String getInt_code() {
        return int_code;
    }

    @Override
    public String getTarget() {
        return name;
    }
}
