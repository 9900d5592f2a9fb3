/*
 * Lets Glide download a ProgressModel's address with a plain HttpURLConnection, wrapping the
 * response stream so each successful read reports the running byte count. Glide asks the factory
 * for a loader and the loader for LoadData holding the key and a Fetcher. It then calls the
 * fetcher's loadData off the main thread, hands the stream to its decoder and calls cleanup
 * afterwards. cancel can come from another thread, which is why its flag is volatile.
 */
package com.dorvinia.cylavik.plugin.imagepicker.imageloader.progress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a {@link ProgressModel}'s address over HTTP and tells its callback how many bytes were
 * read after each read. The cache key is the address alone, so a picture fetched with progress
 * is the same cache entry as the same address fetched without.
 */
public class ProgressModelLoader implements ModelLoader<ProgressModel, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull ProgressModel model, int width, int height,
                                               @NonNull Options options) {
        // Each request gets a new Fetcher with its own connection and stream, so two loads of one
        // model share no state.
        return new LoadData<>(new ObjectKey(model.getUrl()), new Fetcher(model));
    }

    @Override
    public boolean handles(@NonNull ProgressModel model) {
        // A model without an address is refused, so Glide does not pick this loader for it.
        return model.getUrl() != null;
    }

    static class Fetcher implements DataFetcher<InputStream> {
        private static final int TIMEOUT_MS = 15000;
        private final ProgressModel model;
        private HttpURLConnection connection;
        private InputStream stream;
        private volatile boolean cancelled;

        Fetcher(ProgressModel model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                connection = (HttpURLConnection) new URL(model.getUrl()).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                // Cancellation is checked after the blocking wait for the response code. A load
                // cancelled while connecting therefore reports failure instead of handing back a
                // stream.
                if (cancelled) {
                    callback.onLoadFailed(new IOException("cancelled"));
                    return;
                }
                // Any status outside 200-299 fails the load; for example, 304 gives 304/100 = 3.
                if (code / 100 != 2) {
                    callback.onLoadFailed(new IOException("HTTP " + code + " for " + model.getUrl()));
                    return;
                }
                // getContentLengthLong gives -1 when the server sends no length; report then keeps
                // counting but never calls the callback.
                final long length = connection.getContentLengthLong();
                final InputStreamReadCallback readCallback = model.getCallback();
                stream = new FilterInputStream(connection.getInputStream()) {
                    private int totalRead;

                    @Override
                    public int read() throws IOException {
                        int b = super.read();
                        if (b >= 0) {
                            report(1);
                        }
                        return b;
                    }

                    @Override
                    public int read(byte[] buffer, int offset, int count) throws IOException {
                        int read = super.read(buffer, offset, count);
                        // read returns -1 at end of stream and 0 for a zero-count request, so only
                        // positive counts are added.
                        if (read > 0) {
                            report(read);
                        }
                        return read;
                    }

                    private void report(int read) {
                        // The running total lives in an int. For example, two reads of 8192 bytes
                        // from a 20000-byte body report 8192/20000 and then 16384/20000.
                        totalRead += read;
                        if (readCallback != null && length > 0) {
                            readCallback.onRead(totalRead, length);
                        }
                    }
                };
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Closing the stream is best effort; the connection is still disconnected if close
            // throws.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the data came from the network, which its disk cache strategy
            // takes into account.
            return DataSource.REMOTE;
        }
    }

    public static class Factory implements ModelLoaderFactory<ProgressModel, InputStream> {
        @NonNull
        @Override
        public ModelLoader<ProgressModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The loader holds no state, so a new one per build is enough and teardown has nothing
            // to release.
            return new ProgressModelLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
