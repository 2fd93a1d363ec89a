package d.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for an image compressor (not served): writes an image file again in the format and at
 * the quality set, into the folder set, under its own name.
 */
public final class a_2 {
    private int quality = 80;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private String destinationDirectory;

    public a_2(Context context) {
        destinationDirectory = context.getCacheDir().getPath() + File.separator + "images";
    }

    /** quality, 0 to 100 */
    public a_2 a(int quality) {
        this.quality = quality;
        return this;
    }

    /** compress format */
    public a_2 a(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    /** destination folder */
    public a_2 a(String destinationDirectory) {
        this.destinationDirectory = destinationDirectory;
        return this;
    }

    /** The compressed copy of the image file. */
    public File a(File imageFile) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        if (bitmap == null) throw new IOException("Not an image: " + imageFile);
        File directory = new File(destinationDirectory);
        if (!directory.isDirectory() && !directory.mkdirs()) throw new IOException("Can't make " + directory);
        File compressed = new File(directory, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(format, quality, out);
        } finally {
            bitmap.recycle();
        }
        return compressed;
    }
}
