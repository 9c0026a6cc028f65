/*
 * Builds a small village structure piece with a 5 by 3 by 5 footprint, topped by a stacked obelisk
 * in its centre. The static factory returns a piece only when the box passes method_110 and
 * overlaps no piece already in the list. The build method fixes the piece's height once from the
 * ground it stands on. It then lays a platform, four posts and a top cap, and places the obelisk
 * blocks in the centre column. Last, it looks up the tile entity at the obelisk base and, if that
 * is a warping device, marks it dormant and gives it four distinct random letter-code indexes.
 */
package net.selnorix.soulwarp.misc;

import btw.block.BTWBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.selnorix.soulwarp.SoulwarpAddon;
import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.class_1150;
import net.minecraft.class_1251;
import net.minecraft.class_197;
import net.minecraft.class_226;
import net.minecraft.class_34;
import net.minecraft.class_50;
import net.minecraft.class_53;

public class ComponentVillageObelisk extends class_53
{

    public ComponentVillageObelisk()
    {
    }

    /**
     * Sets the inherited coordinate mode and box; the random argument is taken but not used here.
     */
    public ComponentVillageObelisk(class_50 start, int type, Random random, class_1251 boundingBox, int coordMode)
    {
        super(start, type);
        field_65 = coordMode;
        field_64 = boundingBox;
    }

    /**
     * The box is anchored at x,y,z with size 5, 3, 5 in the given mode; null comes back if
     * method_110 rejects it or class_34.method_55 finds a piece in the list that it overlaps.
     */
    public static ComponentVillageObelisk create(class_50 start, List pieces, Random random, int x, int y, int z, int coordMode, int type)
    {
        class_1251 boundingBox = class_1251.method_4037(x, y, z, 0, 0, 0, 5, 3, 5, coordMode);
        return method_110(boundingBox) && class_34.method_55(pieces, boundingBox) == null ? new ComponentVillageObelisk(start, type, random, boundingBox, coordMode) : null;
    }

    @Override
    public boolean method_58(class_1150 world, Random random, class_1251 boundingBox)
    {
        // A negative field_6249 means the height is not fixed yet; once it is set, later calls
        // skip this block so the box is shifted only once.
        if (field_6249 < 0)
        {
            field_6249 = method_113(world, boundingBox);

            // A negative result builds nothing but still returns true.
            if (field_6249 < 0)
            {
                return true;
            }

            // Moves the box by (0, field_6249 - field_4908 + 3, 0); for example 64 and 60 give an
            // upward shift of 7.
            field_64.method_4035(0, field_6249 - field_64.field_4908 + 4 - 1, 0);
        }

        // The whole 5x5 layer at y -1 is filled first, so the corner, edge and inner placements
        // below overwrite parts of it.
        fillBlocks(world, BTWBlocks.cobblestoneSlab.field_466, 0, 0, -1, 0, 4, -1, 4, boundingBox);
        fillBlocks(world, class_197.field_396.field_466, 0, 1, -1, 1, 3, -1, 3, boundingBox);
        // The four outer corners at y -1 are set to id 0.
        setBlock(world, 0, 0, 0, -1, 0, boundingBox);
        setBlock(world, 0, 0, 4, -1, 0, boundingBox);
        setBlock(world, 0, 0, 0, -1, 4, boundingBox);
        setBlock(world, 0, 0, 4, -1, 4, boundingBox);
        // The same block goes on the middle of each outer edge, and method_75 turns the values 3,
        // 0, 2, 1 into a metadata for each side.
        setBlock(world, class_197.field_367.field_466, method_75(class_197.field_367.field_466, 3), 2, -1, 0, boundingBox);
        setBlock(world, class_197.field_367.field_466, method_75(class_197.field_367.field_466, 0), 0, -1, 2, boundingBox);
        setBlock(world, class_197.field_367.field_466, method_75(class_197.field_367.field_466, 2), 2, -1, 4, boundingBox);
        setBlock(world, class_197.field_367.field_466, method_75(class_197.field_367.field_466, 1), 4, -1, 2, boundingBox);

        // Top cap at y 3: a 3x3 fill, then its edge middles are replaced and the centre gets a
        // slab with metadata 8.
        fillBlocks(world, class_197.field_397.field_466, 0, 1, 3, 1, 3, 3, 3, boundingBox);
        setBlock(world, class_197.field_367.field_466, method_75(class_197.field_367.field_466, 3), 2, 3, 1, boundingBox);
        setBlock(world, class_197.field_367.field_466, method_75(class_197.field_367.field_466, 0), 1, 3, 2, boundingBox);
        setBlock(world, class_197.field_367.field_466, method_75(class_197.field_367.field_466, 2), 2, 3, 3, boundingBox);
        setBlock(world, class_197.field_367.field_466, method_75(class_197.field_367.field_466, 1), 3, 3, 2, boundingBox);
        setBlock(world, BTWBlocks.cobblestoneSlab.field_466, 8, 2, 3, 2, boundingBox);

        // Four 1x1 posts at the inner corners, each running from y 0 to y 2.
        fillBlocks(world, class_197.field_5006.field_466, 0, 1, 0, 1, 1, 2, 1, boundingBox);
        fillBlocks(world, class_197.field_5006.field_466, 0, 1, 0, 3, 1, 2, 3, boundingBox);
        fillBlocks(world, class_197.field_5006.field_466, 0, 3, 0, 1, 3, 2, 1, boundingBox);
        fillBlocks(world, class_197.field_5006.field_466, 0, 3, 0, 3, 3, 2, 3, boundingBox);

        // Replaces the four inner edge cells at y -1, so of the inner 3x3 fill only its corners
        // and centre keep that block.
        setBlock(world, class_197.field_499.field_466, 0, 3, -1, 2, boundingBox);
        setBlock(world, class_197.field_499.field_466, 0, 2, -1, 3, boundingBox);
        setBlock(world, class_197.field_499.field_466, 0, 2, -1, 1, boundingBox);
        setBlock(world, class_197.field_499.field_466, 0, 1, -1, 2, boundingBox);

        // The obelisk block sits at local (2,0,2), with two invObelisk blocks above it carrying
        // metadata 0 and 1.
        setBlock(world, SWAdditions.obelisk.field_466, 0, 2, 0, 2, boundingBox);
        setBlock(world, SWAdditions.invObelisk.field_466, 0, 2, 1, 2, boundingBox);
        setBlock(world, SWAdditions.invObelisk.field_466, 1, 2, 2, 2, boundingBox);

        // Turns local (2,0,2) into world coordinates through the piece's orientation, so the
        // lookup hits the obelisk base placed above.
        int xPos = method_53(2, 2);
        int yPos = method_52(0);
        int zPos = method_71(2, 2);
        class_226 tile = world.method_3781(xPos, yPos, zPos);
        // Any other tile, or none, leaves the device unchanged.
        if (tile instanceof WarpingDeviceTile device)
        {
            // The candidate list holds every letterCodes index, and each pick is removed, so the
            // four code entries are always distinct; letterCodes needs at least four entries,
            // since nextInt throws once the list is empty.
            List<Integer> possibleCode = new ArrayList<>();
            for (int i = 0; i < SoulwarpAddon.letterCodes.size(); i++)
            {
                possibleCode.add(i);
            }

            device.isDormant = true;
            for (int i = 0; i < 4; i++)
            {
                int index = random.nextInt(possibleCode.size());
                int code = possibleCode.get(index);
                possibleCode.remove(index);
                device.dormantCode[i] = code;
            }
        }

        return true;
    }

    /**
     * Reorders the arguments for method_62 and always passes false as its last flag.
     */
    private void fillBlocks(class_1150 world, int id, int meta, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, class_1251 boundingBox)
    {
        method_62(world, boundingBox, minX, minY, minZ, maxX, maxY, maxZ, id, meta, false);
    }

    private void setBlock(class_1150 world, int id, int meta, int x, int y, int z, class_1251 boundingBox)
    {
        method_56(world, id, meta, x, y, z, boundingBox);
    }
}
