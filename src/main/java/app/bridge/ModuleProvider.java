/*
 * Returns a one-element extractor array holding a new ContainerExtractor.
 */
package app.bridge;

/**
 * Supplies a single extractor instance.
 */
public final class ModuleProvider implements extractor.ExtractorsFactory {
    @Override
    public extractor.Extractor[] createExtractors() {
        // Each call builds a fresh array and a fresh extractor.
        return new extractor.Extractor[] { new container.ContainerExtractor() };
    }
}
