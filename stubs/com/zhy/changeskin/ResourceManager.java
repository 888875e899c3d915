package com.zhy.changeskin;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stand-in for ChangeSkin's ResourceManager (not served by the registry): a skin value by resource
 * name, {@code <name>_<suffix>} when a skin suffix is kept and such a resource exists, else
 * {@code <name>}. The short names are the obfuscated ones: {@code a} is {@code getColor},
 * {@code c} is {@code getDrawableByName}, {@code d} reads an integer.
 */
public class ResourceManager {

    private final Resources resources;
    private final String packageName;
    private final String suffix;

    ResourceManager(Resources resources, String packageName, String suffix) {
        this.resources = resources;
        this.packageName = packageName;
        this.suffix = suffix;
    }

    /**
     * The id of the skin's resource of the first of the types that has one, or 0 when there is
     * none: the suffixed name is tried in every type before the plain name.
     */
    private int identifier(String name, String... types) {
        String[] names = TextUtils.isEmpty(suffix) ? new String[]{name} : new String[]{name + "_" + suffix, name};
        for (String candidate : names) {
            for (String type : types) {
                int id = resources.getIdentifier(candidate, type, packageName);
                if (id != 0) {
                    return id;
                }
            }
        }
        return 0;
    }

    /** The colour {@code R.color.<name>}; throws Resources.NotFoundException when there is none. */
    public int getColor(String name) {
        return ResourcesCompat.getColor(resources, identifier(name, "color"), null);
    }

    public int a(String name) {
        return getColor(name);
    }

    /** The drawable or mipmap of that name, or null when there is none. */
    public Drawable getDrawableByName(String name) {
        int id = identifier(name, "drawable", "mipmap");
        return id == 0 ? null : ResourcesCompat.getDrawable(resources, id, null);
    }

    public Drawable c(String name) {
        return getDrawableByName(name);
    }

    /** The integer {@code R.integer.<name>}; throws Resources.NotFoundException when there is none. */
    public int d(String name) {
        return resources.getInteger(identifier(name, "integer"));
    }
}
