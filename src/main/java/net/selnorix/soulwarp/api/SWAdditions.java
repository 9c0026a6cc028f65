/*
 * Creates the addon's blocks and items, their crafting recipes, and the tile entity name and
 * renderer mappings, keeping the created objects in static fields that later steps read.
 * registerBlocksAndItems must run before registerRecipes, since recipe outputs are built from
 * obelisk and warpAnchor. Block IDs are handed out from a counter, and each item constructor
 * receives its block ID minus 256.
 */
package net.selnorix.soulwarp.api;

import btw.block.BTWBlocks;
import btw.crafting.recipe.RecipeManager;
import btw.item.BTWItems;

import net.selnorix.soulwarp.block.ObeliskBlock;
import net.selnorix.soulwarp.block.ObeliskInvBlock;
import net.selnorix.soulwarp.block.WarpAnchorBlock;
import net.selnorix.soulwarp.item.ObeliskItem;
import net.selnorix.soulwarp.item.WarpAnchorItem;
import net.selnorix.soulwarp.render.ObeliskRenderer;
import net.selnorix.soulwarp.render.WarpAnchorRenderer;
import net.selnorix.soulwarp.tileEntity.ObeliskTileEntity;
import net.selnorix.soulwarp.tileEntity.WarpAnchorTileEntity;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1096;
import net.minecraft.class_197;
import net.minecraft.class_226;
import net.minecraft.class_598;

public class SWAdditions {

    public static class_197 obelisk, warpAnchor, invObelisk;
    public static class_1069 obeliskItem, warpAnchorItem;

    public static String[] types = new String[] {"stone", "deepslate", "blackstone"};

    public static void registerBlocksAndItems() {
        // IDs are used in order: ObeliskBlock 3500, ObeliskInvBlock 3501, WarpAnchorBlock 3502.
        int id = 3500;
        obelisk = new ObeliskBlock(id, types);
        // Receives 3244, the block ID less 256, which is the same offset initBlockItem applies; it
        // shares the types array with the block so the variants line up.
        obeliskItem = new ObeliskItem(id - 256, types);
        id++;
        invObelisk = new ObeliskInvBlock(id).hideFromEMI();
        // Gets a plain block item rather than a custom item class; registration stops with an
        // exception if that ID already holds an item.
        initBlockItem(invObelisk.field_466);
        id++;
        warpAnchor = new WarpAnchorBlock(id);
        warpAnchorItem = new WarpAnchorItem(warpAnchor.field_466 - 256);
        id++;
    }

    public static void registerRecipes() {
        // Each row pairs a siding-and-corner block with a second ingredient whose third argument
        // is 0, 4 or 8. The row index becomes the damage value of the obelisk output, giving 0, 1
        // and 2 in the same order as types.
        class_1071[][] blockTypes = {
            {new class_1071(BTWBlocks.stoneSidingAndCorner), new class_1071(class_197.field_452, 1, 0)},
            {new class_1071(BTWBlocks.midStrataStoneSidingAndCorner), new class_1071(class_197.field_452, 1, 4)},
            {new class_1071(BTWBlocks.deepStrataStoneSidingAndCorner), new class_1071(class_197.field_452, 1, 8)},
        };
        int index = 0;
        for (class_1071[] blockType : blockTypes) {
            // Four rows of four characters fill a 4x4 grid, with the urns in the middle and N at
            // both ends of the bottom row.
            RecipeManager.addSoulforgeRecipe(new class_1071(obelisk, 1, index++), new Object[] {
                " XX ",
                " XX ",
                " OO ",
                "NUUN",
                'X',
                blockType[0],
                'O',
                BTWItems.soulUrn,
                'N',
                blockType[1],
                'U',
                class_1069.field_4328
            });
        }

        // Only one warp anchor recipe exists, always with damage 0, on an ordinary 3x3 grid.
        RecipeManager.addRecipe(new class_1071(warpAnchor, 1, 0), new Object[] {
            " X ",
            "UOU",
            "VNV",
            'V',
            new class_1071(class_197.field_394),
            'X',
            new class_1071(BTWBlocks.stoneSlab),
            'O',
            BTWItems.soulUrn,
            'N',
            new class_1071(class_197.field_452),
            'U',
            class_1069.field_4328
        });
    }

    public static void registerMappings() {
        // Each tile entity class is registered under a string name. The obelisk and anchor classes
        // also get renderers, while WarpingDeviceTile gets a name only.
        class_226.method_538(ObeliskTileEntity.class, "warpObelisk");
        class_226.method_538(WarpingDeviceTile.class, "warpDevice");
        class_226.method_538(WarpAnchorTileEntity.class, "warpAnchor");
        class_598.field_2188.addSpecialRendererForClass(ObeliskTileEntity.class, new ObeliskRenderer());
        class_598.field_2188.addSpecialRendererForClass(WarpAnchorTileEntity.class, new WarpAnchorRenderer());
    }

    /**
     * Registers a plain block item for the given block ID, failing if the slot is taken.
     */
    private static void initBlockItem(int blockID) {
        // The array is indexed by the full ID while the constructor gets blockID - 256, so for
        // block 3501 slot 3501 is filled by an item built from 3245.
        if (class_1069.field_4343[blockID] == null) {
            class_1069.field_4343[blockID] = new class_1096(blockID - 256);
        } else {
            throw new RuntimeException("Item ID " + blockID + " is already occupied by " + class_1069.field_4343[blockID]);
        }
    }

}
