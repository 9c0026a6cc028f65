// Stand-in for Minecraft 1.6.4's EntityVillager: profession, trades made when first asked, NBT.
package net.minecraft;

public class class_985 extends class_1699 {
    protected class_1145 field_3955;
    public int profession;

    public class_985(class_1150 world) {
        super(world);
    }

    public void method_3108(int profession) {
        this.profession = profession;
    }

    public class_1145 method_3545(class_988 player) {
        if (field_3955 == null) {
            field_3955 = new class_1145();
            addTrades(field_3955);
        }
        return field_3955;
    }

    /** A farmer's trade: wheat for an emerald. */
    protected void addTrades(class_1145 trades) {
        trades.add(new class_1144(new class_1071(296, 18, 0), null, new class_1071(388, 1, 0)));
    }

    public void method_2528(class_322 tag) {
        tag.method_811("Profession", profession);
    }

    public void method_2498(class_322 tag) {
        profession = tag.method_824("Profession");
    }
}
