// Stand-in for Minecraft's Text (1.21).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Literal text with a style and appended parts, each keeping its own style.
 */
public class class_2561 {
    /**
     * One concrete class here stands for both Minecraft's Text interface and its MutableText, so
     * method_43470 hands back this type directly.
     */
    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = new class_2583(null);

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2561 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    public String getString() {
        StringBuilder builder = new StringBuilder(text);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    public List<class_2561> getSiblings() {
        return siblings;
    }

    public class_2583 getStyle() {
        return style;
    }
}
