// Server API stand-in: the config is plugins/<class>/config.yml, else the class path's.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * The folder is named after the class, not after plugin.yml's name as in Bukkit.
     */
    private final File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");
    private FileConfiguration config;

    public void onDisable() { }

    private InputStream defaults() { return getClass().getResourceAsStream("/config.yml"); }

    public FileConfiguration getConfig() {
        // Bundled values are not merged in as defaults when the file exists.
        if (config == null) try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : defaults()) {
            Map<String, Object> values = new Yaml().load(in);
            config = new FileConfiguration(values == null ? new HashMap<>() : values);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) try (InputStream in = defaults()) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
