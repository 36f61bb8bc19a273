// Stand-in for Fabric Loader's mod metadata.
package net.fabricmc.loader.api.metadata;

public record ModMetadata(String getName) {
}
