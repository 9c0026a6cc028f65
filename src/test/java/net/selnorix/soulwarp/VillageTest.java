/*
 * Checks the obelisk village piece, the librarian's manuscript code and the manuscript item
 * against a Play world and player. The first two tests build ComponentVillageObelisk pieces over
 * stone laid by ground and read blocks back through the piece's coordinate methods. The third
 * saves and reloads a librarian's code through NBT before reading its trades, and the fourth lists
 * the book's subtypes and tooltips and rolls chest loot. JUnit makes a new instance for each test
 * method, so every test starts with its own Play.
 */
package net.selnorix.soulwarp;

import static org.junit.jupiter.api.Assertions.*;

import btw.block.BTWBlocks;
import btw.entity.mob.villager.LibrarianVillagerEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.selnorix.soulwarp.interfaces.IManuscriptCode;
import net.selnorix.soulwarp.misc.ComponentVillageObelisk;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class VillageTest {
    final Play play = new Play();
    final class_1428 book = class_1069.field_5444;

    /** Lays stone at y 63 from the first corner up to, not including, the second. */
    void ground(int fromX, int toX, int fromZ, int toZ) {
        for (int x = fromX; x < toX; x++) {
            for (int z = fromZ; z < toZ; z++) play.world.setBlockAndMetadata(x, 63, z, class_197.field_499.field_466, 0);
        }
    }

    @Test
    void villagesGetOneObeliskPieceThatBuildsADormantObelisk() {
        class_39.method_5537();
        assertEquals(ComponentVillageObelisk.class, class_1589.nameToClass.get("ViO"));
        List<?> weights = class_39.method_5538(new Random(), 0);
        class_44 weight = (class_44) weights.get(0);
        // Limit 1 matters below: once the list already holds one obelisk, the same weight must
        // give null.
        assertEquals(List.of(ComponentVillageObelisk.class, 8, 1, 2), List.of(weight.field_78, weight.weight, weight.limit, weights.size()));
        class_53 piece = class_39.method_86(null, weight, new ArrayList<>(), new Random(), 0, 64, 0, 0, 1);
        assertInstanceOf(ComponentVillageObelisk.class, piece);
        assertNull(class_39.method_86(null, weight, List.of(piece), new Random(), 2, 64, 2, 0, 1));
        assertNull(class_39.method_86(null, weight, new ArrayList<>(), new Random(), 0, 8, 0, 0, 1));
        assertTrue(piece.method_58(new class_795(), new Random(), new class_1251(-16, 0, -16, 16, 255, 16)));
        assertEquals(-1, piece.field_6249);

        // Stone at y 63 under cells -2 to 7 on both axes; the piece's row -1 maps to y 64, just
        // above it, as checked after the build.
        ground(-2, 8, -2, 8);
        class_1251 chunk = new class_1251(-16, 0, -16, 16, 255, 16);
        piece.method_58(play.world, new Random(3), chunk);
        // Each cell is {x, row, z, block id} in piece coordinates; 0 at the corners (0, -1, 0) and
        // (4, -1, 4) means those stay empty, and the column at (2, 2) holds 3500 under two 3501
        // cells.
        int[][] expected = {{0, -1, 0, 0}, {4, -1, 4, 0}, {1, -1, 0, BTWBlocks.cobblestoneSlab.field_466}, {2, -1, 0, 67},
                {1, -1, 1, 43}, {2, -1, 1, 1}, {2, -1, 2, 43}, {1, 2, 1, 139}, {3, 0, 3, 139}, {1, 3, 1, 44}, {2, 3, 1, 67},
                {2, 3, 2, BTWBlocks.cobblestoneSlab.field_466}, {2, 0, 2, 3500}, {2, 1, 2, 3501}, {2, 2, 2, 3501}};
        for (int[] cell : expected) {
            // Piece coordinates become world ones through method_53 and method_71 for x and z and
            // method_52 for the row; the cell is the failure message, so a wrong cell names
            // itself.
            assertEquals(cell[3], play.world.method_3774(piece.method_53(cell[0], cell[2]), piece.method_52(cell[1]), piece.method_71(cell[0], cell[2])), Arrays.toString(cell));
        }
        assertEquals(64, piece.method_52(-1));
        WarpingDeviceTile tile = (WarpingDeviceTile) play.world.method_3781(piece.method_53(2, 2), piece.method_52(0), piece.method_71(2, 2));
        assertTrue(tile.isDormant);
        // Counting distinct values from 0 to 7 requires four different ones, whatever Random(3)
        // draws.
        assertEquals(4, Arrays.stream(tile.dormantCode).filter(c -> c >= 0 && c < 8).distinct().count());
        // A second build of the same chunk must keep row -1 at y 64 rather than move the piece.
        piece.method_58(play.world, new Random(3), chunk);
        assertEquals(64, piece.method_52(-1));
    }

    @Test
    void aPieceBuildsItsLastRowInTheNextChunk() {
        // Stone under x 96 to 111 and z 32 to 63, two 16-wide strips along z.
        ground(96, 112, 32, 64);
        ComponentVillageObelisk piece = ComponentVillageObelisk.create(null, new ArrayList<>(), new Random(), 100, 66, 51, 2, 0);
        // Builds only in those of the boxes z 32 to 47 and z 48 to 63 that the piece's box meets.
        for (int chunkZ = 32; chunkZ < 64; chunkZ += 16) {
            class_1251 chunk = new class_1251(96, 0, chunkZ, 111, 255, chunkZ + 15);
            if (piece.field_64.intersects(chunk)) piece.method_58(play.world, new Random(), chunk);
        }
        // With the piece at z 51, cell (1, 4) lies at z 47, inside the first box rather than the
        // one holding the origin, so the slab there shows that box's build placed it.
        assertEquals(47, piece.method_71(1, 4));
        assertEquals(BTWBlocks.cobblestoneSlab.field_466, play.world.method_3774(piece.method_53(1, 4), piece.method_52(-1), 47));
    }

    @Test
    void librariansTradeManuscriptsOfTheirOwnCode() {
        LibrarianVillagerEntity librarian = new LibrarianVillagerEntity(play.world);
        librarian.method_3108(1);
        int drawn = ((IManuscriptCode) librarian).getCode();
        assertTrue(drawn >= 0 && drawn < 8);
        class_322 tag = new class_322();
        librarian.method_2528(tag);
        assertEquals(drawn, tag.method_824("Code"));
        // Overwriting the saved code with 5 and loading it back lets the trade check below expect
        // damage 5 on the sold book.
        tag.method_811("Code", 5);
        librarian.method_2498(tag);
        List<?> trades = librarian.method_3545(play.player);
        assertEquals(339, ((class_1144) trades.get(0)).method_3547().field_4378);
        class_1071 sold = ((class_1144) trades.get(1)).method_3553();
        assertEquals(List.of(book.field_4308, 1, 5), List.of(sold.field_4378, sold.field_4376, sold.method_3440()));

        class_985 farmer = new class_985(play.world);
        assertEquals(388, ((class_1144) farmer.method_3545(play.player).get(0)).method_3553().field_4378);

        class_1144 wantsTwo = new class_1144(new class_1071(book, 2, 3), null, new class_1071(388, 1, 0));
        // A stack of 2 with damage 6 passes and a stack of 1 fails against a recipe asking for 2
        // with damage 3, so this check compares the count but not the damage.
        assertTrue(new class_1145().isStackValidForFirstSlotOfRecipe(new class_1071(book, 2, 6), wantsTwo));
        assertFalse(new class_1145().isStackValidForFirstSlotOfRecipe(new class_1071(book, 1, 6), wantsTwo));
    }

    @Test
    void manuscriptsListTheirLettersAndComeCodedFromChests() {
        assertTrue(book.hasSubtypes);
        assertEquals(class_1041.field_4178, book.creativeTab);
        List<class_1071> letters = new ArrayList<>();
        book.method_3345(book.field_4308, book.creativeTab, letters);
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7), letters.stream().map(class_1071::method_3440).toList());
        List<String> tooltip = new ArrayList<>();
        // Damage 6 gives the "N" line; 9, outside the listed 0 to 7, gives "A".
        book.method_3352(Play.manuscript(6), null, tooltip, false);
        book.method_3352(Play.manuscript(9), null, tooltip, false);
        assertEquals(List.of(SoulwarpAddon.specialKey + "N", SoulwarpAddon.specialKey + "A"), tooltip);

        class_847 pearls = new class_847(new class_1071(class_1069.field_4328, 1, 0), 1, 1, 1);
        for (int size = 1; size <= 2; size++) {
            List<class_1071> chest = new ArrayList<>();
            class_847[] loot = {new class_847(Play.manuscript(0), size, size, 1), pearls};
            // Manuscript entries are declared with damage 0, yet over these rolls more than four
            // codes must appear for each stack size, while pearls keep damage 0.
            class_847.method_2379(new Random(size), loot, (slot, stack) -> chest.add(stack), 40);
            List<Integer> codes = chest.stream().filter(s -> s.method_3421() == book).map(class_1071::method_3440).toList();
            assertTrue(codes.stream().allMatch(code -> code >= 0 && code < 8));
            assertTrue(codes.stream().distinct().count() > 4, "call site " + size);
            assertTrue(chest.stream().filter(s -> s.method_3421() != book).allMatch(s -> s.method_3440() == 0));
        }

        class_415 creative = new class_415();
        creative.method_1150();
        // Eight entries, matching the eight subtypes listed above.
        assertEquals(8, creative.searchList.stream().filter(s -> s.method_3421() == book).count());
    }
}
