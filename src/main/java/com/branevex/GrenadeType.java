package com.branevex;

/**
 * Enum for magnetic grenade types.
 * Each type has unique behavior when it hits a surface.
 */
public enum GrenadeType {
    /**
     * displayName keeps its § codes. colorCode is applied as an RGB style around that name in the
     * throw message.
     */
    IMPLOSION("§5🔮 IMPLOSION GRENADE§r", 0xAA00AA),
    REPULSION("§6💥 REPULSION GRENADE§r", 0xFFAA00);
    
    private final String displayName;
    private final int colorCode;
    
    GrenadeType(String displayName, int colorCode) {
        this.displayName = displayName;
        this.colorCode = colorCode;
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    public int getColorCode() {
        return colorCode;
    }
}
