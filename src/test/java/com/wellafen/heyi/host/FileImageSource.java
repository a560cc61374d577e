package com.wellafen.heyi.host;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * Host gap (shadow listed in robolectric.properties): Robolectric (legacy graphics) shadows ImageDecoder's
 * file-descriptor nCreate only up to SDK 30; on 35 the native stub answers null, so decoding any file
 * (MediaStore.Images.Media.insertImage(cr, path, …)) throws. This decodes a file through the byte-array path,
 * which Robolectric does shadow.
 */
@Implements(className = "android.graphics.ImageDecoder$FileSource", isInAndroidSdk = false)
public class FileImageSource {
    @RealObject
    Object source;

    @Implementation
    protected ImageDecoder createImageDecoder(boolean preferAnimation) throws IOException {
        File file = ReflectionHelpers.getField(source, "mFile");
        return ReflectionHelpers.callInstanceMethod(ImageDecoder.createSource(ByteBuffer.wrap(Files.readAllBytes(file.toPath()))),
                "createImageDecoder", ReflectionHelpers.ClassParameter.from(boolean.class, preferAnimation));
    }
}
