/*
 * Checks what Knot.start leaves registered: the start-up message, blocks 3500 to 3502 with their
 * items, three soulforge recipes and one crafting recipe, the tile-entity names, renderers and the
 * WARP_DEVICES_LIST data entry. A second test checks that registerBlocksAndItems throws when item
 * slot 3501 is taken. A third loads each mixin target and audits the mixin environment. Registries
 * are static and shared across tests, so the second test puts back the slot it overwrites.
 */
package net.selnorix.soulwarp;

import static org.junit.jupiter.api.Assertions.*;

import api.AddonHandler;
import api.world.data.DataEntry;
import btw.crafting.recipe.RecipeManager;

import net.fabricmc.loader.Knot;
import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.api.SWWorldData;
import net.selnorix.soulwarp.interfaces.ITeleportingEntity;
import net.selnorix.soulwarp.render.ObeliskRenderer;
import net.selnorix.soulwarp.render.WarpAnchorRenderer;
import net.selnorix.soulwarp.tileEntity.ObeliskTileEntity;
import net.selnorix.soulwarp.tileEntity.WarpAnchorTileEntity;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class StartupTest {
    @Test
    void addonStartsAndRegistersEverything() throws Exception {
        Knot.start();
        assertTrue(AddonHandler.messages.contains("Soulwarp Version 1.0.0 Initializing..."));
        assertSame(SWAdditions.obelisk, class_197.field_492[3500]);
        assertSame(SWAdditions.invObelisk, class_197.field_492[3501]);
        // The upper part is hidden from EMI but still owns a class_1096 item in slot 3501.
        assertTrue(SWAdditions.invObelisk.hiddenFromEMI);
        assertInstanceOf(class_1096.class, class_1069.field_4343[3501]);
        assertSame(SWAdditions.warpAnchor, class_197.field_492[3502]);
        assertSame(SWAdditions.obeliskItem, class_1069.field_4343[3500]);
        assertSame(SWAdditions.warpAnchorItem, class_1069.field_4343[3502]);
        assertEquals(3, RecipeManager.soulforgeRecipes.size());
        for (int type = 0; type < 3; type++) {
            RecipeManager.ShapedRecipe recipe = RecipeManager.soulforgeRecipes.get(type);
            assertEquals(type, recipe.output().method_3440());
            assertEquals(4, recipe.grid().length);
            // Recipe n outputs type n, and its fourth grid row starts with damage n × 4; for type
            // 2 that is 8.
            assertEquals(type * 4, recipe.grid()[3][0].method_3440());
        }
        assertEquals(1, RecipeManager.craftingRecipes.size());
        // The one crafting recipe outputs id 3502, the warp anchor.
        assertEquals(3502, RecipeManager.craftingRecipes.get(0).output().field_4378);
        assertEquals(ObeliskTileEntity.class, class_226.nameToClass.get("warpObelisk"));
        // The shared base class is registered under its own name next to the two device tiles.
        assertEquals(WarpingDeviceTile.class, class_226.nameToClass.get("warpDevice"));
        assertEquals(WarpAnchorTileEntity.class, class_226.nameToClass.get("warpAnchor"));
        assertInstanceOf(ObeliskRenderer.class, class_598.field_2188.renderers.get(ObeliskTileEntity.class));
        assertInstanceOf(WarpAnchorRenderer.class, class_598.field_2188.renderers.get(WarpAnchorTileEntity.class));
        assertTrue(DataEntry.registered.contains(SWWorldData.WARP_DEVICES_LIST));
    }

    @Test
    void startupStopsWhenTheUpperPartsItemSlotIsTaken() throws Exception {
        Knot.start();
        class_1069 upperPartItem = class_1069.field_4343[3501];
        // The expected message names slot 3501 as held by this item, which replaces the registered
        // one there until finally restores it.
        class_1069 other = new class_1069(3501 - 256);
        try {
            RuntimeException e = assertThrows(RuntimeException.class, SWAdditions::registerBlocksAndItems);
            assertEquals("Item ID 3501 is already occupied by " + other, e.getMessage());
        } finally {
            class_1069.field_4343[3501] = upperPartItem;
        }
    }

    @Test
    void everyMixinApplies() {
        assertInstanceOf(ITeleportingEntity.class, new class_798(new class_795()));
        // Naming each class loads it, so its mixins are applied before the audit runs.
        for (Class<?> target : new Class<?>[] {class_985.class, class_1428.class, btw.entity.mob.villager.LibrarianVillagerEntity.class,
                class_1145.class, class_39.class, class_847.class, class_518.class, class_524.class, class_370.class, class_415.class,
                class_371.class, emi.dev.emi.emi.api.plugin.BTWPlugin.class}) {
            assertNotNull(target.getName());
        }
        MixinEnvironment.getCurrentEnvironment().audit();
    }
}
