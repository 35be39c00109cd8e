package app.platform;

/** System bar colours and icon brightness; null fields are left as they are. */
public final class OverlayStyle {
    /**
     * The types are boxed so that null can mean "leave unchanged", distinct from 0 or false.
     */
    public Integer statusBarColor;
    public Boolean statusBarIconsDark;
    public Integer navigationBarColor;
    public Boolean navigationBarIconsDark;
    public Integer navigationBarDividerColor;
}
