// Stand-in for TakePhoto's org.devio.takephoto.compress.CompressConfig: the size cap (bytes) for
// the compressed image.
package org.devio.takephoto.compress;

public class CompressConfig {

    private int maxSize = 100 * 1024;

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {

        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
