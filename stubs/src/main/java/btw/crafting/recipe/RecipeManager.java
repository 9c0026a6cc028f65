// Stand-in for Better Than Wolves CE's recipe manager: shaped recipes with their patterns resolved
// to one ingredient stack per cell (null for a blank).
package btw.crafting.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_197;

public class RecipeManager {
    public record ShapedRecipe(class_1071 output, class_1071[][] grid) { }

    public static final List<ShapedRecipe> soulforgeRecipes = new ArrayList<>();
    public static final List<ShapedRecipe> craftingRecipes = new ArrayList<>();

    public static void addSoulforgeRecipe(class_1071 output, Object[] pattern) {
        soulforgeRecipes.add(resolve(output, pattern));
    }

    public static void addRecipe(class_1071 output, Object[] pattern) {
        craftingRecipes.add(resolve(output, pattern));
    }

    private static ShapedRecipe resolve(class_1071 output, Object[] pattern) {
        // Only String entries count as rows in this stub. Minecraft's own shaped-recipe parsing
        // also reads a leading String[] of rows.
        int rows = 0;
        while (pattern[rows] instanceof String) rows++;
        Map<Character, class_1071> keys = new HashMap<>();
        for (int i = rows; i < pattern.length; i += 2) {
            Object in = pattern[i + 1];
            keys.put((Character) pattern[i], in instanceof class_1071 stack ? stack
                    : in instanceof class_1069 item ? new class_1071(item, 1, 0) : new class_1071((class_197) in));
        }
        class_1071[][] grid = new class_1071[rows][];
        for (int r = 0; r < rows; r++) {
            String row = (String) pattern[r];
            grid[r] = new class_1071[row.length()];
            for (int c = 0; c < row.length(); c++) {
                // A character with no ingredient throws here, where Minecraft's parsing leaves
                // that cell null.
                if (row.charAt(c) != ' ' && !keys.containsKey(row.charAt(c))) throw new IllegalArgumentException("No ingredient for " + row.charAt(c));
                grid[r][c] = keys.get(row.charAt(c));
            }
        }
        return new ShapedRecipe(output, grid);
    }
}
