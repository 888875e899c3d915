package com.mcxtzhang.indexlib.IndexBar.bean;

import java.util.Comparator;

/**
 * Stand-in for mcxtzhang's IndexBar BaseIndexPinyinBean (not served by the registry): an item of
 * an indexed list, indexed by the first letter of {@link #getTarget()} unless a tag is set.
 */
public abstract class BaseIndexPinyinBean {

    /** The tag of the items whose target does not start with a letter A–Z; it sorts last. */
    public static final String OTHER_TAG = "#";

    /** Top items first, then letters, then "#"; within a letter, by target. */
    public static final Comparator<BaseIndexPinyinBean> ORDER = new Comparator<BaseIndexPinyinBean>() {
        @Override
        public int compare(BaseIndexPinyinBean left, BaseIndexPinyinBean right) {
            if (left.top != right.top) {
                return left.top ? -1 : 1;
            }
            String leftTag = left.getBaseIndexTag();
            String rightTag = right.getBaseIndexTag();
            if (!leftTag.equals(rightTag)) {
                if (OTHER_TAG.equals(leftTag)) {
                    return 1;
                }
                return OTHER_TAG.equals(rightTag) ? -1 : leftTag.compareTo(rightTag);
            }
            String leftTarget = left.getTarget() == null ? "" : left.getTarget();
            String rightTarget = right.getTarget() == null ? "" : right.getTarget();
            return leftTarget.compareTo(rightTarget);
        }
    };

    /** The tag set, or null to take it from the target. */
    private String baseIndexTag;
    /** Whether the item stays above the indexed ones, such as a list's fixed first row. */
    private boolean top;

    /** The text the item is indexed by. */
    public abstract String getTarget();

    public BaseIndexPinyinBean setTop(boolean top) {
        this.top = top;
        return this;
    }

    public boolean isTop() {
        return top;
    }

    /** Indexes the item under this tag, whatever its target. */
    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    /** The tag set, else the upper-case first letter of the target when it is A–Z, else "#". */
    public String getBaseIndexTag() {
        if (baseIndexTag != null) {
            return baseIndexTag;
        }
        String target = getTarget();
        if (target == null || target.isEmpty()) {
            return OTHER_TAG;
        }
        // Only the first character is looked at, with no pinyin conversion, so a target that
        // starts with a Chinese character is tagged "#" in this stub, unlike the library, which
        // tags it by the first letter of its pinyin.
        char letter = Character.toUpperCase(target.charAt(0));
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : OTHER_TAG;
    }
}
