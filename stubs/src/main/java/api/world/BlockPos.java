// Stand-in for Better Than Wolves CE's BlockPos: a mutable block position.
package api.world;

public class BlockPos {
    public int x, y, z;

    public BlockPos() {
    }

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Steps one block toward a face: 0 down, 1 up, 2 north, 3 south, 4 west, 5 east. */
    public void addFacingAsOffset(int facing) {
        switch (facing) {
            case 0 -> y--;
            case 1 -> y++;
            case 2 -> z--;
            case 3 -> z++;
            case 4 -> x--;
            case 5 -> x++;
            default -> { }
        }
    }
}
