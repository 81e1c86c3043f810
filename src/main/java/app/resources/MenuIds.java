/*
 * Holds two menu resource ids that are set in the static block, so neither is a compile-time
 * constant.
 */
package app.resources;

/**
 * Resource ids of menus.
 */
public final class MenuIds {
    public static final int action_mode_menu;
    public static final int media_sort_menu;

    static {
        action_mode_menu = 2131558400;
        media_sort_menu = 2131558403;
    }
}
