/*
 * Holds per-player reward progress: sets of discovered biome and tier ids and killed mob ids, plus
 * a flag and a counter for logs. The add methods on the sets report whether an entry is new, so
 * callers can reward only first occurrences. saveNBT writes every field under fixed keys and
 * loadNBT reads the same keys back, so the key strings in both must stay in step. copyFrom carries
 * the full state to another instance.
 */
package net.fenroro.rewarding.capability;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;

public class RewardingPlayerData {

    private final Set<String> discoveredBiomes = new HashSet<>();
    private final Set<String> discoveredTiers = new HashSet<>();
    private final Set<ResourceLocation> killedMobs = new HashSet<>();
    private boolean firstStackLogsCompleted = false;
    private int logCount = 0;

    /**
     * Set.add returns true only the first time an id is added, so calling discoverBiome("a") twice
     * returns true and then false; tiers and mobs behave the same way.
     */
    public boolean discoverBiome(String biomeId) { return discoveredBiomes.add(biomeId); }
    public boolean discoverTier(String tierId) { return discoveredTiers.add(tierId); }
    public boolean killMob(ResourceLocation mobId) { return killedMobs.add(mobId); }

    public boolean isFirstStackLogsCompleted() { return firstStackLogsCompleted; }
    public void setFirstStackLogsCompleted(boolean firstStackLogsCompleted) {
        this.firstStackLogsCompleted = firstStackLogsCompleted;
    }
    public int getLogCount() { return logCount; }
    public void setLogCount(int logCount) { this.logCount = logCount; }

    /**
     * The sets are final, so their contents are replaced in place by clearing and then adding all
     * of the source's entries, and the target shares no set object with the source afterwards.
     */
    public void copyFrom(RewardingPlayerData source) {

        this.discoveredBiomes.clear();
        this.discoveredBiomes.addAll(source.discoveredBiomes);
        this.discoveredTiers.clear();
        this.discoveredTiers.addAll(source.discoveredTiers);
        this.killedMobs.clear();
        this.killedMobs.addAll(source.killedMobs);
        this.firstStackLogsCompleted = source.firstStackLogsCompleted;
        this.logCount = source.logCount;
    }

    public void saveNBT(CompoundTag nbt) {

        ListTag biomesList = new ListTag();
        discoveredBiomes.forEach(s -> biomesList.add(StringTag.m_129297_(s)));
        nbt.m_128365_("discovered_biomes", biomesList);

        ListTag tiersList = new ListTag();
        discoveredTiers.forEach(s -> tiersList.add(StringTag.m_129297_(s)));
        nbt.m_128365_("discovered_tiers", tiersList);

        ListTag mobsList = new ListTag();
        // Mob ids are saved in their string form and rebuilt into ResourceLocation objects when
        // loaded.
        killedMobs.forEach(rl -> mobsList.add(StringTag.m_129297_(rl.toString())));
        nbt.m_128365_("killed_mobs", mobsList);

        nbt.m_128379_("logs_completed", firstStackLogsCompleted);
        nbt.m_128405_("log_count", logCount);
    }

    public void loadNBT(CompoundTag nbt) {

        // Each set is cleared before reading, so a missing key leaves that set empty instead of
        // keeping entries from an earlier load.
        discoveredBiomes.clear();
        if (nbt.m_128425_("discovered_biomes", 9)) {
            ListTag list = nbt.m_128437_("discovered_biomes", 8);
            for (int i = 0; i < list.size(); i++) discoveredBiomes.add(list.m_128778_(i));
        }

        discoveredTiers.clear();
        if (nbt.m_128425_("discovered_tiers", 9)) {
            ListTag list = nbt.m_128437_("discovered_tiers", 8);
            for (int i = 0; i < list.size(); i++) discoveredTiers.add(list.m_128778_(i));
        }

        killedMobs.clear();
        if (nbt.m_128425_("killed_mobs", 9)) {
            ListTag list = nbt.m_128437_("killed_mobs", 8);
            for (int i = 0; i < list.size(); i++) killedMobs.add(new ResourceLocation(list.m_128778_(i)));
        }

        firstStackLogsCompleted = nbt.m_128471_("logs_completed");
        logCount = nbt.m_128451_("log_count");
    }
}
