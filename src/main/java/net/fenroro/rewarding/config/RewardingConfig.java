/*
 * Holds the mod's tunable settings, registered with AutoConfig under the name "rewarding" and
 * written as JSON through Gson by RewardingMod. Fields are grouped with ConfigEntry.Category, one
 * section per reward, each having an enable flag, a min and max XP pair and a message, with extras
 * such as cropXpChance, alwaysDropXP, petFeedCooldownSeconds, lowHealthKillXpThreshold,
 * buildLimitXpY and firstStackLogsCount. The field initializers are the default values.
 */
package net.fenroro.rewarding.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * Gson uses field names as JSON keys, so renaming a field here means a saved value under the old
 * name is no longer read.
 */
@Config(name = "rewarding")
public class RewardingConfig implements ConfigData {
    // Crop XP
    @ConfigEntry.Category("crop")
    public boolean cropXpEnabled = true;
    /**
     * The same category string must be repeated on every field of a section; a typo would place
     * that field in a section of its own.
     */
    @ConfigEntry.Category("crop")
    public int cropXpMin = 2;
    /**
     * Nothing in this class keeps a min at or below its max; that holds for every min and max pair
     * here.
     */
    @ConfigEntry.Category("crop")
    public int cropXpMax = 11;
    @ConfigEntry.Category("crop")
    public boolean alwaysDropXP = false;
    /**
     * Stored as a double; this class places no bound on it.
     */
    @ConfigEntry.Category("crop")
    public double cropXpChance = 0.5;
    @ConfigEntry.Category("crop")
    public String cropXpMessage = "";

    // Pet Feeding XP
    @ConfigEntry.Category("pet_feed")
    public boolean petFeedXpEnabled = true;
    @ConfigEntry.Category("pet_feed")
    public int petFeedXpMin = 2;
    @ConfigEntry.Category("pet_feed")
    public int petFeedXpMax = 11;
    @ConfigEntry.Category("pet_feed")
    public int petFeedCooldownSeconds = 5;
    @ConfigEntry.Category("pet_feed")
    public String petFeedXpMessage = "Thanks for feeding your pet!";

    // Low Health Kill XP
    @ConfigEntry.Category("low_health")
    public boolean lowHealthKillXp = true;
    @ConfigEntry.Category("low_health")
    public int lowHealthKillXpMin = 5;
    @ConfigEntry.Category("low_health")
    public int lowHealthKillXpMax = 12;
    /**
     * The only float setting, so fractional values such as 0.5 can be stored.
     */
    @ConfigEntry.Category("low_health")
    public float lowHealthKillXpThreshold = 1.0f;
    @ConfigEntry.Category("low_health")
    public String lowHealthKillXpMessage = "Oooh scary";

    // New Tool Tier XP
    @ConfigEntry.Category("new_tool")
    public boolean newToolTierXp = true;
    @ConfigEntry.Category("new_tool")
    public int newToolTierXpMin = 5;
    @ConfigEntry.Category("new_tool")
    public int newToolTierXpMax = 12;
    @ConfigEntry.Category("new_tool")
    public String newToolTierXpMessage = "Getting better!";

    // Biome Discovery XP
    @ConfigEntry.Category("biome")
    public boolean biomeDiscoveryXp = true;
    @ConfigEntry.Category("biome")
    public int biomeDiscoveryXpMin = 5;
    @ConfigEntry.Category("biome")
    public int biomeDiscoveryXpMax = 12;
    @ConfigEntry.Category("biome")
    public String biomeDiscoveryXpMessage = "It is in our nature to explore";

    // Build Limit XP
    @ConfigEntry.Category("build_limit")
    public boolean buildLimitXp = true;
    @ConfigEntry.Category("build_limit")
    public int buildLimitXpMin = 10;
    @ConfigEntry.Category("build_limit")
    public int buildLimitXpMax = 24;
    @ConfigEntry.Category("build_limit")
    public int buildLimitXpY = 319;
    @ConfigEntry.Category("build_limit")
    public String buildLimitXpMessage = "New heights!";

    // First Stack of Logs
    @ConfigEntry.Category("first_stack_logs")
    public boolean firstStackLogsXp = true;

    @ConfigEntry.Category("first_stack_logs")
    public int firstStackLogsCount = 64; // 1 stack

    @ConfigEntry.Category("first_stack_logs")
    public int firstStackLogsXpMin = 80;

    @ConfigEntry.Category("first_stack_logs")
    public int firstStackLogsXpMax = 210;

    @ConfigEntry.Category("first_stack_logs")
    public String firstStackLogsXpMessage = "Chop chop";

    // First Mob Kill XP
    @ConfigEntry.Category("first_mob_kill")
    public boolean firstMobKillXp = true;

    @ConfigEntry.Category("first_mob_kill")
    public int firstMobKillXpMin = 5;

    @ConfigEntry.Category("first_mob_kill")
    public int firstMobKillXpMax = 14;

    @ConfigEntry.Category("first_mob_kill")
    public String firstMobKillXpMessage = "Go get em'";
}
