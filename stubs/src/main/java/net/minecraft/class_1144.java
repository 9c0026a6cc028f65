// Stand-in for Minecraft 1.6.4's MerchantRecipe: two inputs (the second may be null) and a result.
package net.minecraft;

public class class_1144 {
    private final class_1071 buy1, buy2, sell;

    public class_1144(class_1071 buy1, class_1071 buy2, class_1071 sell) {
        this.buy1 = buy1;
        this.buy2 = buy2;
        this.sell = sell;
    }

    public class_1071 method_3547() { return buy1; }
    public class_1071 method_3550() { return buy2; }
    public class_1071 method_3553() { return sell; }
}
