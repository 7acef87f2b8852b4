/*
 * Describes one module. It holds ids tying it to a parent module and a banner, along with its
 * name, title, tile images, order and type. It also carries its URLs and details, and the created
 * and modified values are kept as plain strings.
 */
package com.renbera.general.api;

public class Module {

    protected String created;
    protected String modified;
    protected String moduleId;
    protected String parentModuleId;
    protected String moduleBannerId;
    protected ItemDetails moduleDetails;
    protected String moduleName;
    /**
     * A primitive int, so an unset order reads as 0 and cannot be told apart from an explicit 0.
     */
    protected int moduleOrder;
    protected String moduleTile;
    protected String moduleTitle;
    protected String moduleType;
    protected UrlList moduleUrls;
    protected String moduleTileWide;
    /**
     * useTileWide is a string and wideTile a boolean, and neither getter derives one value from
     * the other.
     */
    protected String useTileWide;
    protected boolean wideTile;

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getParentModuleId() {
        return parentModuleId;
    }

    public String getModuleBannerId() {
        return moduleBannerId;
    }

    /**
     * Can return null when unset, whereas the ItemDetails it returns creates its item list on
     * demand.
     */
    public ItemDetails getModuleDetails() {
        return moduleDetails;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getModuleOrder() {
        return moduleOrder;
    }

    public String getModuleTile() {
        return moduleTile;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleType() {
        return moduleType;
    }

    public UrlList getModuleUrls() {
        return moduleUrls;
    }

    public String getModuleTileWide() {
        return moduleTileWide;
    }

    public String getUseTileWide() {
        return useTileWide;
    }

    public boolean isWideTile() {
        return wideTile;
    }

}
