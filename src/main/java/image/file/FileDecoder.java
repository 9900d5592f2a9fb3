/*
 * Glide decoder that accepts every file source and returns it as a FileResource wrapping the same
 * File, without reading its contents. The raw ResourceDecoder overrides cast the Object source to
 * File and delegate to the typed handlesFile and decode methods. Width, height and options are
 * ignored.
 */
package image.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements ResourceDecoder {
    public FileDecoder() {
    }

    public boolean handlesFile(@NonNull File source, @NonNull Options options) {
        return true;
    }

    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        BlockTracer2.enter(51443);
        FileResource fileResource = new FileResource(source);
        BlockTracer2.exit(51443);
        return fileResource;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        BlockTracer2.enter(51444);
        Resource<File> decode = decode((File) source, width, height, options);
        BlockTracer2.exit(51444);
        return decode;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        BlockTracer2.enter(51445);
        boolean handles = handlesFile((File) source, options);
        BlockTracer2.exit(51445);
        return handles;
    }
}
