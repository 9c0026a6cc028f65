// Stand-in for Better Than Wolves CE's sound list: each constant names its sound.
package btw.util;

public enum BTWSounds {
    GEM_BREAK, SOUL_POSSESSION_COMPLETE, ITEM_FRAME_ITEM_ROTATE, ITEM_FRAME_ITEM_ADD, SOUL_SCREAM, SOUL_SPREAD,
    ENDERMAN_CHANGE_DIMENSION;

    public String sound() {
        return "btw:" + name().toLowerCase();
    }
}
