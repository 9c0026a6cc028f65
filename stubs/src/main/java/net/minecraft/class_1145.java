// Stand-in for Minecraft 1.6.4's MerchantRecipeList, with BTW's first-slot check.
package net.minecraft;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "serial"})
public class class_1145 extends ArrayList {
    /** The stack matches the recipe's first input in id and damage and has at least its count. */
    public boolean isStackValidForFirstSlotOfRecipe(class_1071 stack, class_1144 recipe) {
        class_1071 wanted = recipe.method_3547();
        return stack.field_4378 == wanted.field_4378 && stack.method_3440() == wanted.method_3440() && stack.field_4376 >= wanted.field_4376;
    }
}
