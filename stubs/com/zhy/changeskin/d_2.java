package com.zhy.changeskin;

/**
 * Stand-in for the obfuscated name of ChangeSkin's SkinManager: {@code a()} is
 * {@code getInstance()}, {@code b()} is {@code getResourceManager()}; both hand on to
 * {@link SkinManager}.
 */
public final class d_2 {

    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 a() {
        return INSTANCE;
    }

    public ResourceManager b() {
        return SkinManager.getInstance().getResourceManager();
    }
}
