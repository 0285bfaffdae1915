// Stand-in for AutoConfig's ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

public class ConfigEntry {
    public @interface Category {
        String value();
    }
}
