package net.fenroro.rewarding;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import net.fabricmc.loader.impl.Launcher;

/**
 * Starts the mod once through the stand-in loader, so every test class is loaded woven, as the game loads it.
 */
public class WovenSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Launcher.start());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
